// Stand-in (Compose is not rebuilt here): the before-frame callback of an animation, given the value change of the frame.
package frame

typealias FrameHandler = (Float) -> Unit
