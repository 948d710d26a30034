// Stand-in (Compose is not rebuilt here): ui SubcomposeLayoutState under the name ComposeContentLambda uses.
package layout

typealias SubcomposeLayoutState = q1.e1_2
