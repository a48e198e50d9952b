/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor's kind picks a
 * branch in onClick, and target is cast to the type that branch expects, so a kind paired with a
 * target of the wrong type throws ClassCastException on the first click. Most branches read state
 * from the target and then call back into it: they close or go back, show a bottom sheet through
 * AppUtils.showDialogSafely, navigate, or start an activity, and several log analytics events
 * first. Branch 15 builds a feedback request and runs it with RxJava, tying the subscription to
 * the sheet's view model. Any kind not listed falls to the else branch, which expects a
 * QrScanAlertFragment.
 */
package rewards.listener

import app.dispatch2.CompletionAction
import addcar.OtpBottomSheet
import addcar.OtpDialogFragment
import alerts.AlertDialogHost
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import appevents.ButtonEventLogger
import app.assist.AssistTalkSheet
import app.booking.FeedbackBottomSheet
import app.booking.SelectBookingBottomSheet
import camera.PhotoCapture
import com.facebook.FacebookButtonBase
import com.facebook.FacebookSdk
import com.facebook.login.p_2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.ContactMSILActivity
import com.ixsator.rewards.activity.DealerListingActivity
import com.ixsator.rewards.activity.LoginSelectionActivity
import com.ixsator.rewards.activity.MyBookingActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.QuizReviewActivityJimnyBadge
import com.ixsator.rewards.activity.ServiceRescheduleActivity
import com.ixsator.rewards.data_model.FeedbackRequestModel
import com.ixsator.rewards.fragment.CDPConsentFragment
import com.ixsator.rewards.fragment.assist.AssistCameraFragment
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.assist.AssistOfflineFragment
import com.ixsator.rewards.fragment.assist.AssistPartDetailsFragment
import com.ixsator.rewards.fragment.booking.BookingReceiptFragment
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.DocumentBottomSheet
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.ReferFriendFragment
import com.ixsator.rewards.fragment.fuelLocator.IoclJoinFragment
import com.ixsator.rewards.fragment.insurance_dashboard.AdvantagesBenefitsFragment
import app.listeners.AddDocumentAction
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.PutBooleanAction
import androidx.core.content.ContextCompat
import app.fensatix.FensaTix
import app.rewards.enroll.CalendarBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.navigation.Navigation
import app.popup.CdpConsentDialogFragment
import app.popup.ConfirmBottomSheet
import app.popup.QrScanAlertFragment
import navigation.SelectedDemandRepairFragment
import io.reactivex.schedulers.Schedulers
import viewmodel.ErrorConsumer
import viewmodel.FailureConsumer
import viewmodel.FeedbackErrorHandler
import viewmodel.FeedbackFailureHandler
import viewmodel.FeedbackSubscribeHandler
import app.rewards.callbacks.FeedbackSuccessHandler
import viewmodel.ResponseConsumer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Click listener shared by many screens; [kind] selects the action run on [target].
 */
class DispatchingClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : View.OnClickListener {

