/*
 * Consumes every touch on the view it is set on by returning true, so no touch reaches the view's
 * own handling.
 */
package app.rewards.enroll

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps the loyalty dashboard's tier progress bar display-only (LoyaltyTransactionObserver sets it
 * on binding.progressBar): every touch is consumed, so the user cannot drag the progress.
 */
class ProgressTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
