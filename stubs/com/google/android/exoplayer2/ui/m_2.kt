package com.google.android.exoplayer2.ui

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

/** Stand-in for ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
class m_2(
    /** The control view the manager lays out. */
    @JvmField val a: View,
) {
    /** Container the fullscreen button moves into while in minimal (fullscreen) mode. */
    @JvmField var d: ViewGroup? = null
    /** Container holding the fullscreen button outside minimal mode. */
    @JvmField var e: ViewGroup? = null
    /** The time bar. */
    @JvmField var i: View? = null
    /** Animator that shows the controls. */
    @JvmField var m: AnimatorSet = AnimatorSet()
    /** Buttons currently shown in the bottom bar. */
    @JvmField var x: ArrayList<View> = ArrayList()
    /** UX state (0 = shown, 3/4 = animating). */
    @JvmField var y: Int = 0
    /** Whether minimal mode is on. */
    @JvmField var z: Boolean = false
    /** Animator that hides the main bar. */
    @JvmField var k: AnimatorSet = AnimatorSet()
    /** Animator that hides the progress bar. */
    @JvmField var l: AnimatorSet = AnimatorSet()
    /** Runnable that hides the progress bar. */
    @JvmField var t: Runnable = Runnable { l.start() }

    /** postDelayedRunnable: runs [runnable] on the control view after [delayMs]. */
    fun e(runnable: Runnable, delayMs: Long) {
        a.postDelayed(runnable, delayMs)
    }

    /** setUxState: 2 (none visible) hides the control view; leaving 2 shows it again. */
    fun i(uxState: Int) {
        val previous = y
        y = uxState
        if (uxState == 2) {
            a.visibility = View.GONE
        } else if (previous == 2) {
            a.visibility = View.VISIBLE
        }
    }

    companion object {
        /** Whether [view] is one of the buttons hidden in minimal mode (all but the fullscreen and overflow buttons). */
        @JvmStatic
        fun j(view: View): Boolean {
            val id = view.id
            return id == com.google.android.exoplayer2.ui.R.id.exo_bottom_bar ||
                id == com.google.android.exoplayer2.ui.R.id.exo_prev ||
                id == com.google.android.exoplayer2.ui.R.id.exo_next ||
                id == com.google.android.exoplayer2.ui.R.id.exo_rew ||
                id == com.google.android.exoplayer2.ui.R.id.exo_rew_with_amount ||
                id == com.google.android.exoplayer2.ui.R.id.exo_ffwd ||
                id == com.google.android.exoplayer2.ui.R.id.exo_ffwd_with_amount
        }
    }
}
