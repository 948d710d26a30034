/*
 * Copies the animator's current Float value into both the X and Y scale of the given button on
 * each frame, so it resizes uniformly.
 */
package app.fab

import android.animation.ValueAnimator
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton

class FabScaleListener(
    @JvmField val fab: FloatingActionButton,
    @JvmField val variant: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (variant) {
            0 -> {
                // Both branches are identical; the animator must produce Float values or this cast
                // throws.
                val scale = animation.animatedValue as Float
                fab.scaleX = scale
                fab.scaleY = scale
            }
            else -> {
                val scale = animation.animatedValue as Float
                fab.scaleX = scale
                fab.scaleY = scale
            }
        }
    }
}