    /**
     * Only kind 0 uses view, passing it on to the button's own listener; every other branch acts
     * on target alone.
     */
    override fun onClick(view: View?) {
        // The listener holds nothing but kind and target, so branches share no state and each
        // screen builds its own instance for each action.
        when (kind) {
            // Kind 0 mirrors a guarded button click: each stage is wrapped so a failure is
            // reported to FensaTix instead of escaping onClick, and nothing runs once the class
            // itself is tracked.
            0 -> { val base = target as FacebookButtonBase
                val id = FacebookButtonBase::class.java
                // The class-level check skips the whole branch, including the delegated click,
                // while the check at the instance level only skips the event logging.
                if (!FensaTix.isTracked(FacebookButtonBase::class.java)) {
                    try {
                        val context = base.context
                        if (!FensaTix.isTracked(base)) {
                            try {
                                // A fresh logger is built on each click from the button's context.
                                val logger = ButtonEventLogger(context, null)
                                val eventName = base.analyticsButtonTappedEventName
                                // The event is logged only when automatic app-event logging is
                                // enabled. Failures here are caught and reported on their own, so
                                // the delegated click below still runs after a logging error.
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    logger.logEvent(eventName, null)
                                }
                            } catch (throwable: Throwable) {
                                FensaTix.reportCrash(base, throwable)
                            }
                        }
                        // The internal listener takes priority over the external one. If both are
                        // null, onClick returns without doing anything.
                        var clickListener: View.OnClickListener? = base.internalOnClickListener
                        if (clickListener == null) {
                            clickListener = base.externalOnClickListener
                            if (clickListener == null) {
                                return
                            }
                        }
                        clickListener.onClick(view)
                    } catch (throwable: Throwable) {
                        // Errors from the delegated click are reported against the class rather
                        // than the button instance.
                        FensaTix.reportCrash(FacebookButtonBase::class.java, throwable)
                    }
                }
            }
            1 -> { val controlView = target as StyledPlayerControlView
                val id = StyledPlayerControlView::class.java
            }
            2 -> { val self = target as HelpFragment
                val id = HelpFragment.DEFAULT_ID
        // Opens the booking picker with the booking from the fragment's arguments and a handler
        // bound to this fragment, tagged "dialog".
        val supportFragmentManager = self.supportFragmentManager
        val handler = HelpFragment.UpcomingDataHandler(self)
        val booking = self.args.booking
        AppUtils.showDialogSafely(supportFragmentManager, SelectBookingBottomSheet(booking, handler), "dialog")
            }
            3 -> { val self = target as AddMediaActivity
                val id = AddMediaActivity.DEFAULT_VALUE
        // putExtra adds media_data to the activity's own launch intent and returns it, so the
        // caller gets that intent back. setResult must run before finish, or the caller would not
        // receive RESULT_OK with the data.
        self.setResult(Activity.RESULT_OK, self.intent.putExtra("media_data", self.bookingViewModel.mediaData))
        self.finish()
            }
            4 -> { val self = target as ContactMSILActivity
                val id = ContactMSILActivity.FIRST_INDEX
        // The number is stored on the activity before the permission check, so it still holds
        // after this click returns even when the permission is only requested.
        self.phoneNumber = self.binding?.textCallNo1?.text.toString()
        // Without CALL_PHONE permission this click only asks for it with
        // callPermissionRequestCode; nothing is logged or dialed.
        if (ContextCompat.checkSelfPermission(self, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(self,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    self.callPermissionRequestCode)
        } else {
            AnalyticsTracker.trackEvent("ACME Rewards-Call For Assistance", "ACME Rewards-Call For Assistance", "Select")
            self.crmApplication.logItemEvent("CallIconAssistance1Click", "CallIconAssistance1_Click", "Contact ACME")
            // Tracking and the item event are sent only on the granted path, just before dialing
            // the stored number.
            AppUtils.dialPhone(self, self.phoneNumber)
        }
            }
            5 -> { val self = target as LoginSelectionActivity
                val id = LoginSelectionActivity.NO_SELECTION
        AnalyticsTracker.trackEvent("ACME Rewards-Select User-Logout", "ACME Rewards-Logout", "Select")
        val supportFragmentManager = self.supportFragmentManager
        val confirmIndex = ConfirmBottomSheet.DEFAULT_INDEX
        // Shows a confirmation sheet keyed "LOGOUT" through the safe dialog helper, tagged
        // "dialog".
        val confirmBottomSheet = ConfirmBottomSheet.newInstance("LOGOUT", "Rewards-Select User And Proceed")
        AppUtils.showDialogSafely(supportFragmentManager, confirmBottomSheet, "dialog")
            }
            6 -> { val self = target as OnRoadSupportActivity
                val id = OnRoadSupportActivity.ZERO_INDEX
        self.loadMosStatus()
            }
            7 -> { val self = target as QuizReviewActivityJimnyBadge
                val id = QuizReviewActivityJimnyBadge.DEFAULT_INDEX
        self.onBackPressed()
            }
            8 -> { val self = target as ServiceRescheduleActivity
                val id = ServiceRescheduleActivity.DEFAULT_INDEX
        self.finish()
            }
            9 -> { val self = target as OtpDialogFragment
                val id = OtpDialogFragment.TAG
        self.dismiss()
            }
            10 -> { val self = target as CDPConsentFragment
                val id = CDPConsentFragment.DEFAULT_VALUE
        // Going through the back-pressed dispatcher lets any registered callbacks handle the
        // press. If the fragment is detached, activity is null and nothing happens.
        self.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            11 -> { val self = target as AssistCameraFragment
                val id = AssistCameraFragment.DEFAULT_INDEX
        AnalyticsTracker.trackEvent(
                "ACME Rewards-SAssist Click Image - Click and Submit",
                "SAssist Click Image - Click and Submit",
                "Click")
        // If imageCapture is null, the analytics event above is still sent but no photo is taken.
        self.imageCapture?.let { capture ->
            // Create the photo file, named after the capture time
            val photoFile = File(
                self.requireActivity().filesDir,
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis()) + ".jpg"
            )

            // Setup image capture metadata
            val metadata = PhotoCapture.Metadata().apply {
                // The metadata marks the image as mirrored only when lensFacing equals 0.
                isReversedHorizontal = self.lensFacing == 0
            }

            // Create output options object which contains file + metadata
            val outputOptions = PhotoCapture.OutputOptions(photoFile, metadata)

            // The capture runs on the fragment's cameraExecutor. CaptureCallback receives both the
            // target file and the fragment so it can handle the saved image.
            capture.takePicture(
                outputOptions, self.cameraExecutor, AssistCameraFragment.CaptureCallback(photoFile, self)
            )
        }
            }
            12 -> { val self = target as AssistOfflineFragment
                val id = AssistOfflineFragment.INITIAL_VALUE
        AnalyticsTracker.trackEvent(
                "ACME Rewards-SAssist Offline Screen",
                "SAssist Offline Screen - Call Now - Customer Care",
                "Click")
        // Navigation happens only while the fragment is attached. The controller is looked up from
        // the activity's dashboard nav host, not from this fragment.
        val activity = self.activity
        if (activity != null) {
            val activityNavController = Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
            val bundle = Bundle()
            // The "flag" argument travels in the bundle to the web view destination.
            bundle.putString("flag", "clustor")
            activityNavController.navigate(R.id.action_assist_offline_webview, bundle)
        }
            }
            13 -> { val self = target as AssistPartDetailsFragment
                val id = AssistPartDetailsFragment.DEFAULT_INDEX
        AnalyticsTracker.trackEvent(
                "ACME Rewards-SAssist Search Result",
                "SAssist Result Detail - Feedback - Bad",
                "Click")
        val activity = self.activity
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager != null) {
                // The sheet type is set as an argument before showing, and the dialog is tagged
                // with AssistDashBoardFragment.TAG rather than a tag of its own.
                val dialog = AssistTalkSheet()
                val bundle = Bundle()
                bundle.putString("audio_sheet_type", "part_details_screen")
                dialog.arguments = bundle
                AppUtils.showDialogSafely(supportFragmentManager, dialog, AssistDashBoardFragment.TAG)
            }
        }
            }
            14 -> { val self = target as BookingReceiptFragment
                val id = BookingReceiptFragment.defaultValue
        // The MY_BOOKING flag is read before finish. A missing key defaults to false, which leads
        // to MyBookingActivity being started.
        val isMyBookingOpen = self.preferences.crmPreferences.getBoolean("MY_BOOKING", false)

        self.finish()
        if (!isMyBookingOpen)
            self.startActivity(Intent(self, MyBookingActivity::class.java))
            }
            15 -> { val self = target as FeedbackBottomSheet
                val id = FeedbackBottomSheet.DEFAULT_INDEX
        // These stay empty strings unless the screen is MyBooking or Upcoming, and empty values
        // are sent as they are in the request.
        var bookingNumber = ""
        var parkNumber = ""
        var img1 = ""
        var img2 = ""
        var img3 = ""


        // The loading indicator is switched on before any work. isLoading must already be set, or
        // the non-null assertion throws.
        self.sheetViewModel.isLoading!!.invoke(true)

        if (self.screen == "MyBooking" || self.screen == "Upcoming") {
            bookingNumber = self.upcomingData?.BookingNumber.toString()
            parkNumber = self.upcomingData?.ParkingIdNumber.toString()

            AnalyticsTracker.trackEvent("ACME Rewards - ${self.upcomingData?.name} - Submit",
                "SUBMIT",
                "Submit")
            // One, two or three selected URIs fill img1 to img3 in order, each Base64-encoded by
            // the sheet. selectedUris and each used entry must be non-null.
            if (self.selectedUris!!.size > 0){
                if (self.selectedUris!!.size == 1){
                    img1 = self.encodeImageBase64(self.selectedUris!![0]!!)
                }else if (self.selectedUris!!.size == 2){
                    img1 = self.encodeImageBase64(self.selectedUris!![0]!!)
                    img2 = self.encodeImageBase64(self.selectedUris!![1]!!)

                } else if (self.selectedUris!!.size == 3){
                    img1 = self.encodeImageBase64(self.selectedUris!![0]!!)
                    img2 = self.encodeImageBase64(self.selectedUris!![1]!!)
                    img3 = self.encodeImageBase64(self.selectedUris!![2]!!)
                }
            }
        }

        val viewModel = self.sheetViewModel
        // Line breaks in the comment become spaces, so "Good\nservice" is sent as "Good service".
        val comment = self.binding.commentInput.text.toString().replace("\n", " ", false)
        // The rating is truncated to an integer, so 3.5 stars is sent as 3.
        val rating = self.binding.ratingBar.rating.toInt()
        val onSent = app.booking.OnFeedbackSent()
        val onError = app.booking.OnFeedbackError()
        val feedbackApi = viewModel.feedbackApi
        val custName = viewModel.loginModel?.CUST_NAME
        val email = viewModel.loginModel?.EMAIL
        val mobile = viewModel.loginModel?.MOBILE.toString()
        // SVOC_ID asserts that loginModel is non-null, while the name, email and mobile reads
        // above tolerate a null model.
        val svocId = viewModel.loginModel!!.SVOC_ID.toString()
        // The request is sent on the io scheduler, and every callback is observed on the main
        // thread so the view model can update UI state. The subscribe, error and complete hooks
        // feed the view model; the success handler also receives the booking and parking numbers,
        // rating and onSent, and the failure handler receives onError.
        val disposable = feedbackApi.sendFeedback(
            FeedbackRequestModel(
                "MSR", custName, email, mobile, bookingNumber, parkNumber,
                svocId, comment, rating, img1, img2, img3
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(p_2(10, FeedbackSubscribeHandler(viewModel)))
            .doOnError(ErrorConsumer(9, FeedbackErrorHandler(viewModel)))
            .doOnComplete(CompletionAction(8, viewModel))
            .subscribe(
                ResponseConsumer(9, FeedbackSuccessHandler(bookingNumber, parkNumber, viewModel, rating, onSent)),
                FailureConsumer(11, FeedbackFailureHandler(viewModel, onError))
            )
        // Adding the disposable lets the view model cancel the request together with its other
        // subscriptions.
        viewModel.disposables.add(disposable)
            }
            16 -> { val self = target as CarParkingFragment
                val id = CarParkingFragment.DEFAULT_INDEX
        // Clears the search text, then resets the query to empty and both coordinates to 0.0
        // before refreshParkingList reloads. The text must be non-null or the assertion throws.
        self.binding.inputField.text!!.clear()
        self.parkingViewModel.searchQuery = ""
        self.parkingViewModel.lat = 0.0
        self.parkingViewModel.lng = 0.0
        self.refreshParkingList()
            }
            17 -> { val self = target as DashBoardFragment
                val id = DashBoardFragment.DEFAULT_INDEX
        AnalyticsTracker.trackEvent("ACME Rewards AMGA - Banner",
                "<CTA>,i.e.,Side Arrow", "Click")
        AdobeAnalytics.trackOtherClick(
            "link", "Banner", "Acme Motors Genuine Accessories",
            "Rewards-App Dashboard", "Order Now"
        )
        // The web view opens only while the fragment is attached, using the dashboard_fragment
        // string resource.
        val activity = self.activity
        if (activity != null) {
            val context = self.context
            val dashboard_fragment = context?.getString(R.string.dashboard_fragment)
            AppUtils.openWebViewMsga(activity, dashboard_fragment)
        }
            }
            18 -> { val self = target as SelectedDemandRepairFragment
                val id = SelectedDemandRepairFragment.NO_FLAGS
        self.activity?.onBackPressed()
            }
            19 -> { val self = target as DocumentBottomSheet
                val id = DocumentBottomSheet.DEFAULT_INDEX
        // Navigation needs imagesVault, documentDescription and documentNumber all set, the
        // primary navigation fragment to be an IxdeNexFragmentMain, and its vaultResponse to be
        // loaded. Otherwise this step is skipped.
        self.viewModel.imagesVault?.let { vault ->
            AnalyticsTracker.trackEvent(
                "ACME Rewards-File-Rename",
                "ACME Rewards-File-Rename",
                "Select"
            )
            self.viewModel.documentDescription?.let { description ->
                self.viewModel.documentNumber?.let { number ->
                    val navHost = self.parentFragment as NavHostFragment
                    val main = navHost.childFragmentManager.primaryNavigationFragment as? IxdeNexFragmentMain
                    if (main != null && main.vaultViewModel.vaultResponse.value != null) {
                        // The action carries -1, the vault item, its imageName, true, and the
                        // description and number read above.
                        NavHostFragment.findNavController(main).navigate(
                            AddDocumentAction(
                                -1,
                                vault,
                                vault.imageName,
                                true,
                                description,
                                number
                            )
                        )
                    }
                }
            }
        }
        // The sheet is dismissed whether or not navigation happened.
        self.dismiss()
            }
            20 -> { val self = target as IxdeNexFragmentMain
                val id = IxdeNexFragmentMain.INITIAL_INDEX
        AnalyticsTracker.trackEvent(
            "ACME Rewards-License",
            "ACME Rewards-License",
            "Select"
        )
        // Logs the selection, then opens the document type with code "DL".
        self.openDocumentType("DL")
            }
            21 -> { val self = target as BadgeDetailsFragment
                val id = BadgeDetailsFragment.defaultCode
        self.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            22 -> { val self = target as BadgesEnquireNowFragment
                val id = BadgesEnquireNowFragment.debugEnabled
        // Runs only while attached to an activity. The OTP sheet is built from the password input
        // text and the label "enquire now", then shown under its own TAG.
        self.activity?.supportFragmentManager?.let {
            val tag = OtpBottomSheet.TAG
            OtpBottomSheet.Factory.newInstance(
                self.binding?.passwordInput?.text.toString(), "enquire now"
            ).let { dialog ->
                AppUtils.showDialogSafely(
                    it, dialog, OtpBottomSheet.TAG
                )
            }
        }
            }
            23 -> { val self = target as CalendarBottomSheet
                val id = CalendarBottomSheet.DEFAULT_VALUE
        // Invokes the date callback, if one is set, with a fixed start and end date string.
        self.onDateSelected?.invoke("01-04-2020", "31-03-2021")
            }
            24 -> { val self = target as ReferFriendFragment
                val id = ReferFriendFragment.DEFAULT_INDEX
        // startActivityFromFragment with request code 111 sends the result back to this fragment.
        // The extras pass empty state and city codes, pos -1, screen_name "referal" and type 1.
        self.activity?.let {
            val activity1 = self.activity
            it.startActivityFromFragment(
                self, Intent(activity1, DealerListingActivity::class.java)
                    .putExtra("state_cd", "")
                    .putExtra("city_cd", "").putExtra("pos", -1).putExtra(
                        "screen_name", "referal"
                    ).putExtra("type", 1), 111
            )
        }
            }
            25 -> { val self = target as IoclJoinFragment
                val id = IoclJoinFragment.DEFAULT_SLIDE_INDEX
        AnalyticsTracker.trackEvent(
            "ACME Rewards - Benefits of Joining XTradwards Program",
            "JOIN NOW",
            "Click"
        )
        // Navigates with the controller that owns this fragment, passing no arguments.
        NavHostFragment.findNavController(self).navigate(
            R.id.action_ioclJoinFragment_to_ioclPartnerRegistrationFragment,
            null
        )
            }
            26 -> { val self = target as AdvantagesBenefitsFragment
                val id = AdvantagesBenefitsFragment.DEFAULT_INDEX
        self.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            27 -> { val alertDialog = target as AlertDialog
                val id = AlertDialogHost.DEFAULT_INDEX
        alertDialog.dismiss()
            }
            28 -> { val self = target as CdpConsentDialogFragment
                val id = CdpConsentDialogFragment.unusedCount
        val preferences = self.preferences
        // Steps run in this order: write false through PutBooleanAction, disable the flag in
        // AppUtils, schedule the delayed task, dismiss the dialog, run the callback, then send the
        // "n" consent update.
        AppUtils.editPreferences(preferences.crmPreferences, PutBooleanAction(preferences, false))
        AppUtils.setTdMaidEnabled(false)
        AppUtils.scheduleDelayedTask()
        self.dialog?.dismiss()
        self.callback?.invoke()
        AdobeAnalytics.updateConsents("n")
            }
            else -> { val self = target as QrScanAlertFragment
                val id = QrScanAlertFragment.DEFAULT_INDEX
        // Dismisses with both flags false, then runs the negative callback if one is set.
        self.dismissInternal(false, false)
        self.onNegative?.invoke()
            }
        }
    }
}
