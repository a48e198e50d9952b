/*
 * Routes a click to one of many screens by an integer code: the constructor pairs a code with the
 * object that the branch for that code works on, and onClick casts that object and runs the
 * branch. Each branch does some mix of analytics logging, opening a sheet or dialog, going back,
 * navigating or launching an activity. The owner's-manual branch is the largest: it either starts
 * a reactive server request tied to the view model's disposables or opens a manual file already
 * stored on the device. The code and the target must always be set to match, because every branch
 * casts without checking.
 */
package app.listeners2

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.FuelLocatorActivity
import com.ixsator.rewards.activity.QuickLinksActivity
import com.ixsator.rewards.activity.ServicePaymentDetailsActivity
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.CustomerVehicleDetailResponse
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.OwnerManualData
import com.ixsator.rewards.data_model.XaneOwnerManualRequest
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.fragment.assist.AssistCameraFragment
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.assist.AssistOwnerManualFragment
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.emergency_contact.EmergencyContactFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.WhyChooseUsFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceClaimsTrackFragment
import com.ixsator.rewards.fragment.insurance_feedback.PolicyFeedbackFragment
import com.ixsator.rewards.fragment.profile.ProfileViewFragment
import java.io.File
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.databinding.HomeBinding
import addcar.AddPhotoBottomSheet
import app.assist.AssistTalkSheet
import app.assist.OwnerManualClickHandler
import app.assist.AssistErrorDisplayHandler
import app.rewards.callbacks.ActionConsumer
import app.rewards.callbacks.FlagTrueHandler
import app.rewards.callbacks.FalseResultNotifier
import app.rewards.callbacks.OwnerManualResponseHandler
import app.rewards.callbacks.ErrorMessageForwarder2
import app.rewards.callbacks.CallbackAdapter
import app.rewards.callbacks.SwitchConsumer2
import app.rewards.callbacks.TagDispatchConsumer
import app.booking.FeedbackBottomSheet
import app.popup.ConfirmBottomSheet
import app.popup.CarDeleteAlertFragment
import navigation.DemandSelectionFragment
import app.rewards.enroll.BuyerTypeMenuListener
import app.rewards.enroll.BadgeDetailsFragment2
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.PermissionChecks
import app.listeners.AppUtils
import app.listeners.AudioRecorderManager
import app.dispatch2.CompletionAction
import adapter.QuickLinksAdapter
import adapter.CompareCalculatedAdapter
import app.databinding.TipsTricksBinding
import androidx.navigation.Navigation
import compare.CompareDialogFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds no mutable state of its own, so one instance can be reused across clicks. The same
 * instance can also be set on several views, as in code 20, where the clicked view's id picks the
 * result.
 */
