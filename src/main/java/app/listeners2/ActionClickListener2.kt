/*
 * Handles clicks for several screens through one View.OnClickListener, with the integer action
 * choosing which screen's logic runs. Each branch casts owner and target to the pair of types it
 * expects, reads form or view state from a binding, and then either updates views directly or
 * validates input and starts an RxJava request. The network branches all follow the same pattern:
 * work is subscribed on the io scheduler, results are observed on the main thread, and the view
 * model's status and error LiveData are updated along the way. Each resulting subscription is
 * added to the view model's disposables, and analytics events are sent before the enquiry and
 * enrollment requests.
 */
package app.listeners2

import addcar.AddCarRegNoFragment
import addcar.CancelReasonDialog
import com.treasuredata.android.TreasureData
import android.view.View
import app.booking.AddressBottomSheet
import app.rewards.callbacks.BadgesEnquiryCallback
import app.rewards.callbacks.BookingErrorHandler3
import app.rewards.callbacks.EnrollErrorCallback
import app.rewards.callbacks.ErrorMessageHandler
import app.rewards.callbacks.LoadingStartHandler
import app.rewards.callbacks.PreEnrollmentHandler
import app.rewards.callbacks.RescheduleErrorHandler
import callbacks.Status
import app.rewards.callbacks.TimeSlotsResponseHandler
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.ServiceRescheduleActivity
import com.ixsator.rewards.activity.SlotErrorHandler
import com.ixsator.rewards.activity.SlotsResponseHandler
import com.ixsator.rewards.data_model.BadgesEnquiryRequest
import com.ixsator.rewards.data_model.PreEnrollmentModelRequest
import com.ixsator.rewards.data_model.SlotsTimeRequestBody
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment.ShowMessageDialog
import com.ixsator.rewards.fragment.enroll.EnrollFragment.StartPaymentWeb
import app.databinding.AddCarRegNoBinding
import app.databinding.AppointmentDetailsBinding
import app.databinding.BottomSheetAddressBinding
import app.databinding.ButtonSpinnerHolder
import app.databinding.LoginFormBinding
import app.databinding.LoginFormBinding2
import app.rewards.enroll.ShowForwardDialogAction
import app.rewards.enroll.ToastAction
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * owner and target are untyped, and each action casts them to a fixed pair in a branch-specific
 * order: for actions 1, 2 and 4 owner is the binding, while for 0, 3 and the default branch owner
 * is the screen. Passing a mismatched pair for an action throws ClassCastException on the first
 * click.
 */
