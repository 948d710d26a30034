// Stand-in: the placement lambdas are LayoutBlock among the fragments; t.g1_2(kind, placeable) is one.
package t

class g1_2(kind: Int, placeable: q1.w0_2) : (q1.v0_2) -> Unit by app.animation.LayoutBlock(kind, placeable)