class ClickRouter(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A code with no branch below, such as 6 or anything above 27, falls through to the else
        // branch. A target of the wrong class for its code throws ClassCastException at the cast.
        when(type) {
            0 -> { // DealerLocatorActivity
                val SimpleDealerLocatorActivity = target as DealerLocatorActivity
                // These fields limit which Place attributes the autocomplete screen returns to the
                // activity.
                val placeFields = listOf( // Specify the fields to return.
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.TYPES
                )
                placeFields.toString()

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, placeFields
                )
                    .setCountry("IN")
                    .build(SimpleDealerLocatorActivity)
                    .run {
                        // The request code comes from the activity itself, so the chosen place
                        // comes back to that activity's result handler under a code it recognises.
                        SimpleDealerLocatorActivity.startActivityForResult(
                            this, SimpleDealerLocatorActivity.placeRequestCode)
                    }
            }

            1 -> {
                val quickLinkActivity = target as QuickLinksActivity

                (quickLinkActivity.crmApplication.value as CRMApplication).logItemEvent("LogoutLinkClick", "LogoutLink_Click", "Quick Links Screen")
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards-Quick Links-Logout",
                    "MSIL Rewards-Logout",
                    "Select"
                )
                // This click only logs events and shows a confirmation sheet with the "LOGOUT"
                // argument. It does not log the user out itself.
                AppUtils.showDialogSafely(
                    quickLinkActivity.supportFragmentManager,
                    ConfirmBottomSheet.newInstance(
                        "LOGOUT", "Rewards-Quick Links"),
                    "dialog"
                )
            }

            2 -> { //ServicePaymentDetailsActivity
                val activity = target as ServicePaymentDetailsActivity
                activity.onBackPressed()
            }

            3 -> { // CompareCalculatedAdapter
                val compareCalculatedAdapter = target as CompareCalculatedAdapter
                // Uses the child fragment manager of the adapter's context, so the dialog belongs
                // to that fragment rather than to the activity.
                AppUtils.showDialogSafely(
                    compareCalculatedAdapter.context.childFragmentManager,
                    CompareDialogFragment(),
                    "dialog"
                )
            }

            4 -> {
                val adapterQ = target as QuickLinksAdapter.QuickLinkViewHolder
                // Passes the holder's current adapter position, which RecyclerView reports as
                // NO_POSITION (-1) while the item is being removed. Nothing runs if no callback is
                // set.
                adapterQ.onLinkClicked?.invoke(adapterQ.adapterPosition)
            }

            5 -> { //AddPhotoBottomSheet
                val addPhotoBS = target as AddPhotoBottomSheet
                addPhotoBS.dismiss()
            }

            7 -> { // SideNavigationFragment
                val sideNavFragment = target as SideNavigationFragment
                sideNavFragment.viewModel.onNavigationAction?.invoke()
            }

            8 -> {  // AssistCameraFragment talk to assistant
                val assistCameraFragment = target as AssistCameraFragment
                // The name is built from the current time in milliseconds, so each click gets a
                // new file name, for example "audio" + millis + ".WAV". It is stored on the shared
                // recorder before the sheet opens.
                val fileName = "audio" + System.currentTimeMillis() + ".WAV"
                AudioRecorderManager.getInstance().fileName = fileName
                // With no activity or fragment manager, no sheet is shown, but the file name set
                // above is still kept.
                assistCameraFragment.activity?.supportFragmentManager?.let { fragmentManager ->
                    val talkDialog = AssistTalkSheet()
                    val arguments = Bundle()
                    // Code 11 reads this same key to choose which close-button event to log.
                    arguments.putString("audio_sheet_type", "dashboard_screen")
                    talkDialog.arguments = arguments
                    AppUtils.showDialogSafely(fragmentManager,
                        talkDialog,
                        AssistDashBoardFragment.TAG
                    )
                }
            }

            9 -> { // AssistDashBoardFragment owner's manual
                val fragment = target as AssistDashBoardFragment
                AdobeAnalytics.trackClick("button", "CTA",
                    "View Owner's Manual","Rewards-SAssist Nexa Home","download","View Owner's Manual")
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards-SAssist Nexa - Home",
                    "S-Assist Nexa - Home - Owners Manual",
                    "Click"
                )
                val authKey = fragment.assistRepository.getXaneAuthKey()
                // Without an auth key, the branch shows an error, calls requestOtp and stops
                // before any network or file work.
                if (authKey == null) {
                    fragment.showErrorDialog(fragment.getString(R.string.Please_try_again_after_some_time))
                    fragment.requestOtp()
                    return
                }
                val context = fragment.context
                // A null context is handled like having no network, so it takes the offline path
                // below.
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    // Online: request the manual from the server
                    val viewModel = fragment.viewModel
                    // A missing login or mobile number becomes an empty string rather than
                    // stopping the request.
                    val mobile = (fragment.viewModel.getLoginData() as LoginModel?)?.MOBILE ?: ""
                    val deviceId = AppUtils.getDeviceId(fragment.context)
                    val variantCode = fragment.viewModel.selectedVehicle?.p_Var_cd ?: ""
                    val preferences = fragment.assistRepository
                    // The cached vehicle-detail JSON is parsed with the type stored on the
                    // repository. If the cached value is absent or not a
                    // CustomerVehicleDetailResponse, the sale date is treated as empty.
                    val custVehJson = preferences.sharedPreferences.getString(preferences.custVehDetailKey, null)
                    val parsedDetail: Any? = if (custVehJson != null) {
                        Gson().fromJson(custVehJson, preferences.custVehDetailType)
                    } else {
                        null
                    }
                    val saleDate = (parsedDetail as? CustomerVehicleDetailResponse)?.data?.saleDate ?: ""
                    // Turns a timestamp in the year-month-day'T'hour:minute:second form into
                    // day-abbreviated month-year. The month name follows the device locale. An
                    // empty sale date is sent as "-".
                    val formattedSaleDate = if (AppUtils.isNotEmpty(saleDate)) {
                        val inputFormat: DateFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                        )
                        val outputFormat: DateFormat = SimpleDateFormat(
                            "dd-MMM-yyyy",
                            Locale.getDefault()
                        )
                        val parsedDate: Date? = inputFormat.parse(saleDate)
                        outputFormat.format(parsedDate!!)
                    } else {
                        "-"
                    }
                    // The two fixed string arguments go into the request as given. The variant
                    // code and the formatted sale date come from the steps above.
                    val request = XaneOwnerManualRequest(authKey, mobile, deviceId, "3", "1",
                        variantCode, formattedSaleDate)
                    val manualSuccess = OwnerManualClickHandler(fragment)
                    val manualErrorNotifier = AssistErrorDisplayHandler(fragment)
                    // The request runs on the IO scheduler and its results are delivered on the
                    // main thread. The wrappers around the view model run on subscribe, error and
                    // completion. Success and failure both go to handlers built from the fragment.
                    val disposable = viewModel.apiService().getOwnerManual(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(CallbackAdapter(0, FlagTrueHandler(viewModel)))
                        .doOnError(SwitchConsumer2(1, FalseResultNotifier(viewModel)))
                        .doOnComplete(CompletionAction(7, viewModel))
                        .subscribe(
                            TagDispatchConsumer(1, OwnerManualResponseHandler(manualSuccess, manualErrorNotifier)),
                            ActionConsumer(1, ErrorMessageForwarder2(manualErrorNotifier))
                        )
                    // Adding the subscription to the view model's composite lets it be disposed
                    // together with the others held there.
                    viewModel.compositeDisposable.add(disposable)
                    // Returning here keeps the online case from also running the offline lookup
                    // below.
                    return
                }
                // Offline: open the manual stored on the device
                val preferences = fragment.assistRepository
                var variantCode = ""
                fragment.viewModel.selectedVehicle?.p_Var_cd?.let { variantCode = it }
                // Offline data is stored in shared preferences under the selected vehicle's
                // variant code itself, not under a fixed key.
                val manualJson = preferences.sharedPreferences.getString(variantCode, null)
                val parsedManual: Any? = if (manualJson != null) {
                    Gson().fromJson(manualJson, preferences.ownerManualDataType)
                } else {
                    null
                }
                val ownerManualData = parsedManual as? OwnerManualData
                // The local file name is the last path segment of the manual URL, so a URL ending
                // in "a/b/manual.pdf" gives "manual.pdf".
                val manualFileName = ownerManualData?.manual?.manual_url?.split("/")?.lastOrNull()
                val manualDir = File(fragment.context?.filesDir, "/CRM_DOCS/")
                // The manual opens only when that file exists in the CRM_DOCS folder under the
                // app's files directory and the parsed data is present. Otherwise a toast is
                // shown.
                if (File(manualDir, manualFileName.toString()).exists()) {
                    if (ownerManualData != null) {
                        fragment.openOwnerManual(ownerManualData)
                    } else {
                        AppUtils.showToast(fragment.requireContext(), "No offline data found.")
                    }
                } else {
                    AppUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.file_not_downloded)
                    )
                }
            }
            10 -> {    // AssistOwnerManualFragment download button
                val fragment = target as AssistOwnerManualFragment
                AdobeAnalytics.trackClick("button", "CTA",
                    "View Owner's Manual","Rewards-SAssist Owner's Manual","download","View Owner's Manual")
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards-SAssist Owner's Manual",
                    "SAssist - Download Owner's Manual",
                    "Click"
                )
                // With no file name, a toast is shown if the fragment still has a context, and the
                // click ends.
                fragment.fileName ?: run {
                    fragment.context?.let { AppUtils.showToast(it, "Owner's Manual not found.") }
                    return
                }
                // From Android 13 (TIRAMISU), the media-image and media-video permissions are
                // requested; on older versions, external-storage read is requested. In both cases
                // the same helper decides whether the request is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionChecks.hasMediaReadPermissions(fragment.requireActivity())) {
                        fragment.permissionLauncher.launch(arrayOf("android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"))
                        // After a permission request is launched, this click ends without
                        // downloading. downloadManual runs only on a click where the check already
                        // passes.
                        return
                    }
                } else {
                    if (!PermissionChecks.hasMediaReadPermissions(fragment.requireActivity())) {
                        fragment.permissionLauncher.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
                        return
                    }
                }
                // Reached only when a file name exists and media read permission is held.
                fragment.downloadManual()
            }

            11 -> { //CLOSE buttonClose
                val fragment = target as AssistTalkSheet
                val audioSheetType = fragment.arguments?.getString("audio_sheet_type")
                // "dashboard_screen" is the value code 8 sets when it opens this sheet, so that
                // case logs the talk-to-assistant close. Every other value, including a missing
                // argument, logs the feedback close.
                if (audioSheetType == "dashboard_screen") {
                    //Analytics
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards-SAssist Talk to Assistant - Pop up",
                        "SAssist Talk to Assistant - Close button",
                        "Click"
                    )
                } else {
                    //Analytics
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards-SAssist Feedback - Pop up",
                        "SAssist Feedback - Close button",
                        "Click"
                    )
                }
                // Dismisses through the sheet's dialog, so nothing happens if the dialog is not
                // created.
                fragment.dialog?.dismiss()
            }


            12 -> { // BookServiceFragment
                val bobi = target as BookServiceFragment
                // Going through the dispatcher lets back-press callbacks registered by fragments
                // run first.
                bobi.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            13 -> { // FeedbackBottomSheet skip button
                val fbs = target as FeedbackBottomSheet
                // Only the "MyBooking" and "Upcoming" screens log the skip event. The page name
                // includes the upcoming item's name, which appears as "null" when that data is
                // missing.
                if (fbs.screen == "MyBooking" || fbs.screen == "Upcoming") {

                    //Analytics
                    var pageName = "MSIL Rewards - ${fbs.upcomingData?.name} - Skip"
                    AnalyticsTracker.trackEvent(
                        pageName,
                        "SKIP",
                        "Click"
                    )
                }
                // The pending count is reset for every screen, not only the two logged above.
                fbs.sheetViewModel.pendingCount = 0
                // For "Upcoming", the upcoming data is cleared and the feedback flag is turned off
                // before dismissing, so the sheet is not shown again from that data.
                if (fbs.screen == "Upcoming") {
                    fbs.feedbackViewModel.setUpcomingData(null)
                    fbs.feedbackViewModel.setShowFeedback(false)
                }
                fbs.dismiss()
            }

            14 -> { // MyBookingFragment dialog dismiss
                // The dialog is read from the shared reference at click time. A dialog stored in
                // it after this listener was created is still the one dismissed, and a null
                // element does nothing.
                val dialogRef = target as Ref.ObjectRef<*>

                val dialog = dialogRef.element as Dialog?

                dialog?.dismiss()
            }

            15 -> { // TipsTricksFragment zoom out
                val tipstricksfrag = target as TipsTricksBinding

                (tipstricksfrag.webView as WebView).zoomOut()
            }

            16 -> { // DashBoardFragment close update banner
                val homeA = target as HomeBinding

                // Hides the whole banner row. The click only logs the close and does not change
                // any stored setting.
                homeA.rowFourLayout.visibility = View.GONE

                //Analytics
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards Update App",
                    "Close App",
                    "Click"
                )
            }

            17 -> { // dashboard findFuel
                val dashboardF = target as DashBoardFragment

                //Analytics
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards - Fuel Locator",
                    "Fuel Locator",
                    "Click"
                )

                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Banner",
                    "Find Fuel Station",
                    "Rewards-App Dashboard",
                    "Find Fuel Station"
                )
                // Starting from the fragment with request code 4 sends the result back to the
                // dashboard fragment. If the fragment has no activity, nothing starts.
                dashboardF.activity?.let { it.startActivityFromFragment(dashboardF,
                    Intent(dashboardF.activity, FuelLocatorActivity::class.java).apply {
                        // Both extras are fixed strings.
                        putExtra("pos", "pos")
                        putExtra("screen_name", "parking locator")
                    }, 4) }
            }

            18 -> { // DemandSelectionFragment back press
                val demandF = target as DemandSelectionFragment
                // Uses the back dispatcher, so callbacks registered for back handling can
                // intercept it.
                demandF.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            19 -> { // AddDocumentFragment
                val ADFF = target as AddDocumentFragment
                // The event label depends on whether the screen is updating or submitting, and on
                // the document type code. A type other than RC, PUC, MI, DL or OT logs nothing but
                // is still submitted below.
                if (ADFF.args.isUpdate) {
                    //Analytics
                    var pageName = "MSIL Rewards-Update Document"
                    when (ADFF.args.documentType) {
                        "RC" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-RC-Update Document",
                                pageName,
                                "Submit"
                            )

                        "PUC" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-PUC-Update Document",
                                pageName,
                                "Submit"
                            )

                        "MI" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-Policy-Update Document",
                                pageName,
                                "Submit"
                            )

                        "DL" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-License-Update Document",
                                pageName,
                                "Submit"
                            )

                        "OT" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-Others-Update Document",
                                pageName,
                                "Submit"
                            )
                    }
                } else {
                    //Analytics
                    var pageName = "MSIL Rewards-Submit Document"
                    when (ADFF.args.documentType) {
                        "RC" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-RC-Submit Document",
                                pageName,
                                "Submit"
                            )

                        "PUC" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-PUC-Submit Document",
                                pageName,
                                "Submit"
                            )

                        "MI" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-Policy-Submit Document",
                                pageName,
                                "Submit"
                            )

                        "DL" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-License-Submit Document",
                                pageName,
                                "Submit"
                            )

                        "OT" ->
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-Others-Submit Document",
                                pageName,
                                "Submit"
                            )
                    }
                }
                // An IndexOutOfBoundsException from submitting is caught here, so the click does
                // not crash on it. Any other exception still propagates.
                try {
                    ADFF.submitDocument()
                } catch (e: IndexOutOfBoundsException) {
                        e.stackTrace
                }
            }

            20 -> { // IxdeNexMain selectedIndex
                val dVMain = target as IxdeNexFragmentMain

                // Passes the clicked view's id, so one router serves all the filter buttons. The
                // non-null assertion throws if the click arrives without a view.
                dVMain.selectDocumentIndex(v!!.id)

                //Analytics
                AnalyticsTracker.trackPageView("Rewards-Document Vault- License")
                AdobeAnalytics.trackPageView("Rewards-Document Vault- License")
                //Analytics
                var pageName = "MSIL Rewards-Filter-License"
                AnalyticsTracker.trackEvent(
                    pageName,
                    pageName,
                    "Submit"
                )
            }

            21 -> {
                val emergencyF = target as EmergencyContactFragment

                //Analytics
                var pageName = "MSIL Rewards-Add contact"
                    AnalyticsTracker.trackEvent(
                        pageName,
                        pageName,
                        "Select"
                    )

                // Passes null to the contact callback. Nothing runs if no callback is set.
                emergencyF.viewModel.onContactClick?.invoke(null)
            }

            22 -> { // BadgesEnquireNowFragment buyer type menu
                val badgesEnqF = target as BadgesEnquireNowFragment

                // If the popup menu is not created yet, the click does nothing. Otherwise the
                // listener is attached again on every click and then the menu is shown.
                badgesEnqF.popupBuyerMenu?.run {
                    setOnMenuItemClickListener(BuyerTypeMenuListener(badgesEnqF))
                    (badgesEnqF.popupBuyerMenu ?: throw UninitializedPropertyAccessException("popupBuyerMenu")).show()
                }
            }

            23 -> { // BadgeDetailsFragment2 tier upgrade
                val badgesDetailF = target as BadgeDetailsFragment2

                // The heading falls back to the badge-details string when the argument is absent.
                val heading = badgesDetailF.arguments?.getString("heading_key")
                    ?: badgesDetailF.getString(R.string.badge_details)
                // The comparison ignores case. With no context the other side is null, the
                // comparison is false, and no event is logged.
                if (heading.equals(
                        badgesDetailF.context?.getString(R.string.offer_details),
                        true
                    )
                ) {
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards-Badges & Offers-Loyalty Bonus Offer",
                        badgesDetailF.badgeDetails?.TIER ?: "",
                        "Select"
                    )
                }

                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Carousal",
                    "Badges  and Offers",
                    "Rewards-Loyalty Dashboard",
                    "Upgrade your tier with 800 points"
                )

                // Navigation happens only while the fragment has an activity. The header argument
                // repeats the same fallback as the heading above.
                badgesDetailF.activity?.let {
                    Navigation.findNavController(
                        it,
                        R.id.nav_host_fragment_dashboard
                    )
                }?.navigate(
                    R.id.action_nav_badge_details,
                    Bundle().apply {
                        putString(
                            "header",
                            (badgesDetailF.arguments?.getString("heading_key")
                                ?: badgesDetailF.getString(R.string.badge_details))
                        )
                        badgesDetailF.badgeDetails.let { parcelableBadgeDetails ->
                            if (Parcelable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
                                putParcelable("badgesDetail", parcelableBadgeDetails)
                            } else if (Serializable::class.java.isAssignableFrom(
                                    BadgesDetails::class.java
                                )
                            ) {
                                putSerializable(
                                    "badgesDetail",
                                    parcelableBadgeDetails as Serializable?
                                )
                            }
                        }
                    }
                )
            }

            24 -> { // WhyChooseUs enrollNow click
                val whyChooseUsF = target as WhyChooseUsFragment

                //Adobe Analytics
                AdobeAnalytics.trackOtherClick("button","CTA","Why Choose Us?","Rewards-Why Choose Us","Enroll Now")

                //Analytics
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards-Why Choose Us-Enroll Now",
                    "MSIL Rewards-Enroll Now",
                    "Submit"
                )

                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                whyChooseUsF.requireActivity().let {
                    Navigation.findNavController(
                        it,
                        R.id.nav_host_fragment_dashboard
                    )
                }.navigate(
                    R.id.action_nav_enroll,
                    null
                )
            }
            25-> {  //InsuranceClaimTrackFragment BackPressed
                var fragment=target as InsuranceClaimsTrackFragment
                // Uses the dispatcher path, so registered back callbacks can run first.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            26->{  //PolicyFeedbackFragment BackPressed
                var fragment=target as PolicyFeedbackFragment
                // Calls the activity's onBackPressed directly.
                fragment.activity?.onBackPressed()
            }
            27-> {
                val profileF = target as ProfileViewFragment

                //Analytics
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards-My Cars View All",
                    "MSIL Rewards-My Cars View All",
                    "Select"
                )

                // Like code 24, this throws if the fragment is no longer attached to an activity.
                profileF.requireActivity().let {
                    Navigation.findNavController(
                        it,
                        R.id.nav_host_fragment_dashboard
                    )
                }.navigate(
                    R.id.action_nav_mycar,
                    null
                )
            }
            else -> { // CarDeleteAlertFragment dismiss
                // Every unlisted code ends here, so its target must be a CarDeleteAlertFragment.
                val CarDeleteF = target as CarDeleteAlertFragment
                CarDeleteF.dialog?.dismiss()
            }

        }
    }
}
