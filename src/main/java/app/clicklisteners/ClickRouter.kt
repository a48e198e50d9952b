/*
 * Routes clicks for many screens through one View.OnClickListener: each instance pairs an integer
 * kind with a target object, and onClick casts target to the type that kind expects before running
 * that screen's behaviour. The pairing is fixed at construction. A target of the wrong type for
 * its kind fails with ClassCastException only when the view is clicked. Most branches call the
 * target's own methods or callbacks, log through AnalyticsTracker or AdobeAnalytics, show a dialog
 * through AppUtils.showDialogSafely, or navigate. The longest paths are the parking pre-booking
 * request, the OTP resend by call, and the confirm sheet's SOS, delete and logout flows. Any kind
 * outside 0 to 25 toggles a video player between fullscreen and inline.
 */
package app.clicklisteners

import addcar.PolicySelectDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.CallbackRunnable2
import app.rewards.callbacks.DashErrorHideCallback
import app.rewards.callbacks.DashLoadingShowCallback
import app.rewards.callbacks.SmsFailureHandler
import app.rewards.callbacks.SosResponseHandler
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.facebook.internal.WebDialog
import app.clicklisteners.StyledPlayerSettings as StyledPlayerControlView
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.DealerListingActivity
import com.ixsator.rewards.activity.LoginActivity
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.data_model.DeleteDocumentRequest
import com.ixsator.rewards.data_model.PreBookingRequest
import com.ixsator.rewards.data_model.SendOTPViaCallRequest
import com.ixsator.rewards.data_model.SosRequestModel
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.assist.AssistSearchResultFragment
import com.ixsator.rewards.fragment.booking.ConfirmFragment
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.document_vault.DocumentViewFragment
import com.ixsator.rewards.fragment.emergency_contact.AddContactBottomSheet
import com.ixsator.rewards.fragment.emergency_contact.EmergencyContactBlankFragment
import com.ixsator.rewards.fragment.enroll.TransactionHistoryFragment
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceClaimsDetailsFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import com.ixsator.rewards.fragment.insurance_dashboard.myPolicies.MyPoliciesFragment
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import com.ixsator.rewards.views.CustomFileChooserDialog
import app.databinding.PagerBinding2
import app.dispatch.DispatchCallback
import app.ixdenex.DeleteSuccessCallback
import app.ixdenex.DocumentDeleteCallback
import app.ixdenex.IxdeNexErrorCallback
import app.ixdenex.DocumentViewToastCallback
import app.rewards.enroll.CalendarBottomSheet
import app.rewards.enroll.PaymentStatusDialogFragment
import info.InfoDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.IdentityRemover
import app.listeners.LastBookingIdWriter
import app.listeners.PreferencesClearer
import app.listeners.SetFlagFalseAction
import app.listeners2.ResponseDialogAction
import app.login.LoginOtpFragment
import app.login.OtpCountDownTimer
import app.login.OtpViaCallHandler
import app.popup.AlertDialogFragment
import app.popup.ConfirmBottomSheet
import app.popup.CustomerSupportDialog
import app.popup.VideoPopupFragment
import session.clearSessionData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

