// Stand-in: the state-bound lambdas are StateBoundLambda among the fragments; t.j0(state, kind) is one.
package t

class j0(state: n0.q3_2, kind: Int) : (Any?) -> Any? by app.animation.StateBoundLambda(state, kind)
