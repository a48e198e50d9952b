/*
 * Handles a click by running one of several screen behaviours, chosen by the integer id given at
 * construction. v and v2 carry the objects each branch needs, and each branch casts them to fixed
 * types, so an id paired with the wrong objects throws ClassCastException on click. The branches
 * cover the road-support call list, advisor and feedback item callbacks, sending an OTP, the
 * cost-calculator category popup, the enroll cars menu, the dealer-locator city lookup, and a
 * distance increment.
 */
package app.listeners2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DropDownAdapter
import adapter.ServiceAdvisorAdapter
import adapter.SupportCallAdapter
import addcar.AddCarBottomSheet
import app.callback.CategoryMenuListener
import app.callback.CostCalculatorItemListener
import app.databinding.CostCalculatorBinding
import app.databinding.FormBinding
import app.databinding.LoginFormBinding
import app.databinding.OnRoadSupportBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.popup.ServiceTypePopup
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.data_model.FeedbackQuestionsModel
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment
import kotlin.jvm.internal.Ref

/**
 * Ids 0 to 6 have their own branches; any other id falls through to the distance-increment branch.
 */
class MultiClickListener(
    private val id: Int,
    private val v: Any?,
    private val v2: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val activity = v as OnRoadSupportActivity
                val binding = v2 as OnRoadSupportBinding
                AnalyticsTracker.trackEvent("MSIL Rewards-Support On Call", "MSIL Rewards-Support On Call", "Select")
                // Works as a toggle. A click while no towing request is flagged opens the
                // call-support list and sets the flag. A click while the flag is set only resets
                // the card colours and hides the list.
                if (!activity.isTowingRequested) {
                    activity.clearForm()
                    binding.resultsRecycler.visibility = View.VISIBLE
                    binding.hintCard.visibility = View.GONE
                    // The first card is highlighted and the other two get the default colour,
                    // which marks this option as the selected one.
                    binding.cardFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.road_support_selected))
                    binding.cardSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.road_support_default))
                    binding.cardThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.road_support_default))
                    binding.resultsRecycler.setNestedScrollingEnabled(false)
                    binding.resultsRecycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        // The adapter is built from the view model's current support models each
                        // time this branch runs.
                        adapter = SupportCallAdapter(activity, activity.roadSupportViewModel.supportModels)
                    }
                    // The flags of the other support modes are cleared, so only the towing request
                    // stays marked.
                    activity.isAccidental = false
                    activity.isLocationAccepted = false
                    activity.isTowingRequested = true
                } else {
                    activity.resetCardColors()
                    binding.resultsRecycler.visibility = View.GONE
                }
            }
            1 -> {
                val adapter = v as ServiceAdvisorAdapter
                val holder = v2 as RecyclerView.ViewHolder
                // layoutPosition is read at click time, so the item matches where the holder is
                // now. Nothing happens if no advisor callback is set.
                adapter.onAdvisorSelected?.let { item -> item.invoke(adapter.items[holder.layoutPosition]) }
            }
            2 -> {
                val adapter = v as DropDownAdapter
                val model = v2 as FeedbackQuestionsModel
                // Passes the model bound at construction to the adapter's click callback, if one
                // is set.
                adapter.onItemClick?.let { item -> item.invoke(model) }
            }
            3 -> {
                val sheet = v as AddCarBottomSheet
                val isOtpViaCall = v2 as Ref.BooleanRef
                // With a selected number, this logs the send-OTP event and asks the view model to
                // send an OTP, passing the flag's value. The BooleanRef is read at click time, so
                // changes made after the listener was built take effect.
                sheet.getSelectedNumber()?.let { phone ->
                    (sheet.application as CRMApplication).logItemEventWithProperties("SendOtpClick", "SendOtp_Click", "Quick Links Screen", linkedMapOf("Phone Number" to phone))
                    sheet.viewModel.onSendOtp?.invoke(sheet.vehicleDetails, phone, isOtpViaCall.element)
                } ?: run {
                    // When no number is selected, a toast asks for one. No toast is shown if the
                    // sheet has no context.
                    sheet.context?.let { holder ->
                        AppUtils.showToast(holder, R.string.error_select_number)
                    }
                }
            }
            4 -> {
                val fragment = v as CostCalculatorFragment
                val binding = v2 as CostCalculatorBinding
                fragment.prepareVehicles()
                // The popup is anchored on the category input and lists every category title in
                // list order; for example, three categories give three menu items.
                val popup = PopupMenu(view.context, binding.categoryInput)
                val size = fragment.viewModel.categoryList.size
                var index = 0
                while (index < size) {
                    val title = fragment.viewModel.categoryList[index].title
                    popup.menu.add(title)
                    index = index + 1
                }
                // Handling of the chosen item is passed to CostCalculatorItemListener with code 2
                // and the same binding and fragment.
                popup.setOnMenuItemClickListener(CostCalculatorItemListener(2, binding, fragment))
                popup.show()
            }
            5 -> {
                val event = v as EnrollFragment
                val binding = v2 as LoginFormBinding
                // Input focus is dropped first. If the fragment has no cars popup yet, the click
                // does nothing else.
                event.setInputFocus(false)
                val popup = event.popupCarsMenu
                popup?.let { menu ->
                    menu.setOnMenuItemClickListener(CategoryMenuListener(4, event, binding))
                    menu.show()
                }
            }
            6 -> {
                val binding = v as FormBinding
                val fragment = v2 as MI_DealerLocatorFragment
                val second = binding.secondInput
                second.clearFocus()
                AppUtils.hideKeyboard(second)
                // A blank third input shows the "Please select state" toast and does not load
                // anything.
                val t = binding.thirdInput.text.toString()
                if (!t.isBlank()) {
                    // This let returns true when a load starts and null when offline. A null
                    // result, or a missing context, falls through to the no-internet toast below,
                    // and that toast is also skipped when the context is null.
                    fragment.context?.let {
                        if (AppUtils.isNetworkAvailable(it)) {
                            // If no state is selected, an empty state id is sent.
                            val stateId = fragment.viewModel.selectedState?.STATEID ?: ""
                            // Requests cities with mode "2" for the selected state. A null result
                            // does nothing. The trailing empty lambda is the loader's second
                            // callback and ignores what it gets.
                            fragment.viewModel.loadStateCity("2", stateId, { results ->
                                if (results != null) {
                                    val popup = AddCarMenuPopup(view)
                                    var index = 0
                                    results.forEach { model ->
                                        popup.menuItems.add(AugmentProductModel.createFromSearchResult(index, model.city))
                                        index = 1
                                    }
                                    // The popup is kept on the fragment. Its handler writes the
                                    // chosen city into the third input and the result container.
                                    fragment.popupCity = popup
                                    // This branch sets the handler and then shows the popup.
                                    fragment.popupCity?.let { menu ->
                                        menu.onItemSelected = CityMenuClickListener(
                                            binding.thirdInput,
                                            binding.resultContainer,
                                            fragment
                                        )
                                        menu.show()
                                    }
                                }
                            }) {
                            }
                            true
                        } else {
                            null
                        }
                    } ?: run {
                        fragment.context?.let {
                            AppUtils.showToast(it, R.string.no_internet)
                        }
                    }
                } else {
                    fragment.context?.let {
                        AppUtils.showToast(it, "Please select state")
                    }
                }
            }
            else -> {
                // Any other id adds 10000 to the popup's current distance and shows it with a km
                // suffix; for example, 20000 becomes "30000 km". A null text view only skips the
                // display update.
                val key = v as ServiceTypePopup
                val tv = v2 as TextView?
                val delta = 10000
                val car = key.currentDistance + delta
                key.currentDistance = car
                tv?.text = "${key.currentDistance} km"
            }
        }
    }
}
