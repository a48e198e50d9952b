/*
 * Draws a drawable divider between RecyclerView rows. getItemOffsets reserves room above every row
 * but the first, and onDraw paints the divider in that room under each visible child except the
 * last. With labelKey set, dividers start at the left edge of the view tagged with that key in the
 * first visible child, instead of at the list's left padding.
 */
package app.popup

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class LabelDividerDecoration(
    private val divider: Drawable,
    private val labelKey: String?
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Add padding for all items except the first
        var position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            return
        }

        super.getItemOffsets(outRect, view, parent, state)
        // The reserved height equals the divider's intrinsic height, the same band that onDraw
        // fills.
        outRect.top = divider.getIntrinsicHeight()
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        var left = parent.getPaddingLeft()
        if (labelKey != null && parent.getChildCount() > 0) {
            left =
                parent.getChildAt(0).findViewWithTag<TextView>(labelKey).getLeft()
        }
        val right = parent.getWidth() - parent.getPaddingRight()
        // One fewer than the visible children: with 5 rows on screen, 4 dividers are drawn and
        // none goes below the last row.
        val childCount = parent.getChildCount() - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.getBottom() + params.bottomMargin
            val bottom = top + divider.getIntrinsicHeight()

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
