/*
 * Keeps a MaterialShapeDrawable's bounds in step with a view's layout, measured relative to the
 * fragment's topDrawableLayout; bounds are recomputed from the new edges on every change and the
 * old edges are ignored.
 */
package app.listeners

import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.ixsator.rewards.HelpFragment

class HelpTopDrawableLayoutListener(
    val fragment: HelpFragment,
    val drawable: MaterialShapeDrawable
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // For example, right 500 and bottom 260 with that layout at 40, 60 give a drawable corner
        // of 460, 200.
        drawable.setBounds(
            (left - fragment.binding.topDrawableLayout.left).toFloat().toInt(),
            (top - fragment.binding.topDrawableLayout.top).toFloat().toInt(),
            (right - fragment.binding.topDrawableLayout.left).toFloat().toInt(),
            (bottom - fragment.binding.topDrawableLayout.top).toFloat().toInt()
        )
    }
}
