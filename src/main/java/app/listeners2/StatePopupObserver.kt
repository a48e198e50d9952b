/*
 * Rebuilds the state popup, anchored to the state input, each time the observed data changes. The
 * names come from the view model's states LiveData rather than from the value passed in. One item
 * is added per state in list order, the menu is shown only when showPopup is set, and clicks go to
 * CallbackDispatcher.
 */
package app.listeners2

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.ixsator.rewards.activity.OnRoadSupportActivity
import app.dispatch2.CallbackDispatcher

internal class StatePopupObserver(
    private val activity: OnRoadSupportActivity,
    private val showPopup: Boolean,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // If binding is null, the cast to View throws instead of giving a null anchor.
        val anchorView = activity.binding?.stateInput as View
        activity.popupStateMenu = PopupMenu(activity, anchorView)

        val list = activity.roadSupportViewModel.statesLiveData.value
        val stateNames = if (list != null) list.map { it!!.state }.toMutableList() else null
        val itemCount = stateNames?.size ?: 0

        for (index in 0 until itemCount) {
            activity.popupStateMenu!!.menu.add(stateNames?.get(index) as String?)
        }

        if (showPopup) {
            activity.popupStateMenu!!.show()
        }

        activity.popupStateMenu!!.setOnMenuItemClickListener(CallbackDispatcher(9, activity))
    }
}
