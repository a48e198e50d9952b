package app.listeners2

import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * A popup of picked-by-title entries (the insurance dealer locator's cities) under [anchor]: the
 * entries in [menuItems] are listed when it is shown, and a pick goes to [onItemSelected].
 */
class AddCarMenuPopup(anchor: View) {
    private val popup = PopupMenu(anchor.context, anchor)
    val menuItems: MutableList<AugmentProductModel> = ArrayList()
    var onItemSelected: PopupMenu.OnMenuItemClickListener? = null

    fun show() {
        popup.menu.clear()
        menuItems.forEachIndexed { position, item -> popup.menu.add(0, position, position, item.title) }
        popup.setOnMenuItemClickListener(onItemSelected)
        popup.show()
    }
}

/** One entry of an [AddCarMenuPopup]: its title and the index it was added with. */
data class AugmentProductModel(val index: Int, val title: String?) {
    companion object {
        fun createFromSearchResult(index: Int, title: String?): AugmentProductModel = AugmentProductModel(index, title)
    }
}
