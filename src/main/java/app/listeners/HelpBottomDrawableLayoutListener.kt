/*
 * Keeps a MaterialShapeDrawable's bounds in step with a view's layout, measured relative to the
 * fragment's bottomDrawableLayout; bounds are recomputed from the new edges on every change and
 * the old edges are ignored.
 */
package app.listeners

import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.ixsator.rewards.HelpFragment

class HelpBottomDrawableLayoutListener(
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
        // For example, left 120 and top 300 with that layout at 20, 100 give a drawable origin of
        // 100, 200.
        drawable.setBounds(
            (left - fragment.binding.bottomDrawableLayout.left).toFloat().toInt(),
            (top - fragment.binding.bottomDrawableLayout.top).toFloat().toInt(),
            (right - fragment.binding.bottomDrawableLayout.left).toFloat().toInt(),
            (bottom - fragment.binding.bottomDrawableLayout.top).toFloat().toInt()
        )
    }
}
