/*
 * Rebuilds the category popup, anchored to the category input, each time the observed data
 * changes. The names come from the view model's categories LiveData, not from the value passed in.
 * One item is added per name in list order, the menu is shown only when showPopup is set, and
 * clicks go to CategoryMenuListener.
 */
package app.listeners2

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import app.callback.CategoryMenuListener
import com.ixsator.rewards.activity.OnRoadSupportActivity
import app.databinding.OnRoadSupportBinding

internal class CategoryPopupObserver(
    private val activity: OnRoadSupportActivity,
    private val binding: OnRoadSupportBinding,
    private val showPopup: Boolean,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // Every change makes a new PopupMenu for the activity, so items never pile up across
        // updates.
        activity.popupCategoryMenu = PopupMenu(activity, binding.categoryInput)

        val list = activity.roadSupportViewModel.categoriesLiveData.value
        val categoryNames = if (list != null) list.map { it!!.category }.toMutableList() else null
        val itemCount = categoryNames?.size ?: 0

        for (index in 0 until itemCount) {
            activity.popupCategoryMenu!!.menu.add(categoryNames?.get(index) as String?)
        }

        if (showPopup) {
            activity.popupCategoryMenu!!.show()
        }

        activity.popupCategoryMenu!!.setOnMenuItemClickListener(CategoryMenuListener(3, binding, activity))
    }
}