// kind selects which screen's click handling runs on target
class ClickRouter(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * The clicked view is used by only a few branches: the lambda in kind 2, the popup anchor in
     * kind 4 and the document index in kind 12. Every other branch acts only on target. Branches
     * that return early skip the trailing steps of their own case only, because no code follows
     * the when block.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as WebDialog).cancel()
            }
            // The holder's this$0 and its adapter position go straight to
            // StyledPlayerControlView.a. If the holder is not bound to an item when clicked,
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1), and that value is passed
            // on unchanged.
            1 -> {
                val holder = target as androidx.recyclerview.widget.RecyclerView.ViewHolder
                StyledPlayerControlView.a(holder.`this$0`, holder.getAdapterPosition())
            }
            // The target is a plain function from View to Unit, which lets callers attach any
            // click action through this router. The cast is unchecked, so a function of another
            // shape fails only when it is invoked.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (View) -> Unit
                action(view)
            }
            // Opens the Places autocomplete overlay limited to one country. The chosen place comes
            // back through the activity's onActivityResult under the request code from
            // getPlaceAutocompleteRequestCode.
            3 -> {
                val dealerActivity = target as DealerListingActivity
                // These fields decide which Place attributes the autocomplete result carries. Id,
                // name, coordinates, address components and types are all the dealer search gets
                // back.
                val fields = listOf(
                    *arrayOf(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS_COMPONENTS,
                        Place.Field.TYPES
                    )
                )
                fields.toString()
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY,
                    fields
                ).setCountry("IN").build(dealerActivity)
                // startActivityForResult ties the result to this activity, so the activity's
                // result handler must check this same request code.
                dealerActivity.startActivityForResult(intent, dealerActivity.getPlaceAutocompleteRequestCode())
            }
            // One button does two jobs. In selection mode it asks to delete the selected
            // notifications. Otherwise it opens the overflow menu.
            4 -> {
                val notificationActivity = target as NotificationActivity
                // getValue() may be null before the LiveData is first set. The comparison with
                // true treats null as not in selection mode.
                if (notificationActivity.viewModel.isSelectionMode.getValue() == true) {
                    val fm = notificationActivity.supportFragmentManager
                    val dialogFragment = AlertDialogFragment.AlertDialogFragmentFactory.newInstance(
                        "Are you sure you want to delete?", "YES", "NO"
                    )
                    // Deletion runs only if the user presses YES. DeleteSelectedAction holds the
                    // activity so it can act on the current selection at that moment.
                    dialogFragment.onPositive = NotificationActivity.DeleteSelectedAction(notificationActivity)
                    AppUtils.showDialogSafely(fm, dialogFragment, "dialog")
                } else {
                    val ctx = view.context
                    val popupMenu = PopupMenu(
                        ctx,
                        view,
                        8388613,
                        0,
                        R.style.PopupMenuMoreCentralized
                    )
                    popupMenu.menuInflater.inflate(R.menu.notification_menu, popupMenu.menu)
                    // Kind 7 of DispatchCallback handles the menu item chosen on this activity.
                    popupMenu.setOnMenuItemClickListener(DispatchCallback(7, notificationActivity))
                    // The popup is shown through MenuPopupHelper, not popupMenu.show(), because
                    // setForceShowIcon is what makes the menu icons appear. The helper shows the
                    // same MenuBuilder that holds the inflated items.
                    val helper = MenuPopupHelper(
                        view.context,
                        popupMenu.menu as MenuBuilder,
                        view,
                        false,
                        0,
                        R.style.PopupMenuMoreCentralized
                    )
                    helper.setForceShowIcon(true)
                    helper.show()
                }
            }
            5 -> {
                (target as ServiceHistoryActivity).onBackPressed()
            }
            6 -> {
                // Logs the policy-view click first, then reports choice 1 to whoever set
                // onPolicyChosen, then closes the dialog. A null callback still lets the dialog
                // close.
                val policyDialog = target as PolicySelectDialog
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Button",
                    "Insurance | View Policy",
                    "Rewards-App Dashboard",
                    "Motor Policy"
                )
                val cb = policyDialog.onPolicyChosen
                if (cb != null) cb.invoke(1)
                val d = policyDialog.getDialog()
                if (d != null) d.dismiss()
            }
            // Calls customer care from the assist dashboard. The first tap only requests the
            // permission, so the call itself must be placed by the fragment's permission-result
            // handling or by a second tap.
            7 -> {
                val assistDashboard = target as AssistDashBoardFragment
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-SAssist Arena - Call Now",
                    "SAssist Arena - Call Now - Customer Care",
                    "Click"
                )
                val perm = "android.permission.CALL_PHONE"
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                // Any other value sends the branch to the permission request.
                if (ContextCompat.checkSelfPermission(
                        assistDashboard.requireContext(),
                        perm
                    ) != 0
                ) {
                    // Request code 55 is what the fragment's onRequestPermissionsResult receives
                    // for this request.
                    assistDashboard.requestPermissions(arrayOf(perm), 55)
                } else {
                    AppUtils.dialPhone(assistDashboard.requireContext(), "1800-555-0100")
                }
            }
            // Moves the pager forward by one page. Starting on page 2, nextIndex is 3.
            8 -> {
                val binding = target as PagerBinding2
                val nextIndex = binding.pager.getCurrentItem() + 1
                binding.pager.setCurrentItem(nextIndex)
            }
            9 -> {
                // The event label puts the selected vehicle's model between angle brackets. The !!
                // throws if the search view model has no value yet. A null selected vehicle or
                // model makes the label read <null>, because string concatenation prints null that
                // way.
                val searchFragment = target as AssistSearchResultFragment
                AnalyticsTracker.trackEvent(
                    "ACME Rewards - S Assist - <" + ((searchFragment.getSearchViewModel()
                        .value as AssistViewModel?)!!.selectedVehicle
                        ?.p_Model) + "> - Search Results", "View History", "Click"
                )
                // Navigation runs only while the fragment is attached to an activity. A detached
                // fragment logs the event but does not navigate.
                val activity = searchFragment.getActivity()
                if (activity != null) {
                    Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
                        .navigate(R.id.action_assist_view_history, Bundle())
                }
            }
            // Pay Now on the parking confirmation screen. It logs two analytics events, raises the
            // loading flag, then sends a pre-booking request built from the parking data, the
            // logged-in user and the chosen vehicle.
            10 -> {
                val confirmFragment = target as ConfirmFragment
                val dateFormat = confirmFragment.getDateFormat()
                AnalyticsTracker.trackEvent(
                    "ACME Rewards - Pay Now",
                    "PAY NOW",
                    "Click"
                )
                val agg = AdobeAnalytics
                // If there is no parking data or aggregator name, the Adobe click is still sent,
                // with an empty string in that slot.
                val aggName = (confirmFragment.parkingViewModel.getData())?.getAggregatorName()
                agg.trackOtherClick(
                    "button",
                    "CTA",
                    aggName ?: "",
                    "ACME_Reward_Smart_Parking_FP - Confirm Booking",
                    "Pay Now"
                )
                // The loading callback is signalled before the request is built. The !! throws if
                // no loading callback is set, and this throw comes before the try, so it is not
                // caught.
                confirmFragment.getBookingViewModel().onLoadingChanged!!.invoke(true)
                // Any exception while building or sending the request, such as the !! on missing
                // parking data, is caught here. In that case preBook is not called and nothing
                // else runs.
                try {
                    val bvm = confirmFragment.getBookingViewModel()
                    val parkingId = (confirmFragment.parkingViewModel.getData())!!.parkingIdNumber
                    val contactNumber =
                        (confirmFragment.getLoginViewModel().loginModel)?.MOBILE
                    val custId =
                        (confirmFragment.getLoginViewModel().loginModel)?.SVOC_ID.toString()
                    // Opening and closing times are passed through AppUtils.normalizeDate together
                    // with the fragment's date format, and the normalized results go into the
                    // request.
                    val startTime = AppUtils.normalizeDate(
                        (confirmFragment.parkingViewModel.getData())?.getOpenTime(),
                        dateFormat
                    )
                    val endTime = AppUtils.normalizeDate(
                        (confirmFragment.parkingViewModel.getData())?.getCloseTime(),
                        dateFormat
                    )
                    // getFromVehicleList picks which source describes the car. A vehicle chosen
                    // from the list gives vehicleNumber and vehicleModel. Otherwise the selected
                    // vehicle details give p_RegOUT and p_Model.
                    val vehicleNumber = if ((confirmFragment.getFromVehicleList())) {
                        (confirmFragment.getSelectedVehicleItem())?.vehicleNumber
                    } else {
                        (confirmFragment.getSelectedVehicleDetails())?.p_RegOUT
                    }
                    val vehicleModel = if ((confirmFragment.getFromVehicleList())) {
                        (confirmFragment.getSelectedVehicleItem())?.vehicleModel
                    } else {
                        (confirmFragment.getSelectedVehicleDetails())?.p_Model
                    }
                    val bookingCharges = (confirmFragment.parkingViewModel.getData())?.getCost()
                    val tax = (confirmFragment.parkingViewModel.getData())?.getTax()
                    val serviceCharges = (confirmFragment.parkingViewModel.getData())?.getConvenienceFee()
                    val totalAmount = (confirmFragment.parkingViewModel.getData())?.getTotalCost()
                    val name = (confirmFragment.getLoginViewModel().loginModel)?.CUST_NAME
                    val mail = (confirmFragment.getLoginViewModel().loginModel)?.EMAIL

                    // The argument order must match the PreBookingRequest constructor, because the
                    // values are passed by position. Success and error are reported back to the
                    // fragment through its PrePaySuccessCallback and PrePayErrorCallback.
                    bvm.preBook(
                        PreBookingRequest(
                            parkingId,
                            contactNumber,
                            custId,
                            startTime,
                            endTime,
                            vehicleNumber,
                            "Acme",
                            vehicleModel,
                            bookingCharges,
                            tax,
                            serviceCharges,
                            totalAmount,
                            name,
                            mail,
                            "MSR"
                        ),
                        ConfirmFragment.PrePaySuccessCallback(confirmFragment),
                        ConfirmFragment.PrePayErrorCallback(confirmFragment)
                    )
                } catch (ignored: Exception) {
                }
            }
            11 -> {
                (target as CarParkingFragment).showTimePicker()
            }
            // The view's id selects the document category, so each filter chip's id must be one
            // selectDocumentIndex understands. Page views and the filter event are logged after
            // the selection.
            12 -> {
                val vaultFragment = target as IxdeNexFragmentMain
                vaultFragment.selectDocumentIndex(view.getId())
                AnalyticsTracker.trackPageView("Rewards-Document Vault-RC")
                AdobeAnalytics.trackPageView("Rewards-Document Vault-RC")
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Filter-RC",
                    "ACME Rewards-Filter-RC",
                    "Submit"
                )
            }
            13 -> {
                // Opens the add-contact bottom sheet in the host activity's fragment manager, not
                // the fragment's child manager. The contact argument is explicitly null, so the
                // sheet gets no existing contact to show.
                val blankFragment = target as EmergencyContactBlankFragment
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Add contact",
                    "ACME Rewards-Add contact",
                    "Select"
                )
                val activity = blankFragment.getActivity()
                if (activity != null) {
                    val fm = activity.getSupportFragmentManager()
                    if (fm != null) {
                        val addBottomSheet = AddContactBottomSheet()
                        val args = Bundle()
                        args.putParcelable("contact", null)
                        addBottomSheet.setArguments(args)
                        AppUtils.showDialogSafely(
                            fm,
                            addBottomSheet,
                            AddContactBottomSheet.EDIT_FRAGMENT_TAG
                        )
                    }
                }
            }
            // Reports a fixed pair of start and end strings to the onDateSelected callback. When
            // TransactionHistoryFragment opens the sheet in kind 16, that callback is its
            // DateRangeSelectedAction.
            14 -> {
                val calendarSheet = target as CalendarBottomSheet
                val cb = calendarSheet.onDateSelected
                if (cb != null) cb.invoke("01-04-2016", "31-03-2017")
            }
            15 -> {
                // The close action runs before the dialog is dismissed, so the action still sees
                // the dialog open.
                val paymentDialog = target as PaymentStatusDialogFragment
                val cb = paymentDialog.onCloseAction
                if (cb != null) cb.invoke()
                val d = paymentDialog.getDialog()
                if (d != null) d.dismiss()
            }
            // Builds a fresh calendar sheet on each click. The sheet is given a
            // DateRangeSelectedAction that holds both the fragment and the sheet, and it is shown
            // in the fragment's child fragment manager.
            16 -> {
                val historyFragment = target as TransactionHistoryFragment
                val fm = historyFragment.getChildFragmentManager()
                val frag = CalendarBottomSheet()
                frag.setOnDateSelected(TransactionHistoryFragment.DateRangeSelectedAction(historyFragment, frag))
                AppUtils.showDialogSafely(fm, frag, "dialog")
            }
            17 -> {
                // Requests a location fix, then logs whatever getCurrentLocation() holds at the
                // moment the event is sent.
                val fuelFragment = target as FuelListingFragment
                fuelFragment.fetchCurrentLocation()
                AnalyticsTracker.trackEvent(
                    "ACME Rewards - Current Location",
                    fuelFragment.getLocationViewModel().getCurrentLocation().toString(),
                    "Click"
                )
            }
            18 -> {
                // Goes back through the activity's OnBackPressedDispatcher, so any registered back
                // callbacks get a chance to handle the press first.
                val claimsFragment = target as InsuranceClaimsDetailsFragment
                val act = claimsFragment.getActivity()
                if (act != null) {
                    val dispatcher = act.onBackPressedDispatcher
                    if (dispatcher != null) dispatcher.onBackPressed()
                }
            }
            19 -> {
                val insuranceDashboard = target as InsuranceDashBoardFragment
                // autoScrollEnabled chooses the analytics labels. When it is true, the event is
                // logged under Non MI Dashboard; when false, under MI Dashboard. The support
                // dialog opens in both cases.
                if (insuranceDashboard.autoScrollEnabled) {
                    AnalyticsTracker.trackEvent(
                        "Non MI Dashboard",
                        "Non MI Dashboard-Customer Support",
                        "Click"
                    )
                } else {
                    AnalyticsTracker.trackEvent(
                        "MI Dashboard",
                        "MI Dashboard-Customer Support",
                        "Click"
                    )
                }
                val fm = insuranceDashboard.getChildFragmentManager()
                AppUtils.showDialogSafely(
                    fm,
                    CustomerSupportDialog(),
                    "dialog"
                )
            }
            20 -> {
                val policiesFragment = target as MyPoliciesFragment
                val act = policiesFragment.getActivity()
                if (act != null) act.onBackPressed()
            }
            // Resends the OTP by voice call. If the resend timer is still running, the stored code
            // is sent again. Otherwise a new code is generated and saved first, and this happens
            // even when there is no network to send it.
            21 -> {
                val otpFragment = target as LoginOtpFragment
                if ((otpFragment.isTimerRunning)) {
                    val stored =
                        otpFragment.viewModel.getStoredToken()
                    // toString() on a null stored token gives the text "null", and that text
                    // becomes the OTP.
                    otpFragment.otp = stored.toString()
                } else {
                    otpFragment.otp = AppUtils.generateOtp()
                    otpFragment.viewModel.saveOtp(otpFragment.otp)
                }
                val codeToSend: String? = otpFragment.otp
                val ctx = otpFragment.getActivity()
                if (ctx != null) {
                    if (AppUtils.isNetworkAvailable(ctx)) {
                        // The resend timer is cancelled before a new countdown starts. A countdown
                        // is created only when none is running, so repeated taps within one window
                        // keep the first timer.
                        otpFragment.cancelResendTimer()
                        if (!(otpFragment.isTimerRunning)) {
                            // OtpCountDownTimer reports back to the fragment. Its duration comes
                            // from timerMillis, and isTimerRunning is set only after start().
                            val timer = OtpCountDownTimer(otpFragment.timerMillis, otpFragment)
                            otpFragment.sameOtpTimer = timer
                            timer.start()
                            otpFragment.isTimerRunning = true
                        }
                        val vm = otpFragment.viewModel
                        val phone = otpFragment.viewModel.getPendingMobile()
                        val template =
                            "https://comms-ind.tatacommunications.com/visual-designer/services/apps/YOUR_APP_ID/controller?otp="
                        // The call service receives a controller address with the code appended as
                        // its otp parameter. Both phone numbers carry a 0091 prefix, so phone must
                        // be the bare number without a country code.
                        val url = "$template$codeToSend"
                        vm.sendOtpViaCall(
                            SendOTPViaCallRequest("00912200000000", "0091$phone", url),
                            OtpViaCallHandler(otpFragment)
                        )
                        // On success the method returns here, which skips the no-internet toast
                        // and the retry views below.
                        return
                    }
                }
                // This path runs when the fragment has no activity or there is no network. The
                // toast needs a live context, but the view changes below always run.
                if (otpFragment.getContext() != null) {
                    AppUtils.showToast(
                        otpFragment.getContext()!!,
                        otpFragment.getString(R.string.no_internet)
                    )
                }
                val b = otpFragment.binding
                // The progress indicator is hidden, while the content and retry views are made
                // visible so the user can try again.
                b.progressView?.setVisibility(View.INVISIBLE)
                b.contentView?.setVisibility(View.VISIBLE)
                b.retryView?.setVisibility(View.VISIBLE)
            }
            22 -> {
                val editFragment = target as EditProfileFragment
                // When a profile menu exists, it is shown. Without one, the click refreshes the
                // profile, but only when the network is available; otherwise the user sees a
                // no-internet toast.
                val popup = editFragment.getProfileMenu()
                if (popup != null) {
                    popup.show()
                } else {
                    val ctx = editFragment.getContext()
                    if (ctx != null) {
                        if (AppUtils.isNetworkAvailable(ctx)) {
                            // true is passed to refreshProfile, and the return skips the
                            // no-internet toast.
                            editFragment.refreshProfile(true)
                            return
                        }
                    }
                    if (editFragment.getContext() != null) {
                        AppUtils.showToast(
                            editFragment.getContext()!!,
                            R.string.no_internet
                        )
                    }
                }
            }
            23 -> {
                (target as InfoDialog).dismiss()
            }
            24 -> {
                // place tells which action this confirm sheet is for. A null or unknown place runs
                // no action, and the sheet is dismissed at the end in every case.
                val confirmSheet = target as ConfirmBottomSheet
                val tag = confirmSheet.place
                if (tag != null) {
                    // hash codes of "SOS", "DELETE" and "LOGOUT"
                    when (tag.hashCode()) {
                        82295 -> {
                            // Each hash case compares the full string again, because different
                            // strings can share a hash code.
                            if (tag == "SOS") {
                                // SOS runs only when the sheet is shown over CarDashBoardActivity.
                                // The side navigation is closed before either outcome.
                                if (confirmSheet.getActivity() is CarDashBoardActivity) {
                                    val dash = confirmSheet.getActivity() as CarDashBoardActivity
                                    val contactsCount = confirmSheet.service.getContacts().size
                                    dash.closeSideNavigation()
                                    // With no emergency contacts saved, the user is sent to the
                                    // emergency-contact screen with isSOS set to sos instead of
                                    // sending an alert.
                                    if (contactsCount <= 0) {
                                        val navController = Navigation.findNavController(dash, R.id.nav_host_fragment_dashboard)
                                        val b2 = Bundle()
                                        b2.putString("isSOS", "sos")
                                        navController.navigate(R.id.action_nav_emergency_contact_blank_back, b2)
                                    } else {
                                        val dashVm = dash.dashboardViewModel
                                        // The request carries the id, name and last known
                                        // coordinates as strings. If the location tracker or last
                                        // location is null, latitude and longitude become the text
                                        // "null".
                                        val sos = SosRequestModel(
                                            dash.dashboardViewModel.getLoginModel()?.SVOC_ID.toString(),
                                            dash.dashboardViewModel.getLoginModel()?.CUST_NAME.toString(),
                                            dash.getLocationTracker()?.getLastLocation()?.getLatitude().toString(),
                                            dash.getLocationTracker()?.getLastLocation()?.getLongitude().toString()
                                        )
                                        val sosActions = ResponseDialogAction(dash)
                                        // The SOS call runs on the IO scheduler, and results come
                                        // back on the main thread. The loading state is shown on
                                        // subscribe and hidden on error, and CallbackRunnable2
                                        // with 1 runs on completion. The response and a failure
                                        // both go to ResponseDialogAction.
                                        val disposable = dashVm.emergencyContactRequest.sendSOS(sos)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe(DashLoadingShowCallback(dashVm))
                                            .doOnError(DashErrorHideCallback(dashVm))
                                            .doOnComplete(CallbackRunnable2(dashVm, 1))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(SosResponseHandler(sosActions), SmsFailureHandler(sosActions))
                                        // The disposable is added to the view model's disposables,
                                        // so the subscription is tied to that collection rather
                                        // than to this click.
                                        dashVm.disposables.add(disposable)
                                    }
                                }
                            }
                        }
                        2012838315 -> {
                            if (tag == "DELETE") {
                                // handled records whether a DocumentViewFragment parent took the
                                // delete. It stays null only when the parent is some other type,
                                // and only then is the vault main screen tried.
                                val handled: Boolean?
                                if (confirmSheet.getParentFragment() is DocumentViewFragment) {
                                    val viewFragment = confirmSheet.getParentFragment() as DocumentViewFragment
                                    val image = viewFragment.getViewArgs().getImage()
                                    val userId = viewFragment.dashboardViewModel.getUserId().toString()
                                    val documentType = viewFragment.documentType
                                    // A request is built only when documentType is known. When it
                                    // is null no delete is sent, but handled is still set to true,
                                    // so the vault branch is skipped.
                                    val request = if (documentType != null) {
                                        DeleteDocumentRequest(userId, documentType, image.getImageName(), image.getId())
                                    } else {
                                        null
                                    }
                                    if (request != null) {
                                        viewFragment.uploadViewModel.deleteDocument(
                                            viewFragment.dashboardViewModel,
                                            request,
                                            DocumentDeleteCallback(viewFragment),
                                            DocumentViewToastCallback(viewFragment)
                                        )
                                    }
                                    handled = true
                                } else {
                                    handled = null
                                }
                                // On the vault main screen the delete targets selectedImage. With
                                // no image selected, the click does nothing beyond closing the
                                // sheet.
                                if (handled == null && confirmSheet.getParentFragment() is IxdeNexFragmentMain) {
                                    val vaultMain = confirmSheet.getParentFragment() as IxdeNexFragmentMain
                                    val selectedImage = vaultMain.selectedImage
                                    if (selectedImage != null) {
                                        val userId = vaultMain.dashboardViewModel.getUserId().toString()
                                        val documentType = vaultMain.documentType
                                        val request = if (documentType != null) {
                                            DeleteDocumentRequest(
                                                userId,
                                                documentType,
                                                selectedImage.imageName,
                                                selectedImage.id
                                            )
                                        } else {
                                            null
                                        }
                                        if (request != null) {
                                            vaultMain.uploadViewModel.deleteDocument(
                                                vaultMain.dashboardViewModel,
                                                request,
                                                DeleteSuccessCallback(vaultMain),
                                                IxdeNexErrorCallback(vaultMain)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        -2043999862 -> {
                            if (tag == "LOGOUT") {
                                // Logout works in this order: mark the hashed phone identity as
                                // logged out, send a logout event, remove identities, clear
                                // notifications, session data, preferences and offline files, then
                                // restart at login with a cleared task.
                                val screenName = confirmSheet.screenName
                                val loginModel = AdobeAnalytics.viewModel.loginModel
                                // AppUtils.sha256Hex is given the mobile number, or an empty
                                // string when there is no login model. A null result becomes an
                                // empty string.
                                val phoneForLogout =
                                    AppUtils.sha256Hex(
                                        loginModel?.MOBILE ?: ""
                                    ) ?: ""
                                // The identity item is marked primary with the logged-out state.
                                // updateIdentities records that state before the logout event is
                                // sent.
                                val logoutItem = IdentityItem(
                                    phoneForLogout,
                                    AuthenticatedState.LOGGED_OUT,
                                    true
                                )
                                val logoutMap = IdentityMap()
                                logoutMap.addItem(logoutItem, "Phone_SHA256")
                                Identity.updateIdentities(logoutMap)
                                // linkedMapOf keeps insertion order in the XDM payload. In the
                                // payload the hashed phone field is empty, the user state is
                                // unauthenticated, and the page name comes from the sheet's
                                // screenName.
                                val logoutEventData = linkedMapOf<String, Any?>(
                                    "eventType" to "mobile.user.logout",
                                    "_maruti" to linkedMapOf<String, Any?>(
                                        "identities" to linkedMapOf<String, Any?>(
                                            "ecid" to AdobeAnalytics.viewModel.ecid,
                                            "hashedphoneSHA256" to ""
                                        ),
                                        "userInfo" to linkedMapOf<String, Any?>(
                                            "authenticatedState" to "unauthenticated"
                                        )
                                    ),
                                    "web" to linkedMapOf<String, Any?>(
                                        "webPageDetails" to linkedMapOf<String, Any?>(
                                            "name" to screenName,
                                            "siteSection" to "MSRApp"
                                        )
                                    )
                                )
                                val logoutEventBuilder = ExperienceEvent.Builder()
                                logoutEventBuilder.setXdmSchema(logoutEventData)
                                Edge.sendEvent(logoutEventBuilder.build())
                                val removeCb = IdentityRemover(logoutMap)
                                // Identity.getIdentities answers through a callback.
                                // IdentityRemover receives the logout map and handles the
                                // identities when that answer arrives, not before this line
                                // returns.
                                Identity.getIdentities(removeCb)
                                (confirmSheet.getActivity()?.getSystemService(
                                    Context.NOTIFICATION_SERVICE
                                ) as NotificationManager).cancelAll()
                                val sessionContext = confirmSheet.requireContext()
                                // Session data is cleared on a new IO coroutine that is not
                                // awaited. The login screen can therefore start before
                                // clearSessionData finishes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    clearSessionData(sessionContext)
                                }
                                // Preferences are edited in order: the CRM preferences are
                                // cleared, then the last booking id is written as null, then a
                                // flag in the profile preferences is set to false.
                                AppUtils.editPreferences(confirmSheet.service.crmPreferences, PreferencesClearer)
                                val bookingService = confirmSheet.service
                                AppUtils.editPreferences(bookingService.crmPreferences, LastBookingIdWriter(null))
                                val profileService = confirmSheet.service
                                AppUtils.editPreferences(profileService.profilePreferences, SetFlagFalseAction(profileService))
                                val filesContext = confirmSheet.requireContext()
                                // The offline content folder under the app's files directory is
                                // removed with everything in it. Any failure is caught, so logout
                                // continues.
                                try {
                                    val dir =
                                        File(
                                            filesContext.getApplicationContext()
                                                .getFilesDir(),
                                            "/MSRapp/offlinecontent/"
                                        )
                                    if (dir.exists()) {
                                        dir.deleteRecursively()
                                    }
                                } catch (_: Exception) {
                                }
                                val intent = Intent(confirmSheet.getActivity(), LoginActivity::class.java)
                                // NEW_TASK together with CLEAR_TASK starts LoginActivity as the
                                // only activity in a new task. Back cannot return to the logged-in
                                // screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                confirmSheet.startActivity(intent)
                                if (confirmSheet.getActivity() != null) {
                                    confirmSheet.getActivity()!!.finish()
                                }
                            }
                        }
                    }
                }
                // The sheet is dismissed after any action, including an unknown or null place.
                val d2 = confirmSheet.getDialog()
                if (d2 != null) d2.dismiss()
            }
            25 -> {
                val fileChooser = target as CustomFileChooserDialog
                // The listener hears onCancelled before the dialog is dismissed.
                if (fileChooser.listener != null) {
                    fileChooser.listener!!.onCancelled()
                }
                val d = fileChooser.getDialog()
                if (d != null) d.dismiss()
            }
            else -> {
                // Kinds outside 0 to 25 land here. playing marks fullscreen: a click while true
                // returns to the inline portrait player, and any other click enters immersive
                // landscape fullscreen.
                val videoPopup = target as VideoPopupFragment
                if ((videoPopup.playing)) {
                    val w = videoPopup.requireActivity().getWindow()
                    val decorView = if (w != null) w.getDecorView() else null
                    if (decorView != null) {
                        @Suppress("DEPRECATION")
                        decorView.systemUiVisibility = 0
                    }
                    videoPopup.requireActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    )
                    val layoutParams =
                        videoPopup.playerView.getLayoutParams() as ViewGroup.LayoutParams
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    val dp = 200f
                    val wrappedRes: Resources? = videoPopup.getContext()
                        ?.getApplicationContext()
                        ?.getResources()
                    val resDm: DisplayMetrics? = wrappedRes?.getDisplayMetrics()
                    // The inline height is 200 dp turned into pixels. At density 2.0 that gives
                    // 400 px, and at 2.75 it gives 550 px. The !! throws if the fragment has no
                    // context.
                    val pxHeight = (dp * resDm!!.density).toInt()
                    lp.height = pxHeight
                    videoPopup.playerView.setLayoutParams(lp)
                    videoPopup.playing = false
                } else {
                    @Suppress("DEPRECATION")
                    videoPopup.requireActivity().getWindow().getDecorView().systemUiVisibility =
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    videoPopup.requireActivity().setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    )
                    val layoutParams =
                        videoPopup.playerView.getLayoutParams() as ViewGroup.LayoutParams
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Both dimensions are set to match_parent so the player fills its
                    // ConstraintLayout parent. The view must sit in a ConstraintLayout, or the
                    // cast on the line above fails.
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                    videoPopup.playerView.setLayoutParams(lp)
                    videoPopup.playing = true
                }
            }
        }
    }
}
