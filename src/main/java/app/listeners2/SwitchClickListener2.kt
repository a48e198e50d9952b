/*
 * Handles a click by running one of several branches, chosen by the id given at construction. The
 * branches cover the on-road sub-category menu, resetting the assistant search sheet, the
 * cost-calculator vehicle popup, the dealer-locator state lookup and rating analytics. Each branch
 * casts v and v2 to the types it expects, so the id must match the objects passed in.
 */
package app.listeners2

import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.assist.AssistTalkSheet
import app.databinding.CostCalculatorBinding
import app.databinding.FormBinding
import app.databinding.OnRoadSupportBinding
import app.databinding.SearchListBinding
import app.dispatch2.CalculatorPopupListener
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.popup.RatingDialogFragment
import app.databinding.RatingBaseBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

/**
 * Ids 0 to 3 have their own branches; any other id runs the rating analytics branch.
 */
class SwitchClickListener2(
    private val id: Int,
    private val v: Any?,
    private val v2: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val context = v as OnRoadSupportBinding
                val menuItems = v2 as OnRoadSupportActivity
                // The sub-category menu opens only after a problem has been entered; otherwise a
                // toast asks for one. If the menu is null, the click does nothing.
                if (context.problemInput.text.toString().isNotEmpty()) {
                    menuItems.popupSubCategoryMenu?.let { menu ->
                        menu.setOnMenuItemClickListener(StateMenuItemClickListener(menuItems, context))
                        menu.show()
                    }
                } else {
                    AppUtils.showToast(menuItems, "Please select Problem First")
                }
            }
            1 -> {
                val manager = v as AssistTalkSheet
                val action = v2 as SearchListBinding
                // The event names depend on whether the sheet was opened from the dashboard; any
                // other or missing sheet type is logged as feedback.
                if (manager.arguments?.getString("audio_sheet_type") == "dashboard_screen") {
                    AnalyticsTracker.trackEvent("MSIL Rewards-SAssist Talk to Assistant - Pop up", "SAssist Talk to Assistant - Try Again", "Click")
                } else {
                    AnalyticsTracker.trackEvent("MSIL Rewards-SAssist Feedback - Pop up", "SAssist Feedback - Try Again", "Click")
                }
                // Puts the sheet back in its empty state: the empty text is shown, the button and
                // results are hidden, and the input is cleared.
                action.emptyText.visibility = View.VISIBLE
                action.actionButton.visibility = View.GONE
                action.resultsList.visibility = View.GONE
                action.inputField.setText("")
            }
            2 -> {
                val bind = v as CostCalculatorFragment
                val ok = v2 as CostCalculatorBinding
                bind.prepareVehicles()
                val label = PopupMenu(view.context, ok.vehicleInput)
                // The provider is called once for the count and again for each row, so every call
                // must return the same list. Each entry is the capitalized p_Model, then " - ",
                // then p_RegOUT.
                val indexCount = (bind.viewModel.vehicleListProvider).invoke().size
                var index = 0
                while (index < indexCount) {
                    val hasBool = (bind.viewModel.vehicleListProvider).invoke().get(index)
                    val model = AppUtils.capitalizeWords(hasBool.p_Model) + " - " + hasBool.p_RegOUT
                    label.menu.add(model)
                    index = index + 1
                }
                // Handling of the chosen vehicle is passed to CalculatorPopupListener with code 2.
                label.setOnMenuItemClickListener(CalculatorPopupListener(2, ok, bind))
                label.show()
            }
            3 -> {
                val zero = 0
                val binding = v as FormBinding
                val mi = v2 as MI_DealerLocatorFragment
                val sec = binding.secondInput
                sec.clearFocus()
                AppUtils.hideKeyboard(sec)
                mi.context?.let {
                    if (AppUtils.isNetworkAvailable(it)) {
                        // Unlike the city branch in MultiClickListener, this uses mode "1" with an
                        // empty parent id and needs no input first.
                        mi.viewModel.loadStateCity("1", "", { results ->
                            if (results != null) {
                                val popup = AddCarMenuPopup(view)
                                var index = zero
                                results.forEach { model ->
                                    popup.menuItems.add(AugmentProductModel.createFromSearchResult(index, model.city))
                                    index = 1
                                }
                                mi.popupCity = popup
                                mi.popupCity?.let {
                                    it.onItemSelected = CityMenuClickListener(binding.thirdInput, binding.resultContainer, mi)
                                    it.show()
                                }
                            }
                        }) {}
                        // true marks a load that has started. Offline (null) or a missing context
                        // falls through to the no-internet toast.
                        true
                    } else {
                        null
                    }
                } ?: run {
                    mi.context?.let {
                        AppUtils.showToast(it, R.string.no_internet)
                    }
                }
            }
            else -> {
                val rating = v as RatingBaseBinding
                val item = v2 as RatingDialogFragment
                val rateCard = rating.ratingBar.rating.toString()
                // The label joins the star rating and firstParam with a dash; for example, a
                // rating of 4.5 gives "4.5-" followed by firstParam.
                val label = rateCard + '-' + item.firstParam
                AnalyticsTracker.trackEvent("MSIL Rewards-Pop-Up Rate Our App", label, "Click")
            }
        }
    }
}
