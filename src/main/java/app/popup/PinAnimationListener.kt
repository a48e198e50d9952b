/*
 * Scales the pin view's animated text size and alpha by the animator's current float value, then
 * requests a redraw that may be posted from any thread; at 0.5 the size is half the view's text
 * size and the alpha is 127.
 */
package app.popup

import android.animation.ValueAnimator
import com.ixsator.rewards.views.PinView

class PinAnimationListener(private val pinView: PinView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        with(pinView.animatorTextPaint) {
            textSize = pinView.textSize * fraction
            alpha = (255 * fraction).toInt()
        }
        pinView.postInvalidate()
    }
}
