/*
 * Adds item spacing. In vertical lists each item gets spacing above and below, so neighbours sit
 * twice the value apart. In horizontal lists every item except the first gets spacing on its left.
 */
package adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val spacing: Int, val vertical: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (vertical) {
            outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // Horizontal lists get no leading gap before the first item
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = spacing
            }
        }
    }
}