class ActionClickListener2(
    val action: Int, val owner: Any, val target: Any

) : View.OnClickListener {

    /**
     * Every branch runs on the click thread, which is the main thread, so the LiveData setValue
     * calls in the doOnSubscribe blocks are made on the main thread.
     */
    override fun onClick(v: View?) {

        // Any action outside 0..4 falls to the enrollment branch, so an unknown code is treated as
        // EnrollFragment with LoginFormBinding.
        when (action) {
            // Requests booking time slots for the date shown in the appointment details and routes
            // the result to the reschedule screen's handlers.
            0 -> {
                val fragment = owner as ServiceRescheduleActivity
                val binding = target as AppointmentDetailsBinding
                val viewModel = fragment.viewModel;
                val durationText = binding.nameText.text.toString();
                // The duration flag and the request date both come from the same nameText value,
                // so one displayed date drives both fields of the request.
                val duration = AppUtils.isToday(durationText)
                val dateText = binding.nameText.text.toString()

                val onSuccess = SlotsResponseHandler(fragment, binding)
                val slotTimeErrorHandler = SlotErrorHandler(fragment)

                // Missing appointment or advisor fields become empty strings instead of null. The
                // request is still sent in that case, so the server receives blanks.
                val disposable = viewModel.bookServiceRequest.getBookingSlotTimes(
                    SlotsTimeRequestBody(
                        viewModel.appointment?.DEALER_MAP_CD?.toString() ?: "",
                        viewModel.appointment?.PARENT_GROUP ?: "",
                        AppUtils.reformatDate(
                            dateText, "dd MMM yyyy", "yyy-MM-dd"
                        ),
                        viewModel.appointment?.LOC_CD ?: "",
                        "",
                        viewModel.serviceAdvisor?.employeeCode ?: "",
                        duration
                    )
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).doOnSubscribe {
                    // Placed after observeOn, but doOnSubscribe runs on the thread that calls
                    // subscribe. Here that is the click thread, which allows setValue.
                    viewModel.statusLiveData.setValue(
                        Status.LOADING
                    )
                }.doOnError {
                    // Runs on the main thread because it follows observeOn. It only records the
                    // message; the slot error handler passed to subscribe handles the failure for
                    // the UI.
                    viewModel.errorMessage.setValue(
                        it.message
                    )
                }.doOnComplete {
                    viewModel.statusLiveData.setValue(
                        Status.COMPLETED
                    )
                }.subscribe(
                    TimeSlotsResponseHandler(
                        viewModel, slotTimeErrorHandler, onSuccess
                    ),
                    RescheduleErrorHandler(viewModel, slotTimeErrorHandler)
                )

                // Keeping the subscription in the view model's disposables ties its lifetime to
                // that collection, rather than leaving it unreferenced after the click returns.
                viewModel.disposables.add(disposable)

            }

            // Switches the add-car screen from its empty state to the content view and fills the
            // greeting.
            1 -> {
                val binding = owner as AddCarRegNoBinding
                val fragment = target as AddCarRegNoFragment

                binding.emptyState.visibility = View.GONE
                val contentView = binding.contentView
                contentView.visibility = View.VISIBLE
                // The visibility was set to VISIBLE on the line above, so this block always runs.
                if (contentView.visibility == View.VISIBLE) {
                    // When no login model or customer name is present, the fallback "Guest!" is
                    // passed through the same capitalization, so the greeting reads "Hi Guest!".
                    val name = AppUtils.capitalizeWords(
                        fragment.viewModel.loginModel?.CUST_NAME ?: "Guest!"
                    )

                    binding.greetingText.text = "Hi $name";
                    binding.descriptionText.text = fragment.getString(R.string.no_car_added_desc2)

                }
            }

            // Confirms the cancellation reason chosen in the spinner.
            2 -> {
                val binding = owner as ButtonSpinnerHolder
                val fragment = target as CancelReasonDialog

                val reason = binding.spinner.selectedItem.toString()
                // The placeholder entry is matched by exact text. Any other selected item is
                // passed to the callback and the dialog closes; the placeholder only shows a toast
                // and leaves the dialog open.
                if (reason != "Please select the reason") {
                    // onReasonSelected is nullable, so with no callback set the dialog still
                    // dismisses without reporting the reason.
                    fragment.onReasonSelected?.invoke(reason)
                    fragment.dialog?.dismiss()
                } else {
                    fragment.context?.let { AppUtils.showToast(it, "Please mention the reason for Service Cancellation.") }
                }
            }

            // Resets the address sheet by swapping which view groups are visible and clearing both
            // radio buttons.
            3 -> {
                val fragment = owner as AddressBottomSheet
                val binding = target as BottomSheetAddressBinding

                // Both calls are skipped when the fragment has no context, for example after it is
                // detached, but the radio buttons are still cleared.
                fragment.context?.let { AppUtils.hideViews(it, binding.hiddenViews) }
                fragment.context?.let { AppUtils.showViews(it, binding.shownViews) }
                binding.firstRadio.isChecked = false
                binding.secondRadio.isChecked = false
            }

            // Validates the badge enquiry form, sends an analytics event, and submits the enquiry
            // when a badge type is set.
            4 -> {
                val binding = owner as LoginFormBinding
                val fragment = target as BadgesEnquireNowFragment

                // Each value is read from the binding field shown, and the validation messages and
                // focus calls below follow this same field-to-value pairing.
                val capturedName = binding.otpInput.text.toString()
                val capturedMobile = binding.passwordInput.text.toString()
                val capturedEmail = binding.mobileInput.text.toString()
                val state = binding.referralInput.text.toString()
                val city = binding.confirmInput.text.toString()
                val capturedBuyerType = binding.emailInput.text.toString()
                val capturedSelectedModel = binding.nameInput.text.toString()
                val finalCapturedDealer = binding.subtitleText.text.toString()

                // Checks stop at the first failure, in this order: name, mobile, state, city,
                // buyer type, model, dealer. Only the first four move focus to a field.
                if (capturedName.isBlank()) {
                    AppUtils.showToast(fragment.requireContext(), "Please enter a valid Name")
                    fragment.binding?.otpInput?.requestFocus()
                    return
                }

                if (!AppUtils.isValidMobile(capturedMobile)) {
                    AppUtils.showToast(fragment.requireContext(), "Please enter a valid Phone Number")
                    fragment.binding?.passwordInput?.requestFocus()
                    return
                }

                if (state.isBlank()) {
                    AppUtils.showToast(fragment.requireContext(), "Please select state")
                    fragment.binding?.referralInput?.requestFocus()
                    return
                }

                if (city.isBlank()) {
                    AppUtils.showToast(fragment.requireContext(), "Please select city")
                    fragment.binding?.confirmInput?.requestFocus()
                    return
                }

                if (capturedBuyerType.isBlank()) {
                    AppUtils.showToast(fragment.requireContext(), "Please select Buyer Type")
                    return
                }

                if (capturedSelectedModel.isBlank()) {
                    AppUtils.showToast(
                        fragment.requireContext(),
                        "Please select a car model"
                    )
                    return
                }

                if (finalCapturedDealer.isBlank()) {
                    AppUtils.showToast(
                        fragment.requireContext(),
                        "Please select a dealer"
                    )
                    return
                }

                // Reached only after every field check passes, so the analytics call and event
                // below are never sent for an incomplete form.
                val tracker = AnalyticsTracker
                tracker.trackEvent(
                    "MSIL Rewards - Enquire Now Form", "SUBMIT", "Submit"
                )
                val badgeName = fragment.badgesType

                // When badgesType is null, neither the analytics event nor the enquiry request is
                // sent. The click then only reaches the verification check.
                if (badgeName != null) {
                    // Build analytics params with encrypted values where needed
                    val params = tracker.buildCommonParams()

                    // The name is stored only encrypted, while the mobile number and email are
                    // each stored twice: as a SHA-256 hex hash and as an encrypted value.
                    params.put("name", AppUtils.encryptString(capturedName))

                    params.put("mobile", AppUtils.sha256Hex(capturedMobile))
                    params.put("mobile_enc", AppUtils.encryptString(capturedMobile))

                    params.put("email", AppUtils.sha256Hex(capturedEmail))
                    params.put("email_enc", AppUtils.encryptString(capturedEmail))

                    params.put("state", state)
                    params.put("city", city)
                    params.put("buyer type", capturedBuyerType)
                    params.put("model", capturedSelectedModel)
                    params.put("dealer", binding.dealerNameText.text.toString())

                    params.put("badge_name", badgeName)
                    params.put("source", "Source - MSR App")

                    // Track badges enquiry event
                    TreasureData.sharedInstance().addEvent(
                        "msil_src_prd",
                        "enquire_now_mobile",
                        params
                    )

                    // The event is queued and uploaded before the phone-verification check below,
                    // so it is recorded even when the submission then stops at that check.
                    TreasureData.sharedInstance().uploadEvents()

                }

                // Verification is required only while mobile input is pending. If it is not
                // pending, an unverified number is still accepted.
                if (fragment.isMobileInputPending && !fragment.isMobileVerified) {
                    AppUtils.showToast(fragment.requireContext(), "Please verify phone number")
                    return
                }

                // The month abbreviation comes from Locale.US and is then upper-cased, so "Mar"
                // becomes "MAR", giving the form dd-MMM-yyyy with a capitalised month.
                var currentDate =
                    SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(Date())
                        .uppercase(Locale.ROOT);
                // Current time in microseconds plus a random offset
                val uniqueId =
                    (System.currentTimeMillis() * 1000 + Random().nextInt(1000)).toString()

                var gender = "";
                var title = "";

                // This option id, not the typed buyer-type text, chooses the title and gender and
                // is also sent in the request.
                val buyerType: String = fragment.selectedBuyerOptionId

                // For id "01" the title becomes "VR" and the gender "M". For any other id both
                // stay empty, since gender keeps its initial empty value.
                if ("01" == buyerType) {
                    title = "VR"
                    gender = "M"
                } else {
                    title = ""
                }

                if (badgeName != null) {
                    val viewModel = fragment.getEnquiryViewModel();
                    val onError = ToastAction(fragment)

                    // The request takes its city, state, model, variant and colour codes from the
                    // fragment's selections, and its dealer codes from the view model's dealer
                    // locator. The typed state and city text is used only for analytics.
                    val disposable = (viewModel.loyaltyRequest).submitBadgesEnquiryForm(
                        BadgesEnquiryRequest(
                            "1",
                            uniqueId,
                            "1",
                            currentDate,
                            "Mr",
                            capturedName,
                            "",
                            "",
                            "",
                            "",
                            "",
                            fragment.selectedCityCode,
                            fragment.selectedStateCode,
                            "",
                            capturedMobile,
                            capturedEmail,
                            viewModel.dealerLocator?.MUL_DEALER_CD.toString(),
                            viewModel.dealerLocator?.FOR_CD.toString(),
                            "",
                            "",
                            "I",
                            fragment.selectedModelCode,
                            fragment.selectedVariantCode,
                            fragment.selectedVariantColorCode,
                            "",
                            "Loyalty",
                            "Loyaltyapp",
                            badgeName,
                            "",
                            "",
                            "",
                            "",
                            "rand",
                            buyerType,
                            "WEB",
                            "WEB",
                            gender,
                            title
                        )
                    ).subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe {
                        // This runs on the click thread because doOnSubscribe executes where
                        // subscribe is called, before any io work starts.
                        viewModel.statusLiveData.value = Status.LOADING
                    }.doOnError {
                        viewModel.errorMessage.value = it.message
                    }.doOnComplete {
                        viewModel.statusLiveData.setValue(Status.COMPLETED)
                    }.subscribe(
                        BadgesEnquiryCallback(
                            ShowForwardDialogAction(fragment), onError
                        )
                        ,
                        ErrorMessageHandler(
                            viewModel,
                            onError
                        )
                    )

                    viewModel.disposables.add(disposable)
                }


            }

            else -> {
                // Enrollment branch: validates email, date of birth, car and dealer, then sends
                // analytics and starts pre-enrollment when a network is available.
                val fragment = owner as EnrollFragment
                val binding = target as LoginFormBinding

                val capturedEmail = binding.passwordInput.text.toString()
                val capturedDob = binding.mobileInput.text.toString()

                // A blank email and a malformed email produce the same field error and focus. The
                // blank check runs first, so isValidEmail never receives an empty string.
                if (capturedEmail.isBlank()) {
                    fragment.binding?.passwordInput?.error = "Please enter a valid email address"
                    fragment.binding?.passwordInput?.requestFocus()
                    return
                }

                if (!AppUtils.isValidEmail(capturedEmail)) {
                    fragment.binding?.passwordInput?.error = "Please enter a valid email address"
                    fragment.binding?.passwordInput?.requestFocus()
                    return
                }

                // A lone "-" counts as no date of birth, the same as blank input.
                if (capturedDob.isBlank() || capturedDob == "-") {
                    fragment.context?.let { AppUtils.showToast(it, "Please enter your Date of Birth") }
                    return
                }

                // The car and dealer checks read the view model and only show toasts; neither
                // moves focus.
                if (fragment.getEnrollViewModel().vehicleDetails == null) {
                    fragment.context?.let { AppUtils.showToast(it, "Please select a car") }
                    return
                }

                if (fragment.getEnrollViewModel().dealerLocator == null) {
                    fragment.context?.let { AppUtils.showToast(it, "Please select a dealer") }
                    return
                }

                // If the fragment has no activity, the let yields null, the comparison is false,
                // and control falls to the else branch. There activity is still null, so no toast
                // appears and nothing is sent.
                if (fragment.activity?.let { AppUtils.isNetworkAvailable(it) } == true) {

                    val tracker = AnalyticsTracker
                    val eventName: String
                    val eventLabel: String
                    // The view model's isLoading flag chooses between two analytics names and
                    // labels for the same click.
                    if (fragment.getEnrollViewModel().isLoading) {
                        eventName =
                            "MSIL Rewards - Step Into a World of Rewards! Enroll Now - Proceed to Payment"
                        eventLabel = "Proceed to Payment"
                    } else {
                        eventName = "MSIL Rewards - Proceed To Payment"
                        eventLabel = "PROCEED TO PAYMENT"
                    }

                    tracker.trackEvent(
                        eventName, eventLabel, "Click"
                    )

                    AdobeAnalytics.trackOtherClick(
                        "button", "CTA", "Enrollment", "Rewards-Enrollment Form", "Proceed To payment"
                    )

                    // The form is read again here, so these locals shadow the email and date of
                    // birth validated above. Both read the same fields, so the values match.
                    val capturedFName = binding.emailInput.text.toString()
                    val capturedLName = binding.nameInput.text.toString()
                    val capturedEmail = binding.passwordInput.text.toString()
                    val capturedMobile = binding.confirmInput.text.toString()
                    val capturedDob = binding.mobileInput.text.toString()
                    // The date is reformatted for the analytics "dob" parameter only. The request
                    // below sends the raw field text instead.
                    val formattedDob = AppUtils.reformatDate(capturedDob, "dd/mm/yyyy", "yyyy-mm-dd")

                    // Dealer/model fields — pulled from ViewModel
                    val modelCode = fragment.getEnrollViewModel().dealerLocator
                        ?.MUL_DEALER_CD.toString()
                    val dealerName = fragment.getEnrollViewModel().dealerLocator
                        ?.DEALER_NAME ?: ""

                    // Build analytics params with encrypted values where needed
                    val params = tracker.buildCommonParams()

                    params.put("first_name", AppUtils.encryptString(capturedFName))
                    params.put("last_name", AppUtils.encryptString(capturedLName))

                    params.put("email", AppUtils.sha256Hex(capturedEmail))
                    params.put("email_enc", AppUtils.encryptString(capturedEmail))

                    params.put("mobile", AppUtils.sha256Hex(capturedMobile))
                    params.put("mobile_enc", AppUtils.encryptString(capturedMobile))

                    params.put("dob", formattedDob)

                    params.put("model", modelCode)
                    params.put("dealer", dealerName)


                    // These two keys are always sent, and always with empty values.
                    params.put("dealer_change", "")
                    params.put("payment", "")

                    TreasureData.sharedInstance().addEvent("msil_src_prd", "crm_mobile_loyalty_enrollment_form", params)
                    TreasureData.sharedInstance().uploadEvents()

                    // getEnrollViewModel() is called repeatedly in this branch, and this local is
                    // used only for the request plumbing.
                    val viewModel = fragment.getEnrollViewModel()
                    val onMessage = ShowMessageDialog(fragment)

                    // The request mixes sources: the mobile number comes from the login model, the
                    // email is read again from passwordInput, and the date of birth is the raw
                    // text with every slash replaced by a dash, so dd/MM/yyyy input becomes
                    // dd-MM-yyyy.
                    val disposable = viewModel.loyaltyRequest.preEnrollment(
                        PreEnrollmentModelRequest(
                            fragment.getEnrollViewModel().loginModel?.MOBILE ?: "",
                            binding.passwordInput.text.toString(),
                            fragment.getEnrollViewModel().dealerLocator?.PARENT_GROUP ?: "",
                            fragment.getEnrollViewModel().dealerLocator
                                ?.DEALER_MAP_CD.toString(),
                            fragment.getEnrollViewModel().dealerLocator?.LOC_CD ?: "",
                            fragment.getEnrollViewModel().dealerLocator
                                ?.MUL_DEALER_CD.toString() + fragment.getEnrollViewModel()
                                .dealerLocator?.FOR_CD,
                            fragment.getEnrollViewModel().vehicleDetails?.vin ?: "",
                            "Mobile",
                            binding.mobileInput.text.toString().replace("/", "-", false),
                            "Android",
                            AppUtils.getTodayFormatted("dd-MM-yyyy HH:mm:ss"),
                            AppUtils.getTodayFormatted("dd-MM-yyyy HH:mm:ss ")
                        )
                    ).subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe(
                        LoadingStartHandler(
                            viewModel
                        )
                    ).doOnError(
                        BookingErrorHandler3(
                            viewModel
                        )
                    ).doOnComplete {
                        // On completion the status becomes COMPLETED. Success, with the
                        // payment-web action and the message dialog, goes to PreEnrollmentHandler,
                        // and errors go to EnrollErrorCallback with the same message dialog.
                        viewModel.statusLiveData.setValue(
                            Status.COMPLETED
                        )
                    }.subscribe(
                        PreEnrollmentHandler(
                            viewModel, StartPaymentWeb(
                                fragment
                            ),
                            onMessage
                        ),
                        EnrollErrorCallback(
                            viewModel,
                            onMessage
                        )
                    )

                    // As in the other request branches, the subscription is stored in the view
                    // model's disposables.
                    viewModel.disposables.add(disposable)
                } else {
                    // Shown only when an activity exists and the network check returned false.
                    fragment.activity?.let { AppUtils.showToast(it, R.string.no_internet) }
                }
            }
        }
    }
}
