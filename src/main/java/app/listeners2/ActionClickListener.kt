package app.listeners2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.BookServiceBinding
import app.databinding.FragmentPolicyFeedbackBinding
import app.databinding.OnRoadSupportBinding
import app.databinding.ParkingDetailsBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.AdobeAnalytics
import app.rewards.callbacks.DashboardViewModel
import app.popup.AlertDialogFragment2
import app.popup.ServiceTypePopup
import addcar.AddCarBottomSheet
import adapter.DemandRepairAdapter
import tagging.TaggingAdobe
import kotlin.jvm.internal.Ref
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.data_model.BookNowRequestBody
import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.MIDealerModel
import com.ixsator.rewards.data_model.PolicyFeedBackRequestModel
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.booking.hasUploaded
import com.ixsator.rewards.fragment.booking.uploadMedia
import com.ixsator.rewards.fragment.booking.uploadedId
import com.ixsator.rewards.fragment.insurance_feedback.PolicyFeedbackFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Single click listener whose behavior is chosen entirely by actionId. The target and payload are
 * cast to different concrete types in each branch, so the caller must pair each id with the
 * matching objects, or the cast throws ClassCastException when the view is clicked.
 */
class ActionClickListener(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is never used. Ids 0 to 4 and 6 to 8 have their own branches. Id 5 and
     * any other unlisted id fall through to the final else branch, which treats target as a
     * ServiceTypePopup.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Technician-request card on the road support screen. Here target is the activity and
            // payload is its binding.
            0 -> {
                val activity = target as OnRoadSupportActivity
                val binding = payload as OnRoadSupportBinding
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Require Technician",
                    "ACME Rewards-Require Technician",
                    "Select"
                )
                // isLocationAccepted works as a toggle. When it is already set, a click only
                // resets the card colors and collapses the details. Otherwise the form is cleared
                // and reopened, and the flag is set at the end of the branch, so the next click
                // takes this first path.
                if (activity.isLocationAccepted) {
                    activity.resetCardColors()
                    binding.detailsView.visibility = View.GONE
                } else {
                    activity.clearForm()
                    binding.hiddenView.visibility = View.GONE
                    binding.detailsView.visibility = View.VISIBLE
                    // The login data is read from the view model's LiveData. If no value has been
                    // posted yet, the cast yields null and the phone field receives null text
                    // instead of a mobile number.
                    val loginModel = activity.roadSupportViewModel.loginData.value as LoginModel?
                    binding.phoneInput.setText(loginModel?.mobile)
                    // Only the middle card gets the selected color. The other two are painted with
                    // the default color, which marks this option as the chosen one.
                    binding.defaultCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.road_support_default
                        )
                    )
                    binding.selectedCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.road_support_selected
                        )
                    )
                    binding.otherCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.road_support_default
                        )
                    )
                    if (binding.detailsView.visibility == View.GONE) {
                        binding.hiddenView.visibility = View.GONE
                        binding.detailsView.visibility = View.VISIBLE
                    }
                    // Choosing the technician option clears the accidental and towing flags, so at
                    // most this option is recorded as active on the activity.
                    activity.isAccidental = false
                    activity.isLocationAccepted = true
                    activity.isTowingRequested = false
                }
            }

            // View-more toggle on the parking details screen. Here target is the binding and
            // payload is the fragment, the reverse of branch 0.
            1 -> {
                val binding = target as ParkingDetailsBinding
                val fragment = payload as ParkingDetailFragment
                // The label text itself holds the toggle state. The comparison is exact and
                // case-sensitive, so any label other than VIEW MORE takes the collapse path.
                if (binding.viewMoreText.text.toString() == "VIEW MORE") {
                    fragment.isFavoriteEnabled = true
                    binding.viewMoreText.text = "VIEW LESS"
                } else {
                    fragment.isFavoriteEnabled = false
                    binding.viewMoreText.text = "VIEW MORE"
                }
                val parking = fragment.binding.parking
                // The parking's aggregator name decides where duration charges come from. The one
                // named aggregator uses the fragment's own durationChargeList, and every other
                // aggregator uses the charges of the first vehicle.
                if (parking?.aggregatorName == "ParkPlus") {
                    fragment.updateDurationCharges(fragment.durationChargeList)
                } else if (fragment.parking.vehicle?.firstOrNull() != null && !fragment.parking.vehicle?.firstOrNull(
                    )?.durationCharges.isNullOrEmpty()
                ) {
                    // Reached only when the first vehicle exists and has a non-empty charge list.
                    // If neither condition holds, the charges are not refreshed, although the
                    // label and isFavoriteEnabled have already changed.
                    fragment.updateDurationCharges(fragment.parking.vehicle?.get(0)?.durationCharges)
                }
            }

            // Opens an email composer addressed to the dealer's insurance manager, with the
            // location name in the subject.
            2 -> {
                val dealerInfo = target as MIDealerModel
                val activity = payload as Context?
                if (AppUtils.isNotEmpty(dealerInfo.ins_MGR_EMAIL)) {
                    // ACTION_SENDTO with a bare mailto: URI restricts the chooser to email apps.
                    // The recipient is supplied through EXTRA_EMAIL as a one-element array rather
                    // than inside the URI.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(dealerInfo.ins_MGR_EMAIL)
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Contact " + dealerInfo.location_NAME
                    )
                    // The safe call means a null payload skips the chooser silently in this path.
                    activity?.startActivity(
                        Intent.createChooser(emailIntent, "Email via...")
                    )
                } else {
                    // Unlike the path above, this path forces the payload to be non-null, so a
                    // null payload throws here.
                    AppUtils.showToast(activity!!, "No Details Found")
                }
            }

            // Deletes a demand repair row. The order matters: the item is removed from the
            // adapter's list, the callback then receives the removed repair, and only after that
            // is the whole list redrawn.
            3 -> {
                val adapter = target as DemandRepairAdapter
                val repair = payload as DemandRepair
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Demand Repair List-Delete",
                    "ACME Rewards-Demand Repair List-Delete",
                    "Select"
                )
                // remove deletes the first element equal to repair. If the repair is not in the
                // list, nothing is removed, but the callback and the redraw still run.
                adapter.repairs.remove(repair)
                adapter.onRepairClick.invoke(repair)
                adapter.notifyDataSetChanged()
            }

            // Send-OTP button on the add-car sheet. The BooleanRef is shared with whoever built
            // this listener, so setting it here is visible to that caller as well.
            4 -> {
                val binding = target as Ref.BooleanRef
                val dialog = payload as AddCarBottomSheet
                // The flag is set before the handler runs, so the third argument to onSendOtp is
                // always true at this point.
                binding.element = true
                val selectedNumber = dialog.getSelectedNumber()
                // requested stays null either when getSelectedNumber returns null or when the view
                // model has no onSendOtp handler.
                val requested = selectedNumber?.let {
                    dialog.viewModel.onSendOtp?.invoke(
                        dialog.vehicleDetails,
                        selectedNumber,
                        binding.element
                    )
                }
                // No number selected or no handler set
                if (requested == null) {
                    // The toast appears only while the sheet is still attached to a context.
                    dialog.context?.let { AppUtils.showToast(it, R.string.error_select_number) }
                }
            }

            // Book Now on the service booking screen. It validates input, sends analytics, and
            // then either uploads media or submits a booking request.
            6 -> {
                val binding = target as BookServiceBinding
                val fragment = payload as BookServiceFragment
                val selectedServiceType = binding.serviceTypeText.text.toString()
                var odometerInput = binding.odometerInput.text.toString()
                // The checks run in a fixed order: advisor, then time, then odometer. Each failure
                // shows one message and returns, so only the first missing field is reported. The
                // match against the placeholder text ignores case.
                if (binding.advisorNameText.text.isNullOrEmpty() || binding.advisorNameText.text.contains("Select Service Advisor", true)
                ) {
                    fragment.activity?.let { activity ->
                        AppUtils.showToast(
                            activity,
                            "Please select Service Advisor."
                        )
                    }
                    return
                }
                if (binding.timeText.text.isNullOrEmpty() || binding.timeText.text.contains("Select Time", true)
                ) {
                    fragment.activity?.let { activity ->
                        AppUtils.showToast(
                            activity,
                            "Please select date and time first."
                        )
                    }
                    return
                }
                // For periodic service, the typed odometer value is replaced by the popup's
                // currentDistance. For example, a popup at 30000 sends "30000" even if the field
                // holds another number. For any other service type, an empty field stops the
                // booking with a field error.
                if (selectedServiceType.contains("Periodic", true)) {
                    odometerInput = fragment.serviceTypePopup.currentDistance.toString()
                } else if (odometerInput.isEmpty()) {
                    binding.odometerInput.error = "Please enter the odometer reading."
                    binding.odometerInput.requestFocus()
                    return
                }
                // The dealer chosen through the locator takes precedence over the preferred
                // dealer. If neither is available, the name is an empty string.
                val dealerName = fragment.bookingViewModel.dealerLocator?.dealer_NAME
                    ?: fragment.bookingViewModel.prefDealerLiveData.value?.dealer_name
                    ?: ""
                val serviceAdvisorName = fragment.bookingViewModel.serviceAdvisor?.employeeName ?: ""
                val serviceDate = binding.dateText.text.toString()
                val serviceTime = fragment.bookingViewModel.bookingTime
                // A linked map keeps the insertion order, so the event properties are passed in
                // the order listed here.
                val bookingDetails = linkedMapOf(
                    Pair("Dealer Selector", dealerName),
                    Pair("Service Advisor", serviceAdvisorName),
                    Pair("Date", serviceDate),
                    Pair("Time", serviceTime),
                    Pair("Type of Service", selectedServiceType)
                )
                // Builds a pipe-joined label from the type label and the service type, for example
                // "Service|Periodic". The pickup text is appended only when it differs from the
                // Select Service placeholder, giving for example "Service|Periodic|Home Pickup".
                var serviceTypeLabel =
                    "${fragment.binding?.typeLabelText?.text}|${fragment.binding?.serviceTypeText?.text}"
                if (fragment.binding?.pickupTypeText?.text.toString() != "Select Service") {
                    serviceTypeLabel += "|${fragment.binding?.pickupTypeText?.text}"
                }
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "CTA",
                    serviceTypeLabel,
                    "Rewards-Book Service",
                    "Book Now"
                )
                val analyticsTracker = AnalyticsTracker
                analyticsTracker.trackEvent(
                    "ACME Rewards-Book Now",
                    "ACME Rewards-Book Now",
                    "Submit"
                )
                (fragment.crmApplication.value as CRMApplication)
                    .logItemEventWithProperties(
                        "BookNowClick",
                        "BookNow_Click",
                        "Service Booking Screen",
                        bookingDetails
                    )
                val adobeDealerName =
                    fragment.bookingViewModel.dealerLocator?.dealer_NAME ?: fragment.bookingViewModel.prefDealerLiveData.value?.dealer_name.toString()
                // Unlike serviceAdvisorName above, this value falls back to the preferred dealer's
                // sa_name before it falls back to an empty string.
                val adobeAdvisorName =
                    fragment.bookingViewModel.serviceAdvisor?.employeeName ?: fragment.bookingViewModel.prefDealerLiveData.value?.sa_name
                        ?: ""
                val adobeServiceDate = binding.dateText.text.toString()
                val userRegion = fragment.bookingViewModel.userRegion
                val adobeJobText = binding.demandJobText.text.toString()
                val adobeCostText = binding.costText.text.toString()
                val adobeMediaText = binding.mediaText.text.toString()
                val adobeAddressText = binding.addressText.text.toString()
                val pickupTypeText = binding.pickupTypeText.text.toString()
                val addressLabel = fragment.bookingViewModel.serviceType ?: "home"
                // The shared analytics context map is filled with the booking fields, sent with
                // trackState, and then cleared on the next call after the state has been sent.
                val adobeParams = analyticsTracker.getAnalyticsContext()
                adobeParams["dealer"] = adobeDealerName
                adobeParams["Advisor"] = adobeAdvisorName
                adobeParams["service_date"] = adobeServiceDate
                adobeParams["service_time_slot"] = userRegion
                adobeParams["service_type"] = selectedServiceType
                adobeParams["odometer"] = odometerInput
                adobeParams["demand_jobs"] = adobeJobText
                adobeParams["cost"] = adobeCostText
                adobeParams["media"] = adobeMediaText
                adobeParams["address"] = AppUtils.formatTimeSlot(adobeAddressText)
                adobeParams["type_of_pickup"] = pickupTypeText
                adobeParams["address_type"] = addressLabel
                TaggingAdobe.getInstance().trackState(
                    "acme_src_prd",
                    "crm_service",
                    adobeParams
                )
                TaggingAdobe.getInstance().clearContextData()
                // When the fragment is detached and has no context, nothing further happens and no
                // message is shown.
                if (fragment.context != null) {
                    if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                        // If media has already been uploaded, the flow continues through
                        // uploadMedia with the stored id, and the booking request below is not
                        // built in this click.
                        if (fragment.hasUploaded) {
                            fragment.uploadMedia(fragment.uploadedId)
                        } else {
                            val viewModel = fragment.bookingViewModel
                            val bookingRepository = fragment.bookingViewModel
                            // pickupTypeCodes maps the displayed pickup label to a code. A label
                            // that is missing from the map sends an empty invoice value.
                            val invoiceSeries = fragment.dealerLocatorViewModel.pickupTypeCodes
                            val spinnerText = binding.pickupTypeText.text.toString()
                            val invoice = invoiceSeries[spinnerText] ?: ""
                            val bookingDate = binding.dateText.text.toString()
                            val customerAddress = binding.addressText.text.toString()
                            val dealerLocator = bookingRepository.dealerLocator
                            val prefDealerLiveData = bookingRepository.prefDealerLiveData
                            // The map code, location code and advisor code each prefer the dealer
                            // locator selection and fall back to the preferred dealer data.
                            val mapCode = dealerLocator?.dealer_MAP_CD?.toString()
                                ?: prefDealerLiveData.value?.p_dealer.toString()
                            val locationCode =
                                dealerLocator?.loc_CD ?: prefDealerLiveData.value?.loc
                            val modelCode =
                                bookingRepository.vehicleDetails?.p_RegOUT ?: ""
                            // The first matching case wins, and anything unmatched is sent as FR1.
                            // For example, "Periodic Maintenance" gives PMS, "Unscheduled Repair"
                            // gives RR, and "Free Service 3" gives FR3.
                            val bookingDetail =
                                when {
                                    selectedServiceType.contains("Periodic", true) -> "PMS"

                                    selectedServiceType.contains("Unscheduled", true) -> "RR"

                                    selectedServiceType.contains("Free Service 1", true) -> "FR1"

                                    selectedServiceType.contains("Free Service 2", true) -> "FR2"

                                    selectedServiceType.contains("Free Service 3", true) -> "FR3"

                                    selectedServiceType.contains("Free Service 4", true) -> "FR4"

                                    else -> "FR1"
                                }
                            val employeeCode =
                                bookingRepository.serviceAdvisor?.employeeCode
                                    ?: prefDealerLiveData.value?.sa_cd
                            val region = bookingRepository.userRegion
                            val timeSlot = bookingRepository.bookingTime
                            val regOut =
                                bookingRepository.vehicleDetails?.p_RegOUT ?: ""
                            // Comma-separated operation codes of the chosen repairs
                            var repairCodes: String? = null
                            // For repairs with codes A1 and B2, the result is "A1,B2". When the
                            // list is null or empty, repairCodes stays null and the request
                            // carries an empty string.
                            bookingRepository.demandRepairs?.forEachIndexed { index, repair ->
                                repairCodes =
                                    if (index == 0) repair.operationCode else repairCodes + "," + repair.operationCode
                            }
                            val selectedRepairs = repairCodes ?: ""
                            // The arguments are positional, so their order must match the
                            // constructor exactly. The customer address fills two positions, and
                            // the remaining slots are constant or empty strings.
                            val bookingRequestBody = BookNowRequestBody(
                                mapCode,
                                locationCode,
                                "CRMAPP",
                                modelCode,
                                odometerInput,
                                bookingDetail,
                                "M",
                                bookingDate,
                                employeeCode,
                                region,
                                timeSlot,
                                invoice,
                                "",
                                "",
                                customerAddress,
                                "",
                                "",
                                customerAddress,
                                "",
                                regOut,
                                "",
                                "",
                                selectedRepairs
                            )
                            // The request runs on the io scheduler and its callbacks run on the
                            // main thread. On subscribe, the message is reset and progress is set
                            // to 0. A successful response is handed to UploadResultHandler for
                            // this fragment, and an error posts an empty message. The subscription
                            // is kept in the view model's disposables.
                            viewModel.getBookService().bookNow(bookingRequestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    viewModel.getRespMessage().postValue(null)
                                    viewModel.getProgressUpload().postValue(0)
                                }
                                .doOnError {
                                    // Setting value delivers the error text synchronously, and the
                                    // queued postValue(null) then resets it afterwards, so
                                    // observers see the message first and null later.
                                    viewModel.getRespMessage().value = it.message
                                    viewModel.getRespMessage().postValue(null)
                                }
                                .doOnComplete { }
                                .subscribe(
                                    { response -> com.ixsator.rewards.fragment.booking.UploadResultHandler(fragment).invoke(response) },
                                    { viewModel.getRespMessage().postValue("") }
                                ).let { viewModel.disposables.add(it) }
                        }
                    } else {
                        // When no network is available, only a toast is shown and no request is
                        // made.
                        fragment.context?.let {
                            AppUtils.showToast(
                                it,
                                R.string.no_internet
                            )
                        }
                    }
                }
            }

            // Submit on the policy feedback screen. validateFeedback returns an error message,
            // where empty means valid. On failure it is called a second time to produce the toast
            // text.
            7 -> {
                val fragment = target as PolicyFeedbackFragment
                val binding = payload as FragmentPolicyFeedbackBinding
                if (fragment.validateFeedback().isEmpty()) {
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Submit Feedback",
                        "ACME Rewards-Submit Feedback",
                        "Select"
                    )
                    val feedbackRequest = PolicyFeedBackRequestModel()
                    val dashboardViewModel =
                        fragment.commonViewModel as DashboardViewModel
                    feedbackRequest.svoc_id =
                        dashboardViewModel.loginModel?.svoC_ID.toString()
                    feedbackRequest.policy_no = fragment.policyViewModel.getPolicyNumber()
                    // The sixth question always has rating 0, and its comment slot carries the
                    // selected insurer, or an empty string when none is selected.
                    feedbackRequest.q6_rating = 0
                    feedbackRequest.q6_cmmnt = fragment.selectedInsurer ?: ""
                    // Only the first five feedback entries are copied, into q1 to q5 in list
                    // order. Extra entries are ignored, and with fewer entries the remaining
                    // fields keep whatever PolicyFeedBackRequestModel starts with.
                    fragment.feedbackModels.forEachIndexed { index, feedback ->
                        when (index) {
                            0 -> {
                                feedbackRequest.q1_rating = feedback.rating
                                feedbackRequest.q1_cmmnt = feedback.comment
                            }

                            1 -> {
                                feedbackRequest.q2_rating = feedback.rating
                                feedbackRequest.q2_cmmnt = feedback.comment
                            }

                            2 -> {
                                feedbackRequest.q3_rating = feedback.rating
                                feedbackRequest.q3_cmmnt = feedback.comment
                            }

                            3 -> {
                                feedbackRequest.q4_rating = feedback.rating
                                feedbackRequest.q4_cmmnt = feedback.comment
                            }

                            4 -> {
                                feedbackRequest.q5_rating = feedback.rating
                                feedbackRequest.q5_cmmnt = feedback.comment
                            }
                        }
                    }

                    val switchVariable = dashboardViewModel
                    // The success action is built before subscribing and is later invoked with the
                    // selected insurer, or an empty string when it is null.
                    val action = com.ixsator.rewards.fragment.insurance_feedback.SubmitFeedbackAction(binding, fragment)
                    // The threading and callback pattern mirrors the booking request. The one
                    // difference is that completion also posts progress 100.
                    val disposable = switchVariable.policyFeedbackRequest.value
                        .submitFeedBack(feedbackRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            switchVariable.respMessage.postValue(null)
                            switchVariable.progressUpload.postValue(0)
                        }
                        .doOnError {
                            switchVariable.respMessage.value = it.localizedMessage
                            switchVariable.respMessage.postValue(null)
                        }
                        .doOnComplete { switchVariable.progressUpload.postValue(100) }
                        .subscribe(
                            { response -> action.invoke(fragment.selectedInsurer.orEmpty()) },
                            { switchVariable.respMessage.postValue("") }
                        )
                    // The subscription is stored in the dashboard view model's disposables, so it
                    // is tracked there and not in the fragment.
                    switchVariable.disposables.add(disposable)
                } else {
                    fragment.context?.let { AppUtils.showToast(it, fragment.validateFeedback()) }
                }
            }

            // OK button of the alert dialog. It opens a mail app for the first email-like address
            // found in the payload text, and the static OK callback runs in every case, whether or
            // not an address was found or a mail app exists.
            8 -> {
                val fragment = target as AlertDialogFragment2
                // A null payload is searched as empty text, which finds no address, so only the
                // callback runs.
                val text = payload as String?

                val context = fragment.requireContext()

                // Define a regex pattern to find the email within the text
                val emailRegex = """[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}""".toRegex()
                // Find the first email in the text, searching an empty string if there is no text
                val emailAddress = emailRegex.find(text ?: "")?.value

                // If an email address is found, prepare to send an email
                if (emailAddress != null) {
                    // Create an intent to send an email
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // Set the data for the intent as an email URI
                        data = Uri.parse("mailto:$emailAddress")
                    }

                    // Check if there is an app that can handle the email intent
                    if (emailIntent.resolveActivity(context.packageManager) != null) {
                        // Start the email app to send the email
                        context.startActivity(emailIntent)
                    }
                }

                // Invoke the OK callback if it's set
                AlertDialogFragment2.onOkCallback?.invoke()
            }

            else -> {
                // Steps the service-type popup's distance down by 10,000 and shows the new value.
                // For example, 50000 becomes 40000 and the label shows "40000 km". Once the
                // distance equals exactly 20,000, further clicks change nothing.
                val fragment = target as ServiceTypePopup
                val textView = payload as TextView?
                if (fragment.currentDistance != 20_000) {
                    fragment.currentDistance -= 10_000
                    textView?.text = "${fragment.currentDistance} km"
                }
            }
        }
    }
}
