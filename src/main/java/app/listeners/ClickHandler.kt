/*
 * Routes clicks from several screens through one View.OnClickListener. The type code picks a
 * branch, and that branch casts holder and value to the exact objects it needs, so a mismatched
 * pair fails with ClassCastException only when the view is clicked. Codes 0 to 8 each have their
 * own branch, and any other code falls through to submitting the mobile-number login form. The
 * branches dismiss dialogs, hand a selected dealer or vehicle to its adapter, record an address
 * choice, load booking slots, open dealer listing, place a support call and load the insurance
 * dashboard.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.core.app.ActivityCompat
import adapter.DealerLocatorAdapter
import adapter.VehicleAdapter
import app.booking.AddressBottomSheet
import app.databinding.BookServiceBinding
import app.databinding.BottomSheetAddressBinding
import app.databinding.ImageTextPanelBinding
import app.databinding.InputFormHolder
import app.databinding.InsuranceCustomerLayoutBinding
import app.databinding.LoginFormBinding2
import app.dispatch2.CompletionAction
import app.login.LoginMobileFragment
import app.rewards.callbacks.BookingFailureHandler
import app.rewards.callbacks.BookingFailureHandler2
import app.rewards.callbacks.ConsumerDispatch
import app.rewards.callbacks.IndexedConsumer
import app.rewards.callbacks.SlotsSubscribeHandler
import app.rewards.callbacks.SlotsTimeResponseHandler
import app.rewards.callbacks.SwitchConsumer2
import app.rewards.callbacks.TagDispatchConsumer
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerListingActivity
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.SlotsTimeRequestBody
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import app.rewards.enroll.NoOpStringHandler
import com.ixsator.rewards.fragment.booking.BookServiceFragment.SlotsLoadedHandler
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.fragment.fuelLocator.CustomerSupportIOCLFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment.NavigateWithPositionOnList
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment.NavigateWithPositionOnString
import kotlin.jvm.internal.Ref
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import app.listeners.AppUtils.callPhoneNumber
import app.listeners.AppUtils.isNetworkAvailable
import app.listeners.AppUtils.markSelected
import app.listeners.AppUtils.markUnselected
import app.listeners.AppUtils.showToast

// type selects which screen's click behaviour runs; holder and value are the objects that case works on.
class ClickHandler(
    val type: Int,
    val holder: Any?,
    val value: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val dialog = holder as VoiceListeningDialog
                val mediaPlayer = value as MediaPlayer
                // The dialog is dismissed even when nothing is playing; the player is stopped only
                // while it is playing, and released either way.
                dialog.dismiss()
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                mediaPlayer.release()
            }
            1 -> {
                // The dialog arrives wrapped in a Ref.ObjectRef, so its element is read at click
                // time and cast to Dialog; it is dismissed before the activity handles back.
                val dialogRef = holder as Ref.ObjectRef<*>
                val fragment = value as ParkingDetailFragment
                (dialogRef.element as Dialog).dismiss()
                fragment.requireActivity().onBackPressed()
            }
            2 -> {
                val adapter = holder as DealerLocatorAdapter
                val dealerData = value as DealerLocatorModel
                AnalyticsTracker.trackEvent(
                    "Sample Loyalty-Add Dealer Number",
                    "Sample Loyalty-Add Dealer Number",
                    "Select"
                )
                // Only the dealer name, first phone number and CEO mail are passed on, as three
                // separate values to the adapter's listener.
                val dealerName = dealerData.DEALER_NAME
                val dealerPhone = dealerData.DEALER_PHONE_NUMBER1
                val dealerMail = dealerData.DEALER_CEO_MAIL_ID
                adapter.listener.onDealerSelected(dealerName, dealerPhone, dealerMail)
            }
            3 -> {
                val adapter = holder as VehicleAdapter
                val viewHolder = value as VehicleAdapter.VehicleViewHolder
                // The item is looked up by the view holder's adapter position at the moment of the
                // click, so it follows the list as it is now rather than when the row was bound.
                val item = adapter.items[viewHolder.adapterPosition]
                adapter.onItemClick(item)
            }
            4 -> {
                val sheet = holder as AddressBottomSheet
                val binding = value as BottomSheetAddressBinding
                // Choosing home copies the home address text into the view model, checks only the
                // home radio, and highlights the home container while unhighlighting the work one;
                // the other container's style is left as it was.
                sheet.viewModel.address = binding.homeAddressText.text.toString()
                binding.homeRadio.isChecked = true
                binding.workRadio.isChecked = false
                binding.otherRadio.isChecked = false
                sheet.context?.let { markSelected(it, binding.homeContainer) }
                sheet.context?.let { markUnselected(it, binding.workContainer) }
                (sheet.parentFragment as BookServiceFragment).onAddressSelected(sheet.viewModel.address, "home")
                sheet.closeSheet()
            }
            5 -> {
                val binding = holder as BookServiceBinding
                val fragment = value as BookServiceFragment
                val textDealerName = binding.dealerNameText
                // Dealer and advisor are checked in that order, and the first failure shows a
                // toast and returns; text containing the placeholder, in any letter case, counts
                // as not selected.
                if (textDealerName.text.isNullOrEmpty() || textDealerName.text.contains("Select Dealer", true)) {
                    fragment.activity?.let { showToast(it, "Please select Dealer Name.") }
                    return
                }
                val textAdvisorName = binding.advisorNameText
                if (textAdvisorName.text.isNullOrEmpty() || textAdvisorName.text.contains("Select Service Advisor", true)) {
                    fragment.activity?.let { showToast(it, "Please select Service Advisor.") }
                    return
                }
                val viewModel = fragment.viewModel
                val textDate = binding.dateText
                val dayNumber = AppUtils.isToday(textDate.text.toString())
                val date = textDate.text.toString()
                val onSlotsLoaded = SlotsLoadedHandler(binding, fragment)
                // Slots are requested only when slotsEnabled is exactly true; null or false ends
                // the click with nothing loaded.
                if (viewModel.slotsEnabled == true) {
                    val request = viewModel.bookServiceRequest
                    val preferredDealer = viewModel.preferredDealer
                    // Each request field prefers the dealer or advisor picked on this screen and
                    // falls back to the current value of the preferred dealer.
                    val dealerCode = viewModel.selectedDealer?.DEALER_MAP_CD?.toString()
                        ?: preferredDealer.value?.p_dealer!!.toString()
                    val parentGroup = viewModel.selectedDealer?.PARENT_GROUP
                        ?: preferredDealer.value?.parent.toString()
                    // The displayed date, in "dd MMM yyyy" form, is converted to the pattern the
                    // request uses before being sent.
                    val formattedDate = AppUtils.reformatDate(date, "dd MMM yyyy", "yyy-MM-dd")
                    val locCode = viewModel.selectedDealer?.LOC_CD
                        ?: preferredDealer.value?.loc.toString()
                    val employeeCode = viewModel.selectedAdvisor?.employeeCode
                        ?: preferredDealer.value?.sa_cd.toString()
                    val noOpHandler = NoOpStringHandler
                    // The request runs on the io scheduler and its callbacks on the main thread;
                    // start, completion and each result are routed to view-model handlers through
                    // wrapper classes, and errors reach one handler through doOnError and another
                    // as the subscriber's error callback.
                    val disposable = request.getBookingSlotTimes(
                        SlotsTimeRequestBody(dealerCode, parentGroup, formattedDate, locCode, "", employeeCode, dayNumber)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(TagDispatchConsumer(4, SlotsSubscribeHandler(viewModel)))
                        .doOnError(SwitchConsumer2(3, BookingFailureHandler2(viewModel)))
                        .doOnComplete(CompletionAction(9, viewModel))
                        .subscribe(
                            IndexedConsumer(3, SlotsTimeResponseHandler(noOpHandler, viewModel, onSlotsLoaded)),
                            ConsumerDispatch(3, BookingFailureHandler(viewModel))
                        )
                    // The subscription is kept in the view model's disposables instead of being
                    // dropped, so it can be disposed along with them.
                    viewModel.disposables.add(disposable)
                }
            }
            6 -> {
                val binding = holder as app.databinding.LoginFormBinding
                val fragment = value as EnrollFragment
                // A blank car field only shows a toast; otherwise progress is turned off and, if
                // the fragment still has an activity, dealer listing is opened.
                if (binding.textCar.text.toString().isBlank()) {
                    fragment.context?.let { showToast(it, "Please select car.") }
                } else {
                    fragment.showProgress(false)
                    val activity = fragment.activity
                    if (activity != null) {
                        val intent = Intent(fragment.activity, DealerListingActivity::class.java)
                        intent.putExtra("state_cd", "")
                        intent.putExtra("city_cd", "")
                        intent.putExtra("screen_name", "loyalty")
                        intent.putExtra(
                            "pos",
                            (fragment.viewModel.carList.invoke() as List<*>).indexOf(fragment.viewModel.selectedCar)
                        )
                        intent.putExtra("type", 3)
                        // Started through the activity on behalf of the fragment with request code
                        // 111, so the result is delivered back to that fragment.
                        activity.startActivityFromFragment(fragment, intent, 111)
                    }
                }
            }
            7 -> {
                val fragment = holder as CustomerSupportIOCLFragment
                val binding = value as ImageTextPanelBinding
                // The number is saved on the fragment before the permission check, so it is still
                // held there if the call has to wait for the permission request.
                fragment.phoneNumber = binding.textPhoneNumber.text.toString()
                // A result other than 0, the granted value, asks for CALL_PHONE with the
                // fragment's request code and places no call on this click.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CALL_PHONE") != 0) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf("android.permission.CALL_PHONE"),
                        fragment.callPermissionRequestCode
                    )
                } else {
                    AnalyticsTracker.trackEvent(
                        "Sample Loyalty-Loyalty Customer Support-Call For Assistance",
                        "Sample Loyalty-Call For Assistance",
                        "Select"
                    )
                    val phoneNumber = fragment.phoneNumber
                    val context = fragment.requireContext()
                    callPhoneNumber(context, phoneNumber)
                }
            }
            8 -> {
                val fragment = holder as InsuranceDashBoardFragment
                val binding = value as InsuranceCustomerLayoutBinding
                val context = fragment.context
                // The dashboard loads only with an attached context and an available network; the
                // early return keeps the no-internet toast from showing after a load starts.
                if (context != null && isNetworkAvailable(context)) {
                    fragment.viewModel.loadDashboard(
                        NavigateWithPositionOnList(binding, fragment),
                        NavigateWithPositionOnString(binding, fragment)
                    )
                    return
                }
                // Reached when there is no network or no context; with no context the toast is
                // skipped as well.
                fragment.context?.let { showToast(it, R.string.no_internet) }
            }
            else -> {
                val binding = holder as LoginFormBinding2
                val fragment = value as LoginMobileFragment
                // The typed mobile number is sent as the event's label before the form is
                // submitted.
                AnalyticsTracker.trackEvent(
                    "Sample Loyalty-Enter Mobile Number",
                    binding.editMobileNumber.text.toString(),
                    "Submit"
                )
                fragment.submit()
            }
        }
    }
}
