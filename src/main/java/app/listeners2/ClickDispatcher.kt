/*
 * Routes click events from many screens through one View.OnClickListener. The integer chosen at
 * construction picks a branch, and the paired target is cast to the type that branch needs. Each
 * branch then works only on that target: it records analytics, changes view or preference state,
 * shows a sheet or dialog, starts a screen, or subscribes to a network request. The listener keeps
 * no state of its own, so any state that persists between clicks, such as a counter or a
 * fullscreen flag, lives on the target.
 */
package app.listeners2

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import app.assist.AssistTalkSheet
import app.booking.AddressBottomSheet
import app.booking.AudioPlayerBottomSheet
import app.booking.FeedbackBottomSheet
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.AudioRecorderManager
import app.listeners.CounterFlagWriter
import app.listeners.LoginModelSaver
import app.listeners.PermissionChecks
import app.login.LoginFragment
import feedback.ui.PolicyFeedbackFragment2
import app.popup.CarDeleteAlertFragment
import app.popup.FuelDisclaimerDialog
import app.popup.NotificationDialogFragment
import app.rewards.callbacks.CallbackAdapter
import app.rewards.callbacks.ConsumerDispatch
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.EmergencyContactsErrorHandler
import app.rewards.callbacks.ErrorDispatchHandler
import app.rewards.callbacks.EmergencyContactsHandler
import app.rewards.callbacks.LoadingSuccessHandler
import app.rewards.callbacks.IndexedConsumer
import app.rewards.callbacks.IndexedSwitchConsumer
import app.rewards.callbacks.CallbackRunnable2
import app.rewards.callbacks.DashErrorHideCallback
import app.rewards.enroll.CityMenuListener
import addcar.AddCarBottomSheet
import adapter.QuizAdapter2
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.activity.ServicePayNowActivity
import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.data_model.EmergencyContactRequestModel
import com.ixsator.rewards.fragment.assist.AssistCameraFragment
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.fragment.enroll.WhyChooseUsFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceClaimsTrackFragment
import com.ixsator.rewards.fragment.profile.ProfileViewFragment
import com.ixsator.rewards.retrofit.ProfileRequest
import com.ixsator.rewards.views.CustomFileChooserDialog
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import app.databinding.TipsTricksBinding
import rewards.listener.SfmcSyncRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The type and target must be paired by whoever builds the listener. Each branch casts target with
 * an unchecked `as`, so a mismatched pair throws ClassCastException on the first click. Any type
 * with no branch of its own, such as 7 or a negative value, falls to the else branch and needs a
 * FuelDisclaimerDialog target.
 */
class ClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {

    /**
     * Each branch ends in an explicit return, so exactly one branch runs per click. Nothing is
     * shared between branches beyond the constructor values.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val act0 = target as AddMediaActivity
                // A null media list counts as size 0, so the toast appears only when all three
                // kinds are null or empty. One image alone is enough to pass this check.
                if ((act0.bookingViewModel.getMediaList("AUDIO")?.size ?: 0) <= 0 &&
                    (act0.bookingViewModel.getMediaList("VIDEO")?.size ?: 0) <= 0 &&
                    (act0.bookingViewModel.getMediaList("IMAGE")?.size ?: 0) <= 0
                ) {
                    AppUtils.showToast(act0, "Add media")
                    return
                }
                AnalyticsTracker
                    .trackEvent("Acme Rewards-Submit", "Acme Rewards-Submit", "Submit")
                // The result reuses the intent that started the activity and adds the view model's
                // media model to it, so the caller gets back its own extras plus "media_data".
                act0.setResult(
                    RESULT_OK,
                    act0.getIntent().putExtra("media_data", act0.bookingViewModel.mediaModel)
                )
                act0.finish()
                return
            }

            1 -> {
                val act1 = target as DealerLocatorActivity
                act1.initLocation()
                return
            }

            2 -> {
                val frag2 = target as ParkingDetailFragment
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards Detail Page",
                        frag2.parkingDetails.name + " - Wishlist",
                        "Click"
                    )
                // The favourite state comes from one of two sources. It is the fragment's own
                // isFavorite flag when the screen was opened from favourites, and otherwise the
                // flag stored on parkingDetails. Each of the four add/delete combinations passes
                // its own success and error handler pair to the view model.
                if (frag2.navArgs.fromFavorites) {
                    if (frag2.isFavorite) {
                        frag2.bookingViewModel.deleteFavouriteParking2(
                            frag2.parkingDetails.parkingIdNumber,
                            com.ixsator.rewards.activity.UnfavoriteResultHandler(frag2),
                            com.ixsator.rewards.activity.ShowErrorToastHandler(frag2)
                        )
                    } else {
                        frag2.bookingViewModel.addFavouriteParking(
                            frag2.parkingDetails.parkingIdNumber,
                            com.ixsator.rewards.activity.FavoriteResultHandler(frag2),
                            com.ixsator.rewards.activity.ShowMessageToastHandler(frag2)
                        )
                    }
                } else {
                    if (frag2.parkingDetails.isParkingFavorite) {
                        frag2.bookingViewModel.deleteFavouriteParking2(
                            frag2.parkingDetails.parkingIdNumber,
                            com.ixsator.rewards.activity.ParkingUpdateResultHandler(frag2),
                            com.ixsator.rewards.activity.ShowWarningToastHandler(frag2)
                        )
                    } else {
                        frag2.bookingViewModel.addFavouriteParking(
                            frag2.parkingDetails.parkingIdNumber,
                            com.ixsator.rewards.activity.ParkingUpdateNoticeHandler(frag2),
                            com.ixsator.rewards.activity.ShowNoticeToastHandler(frag2)
                        )
                    }
                }
                return
            }
            3 -> {
                val act3 = target as ServicePayNowActivity
                act3.onBackPressed()
                return
            }
            4 -> {
                val frag4 = target as VideoPlayerActivity
                // isReady works as the fullscreen flag: true means the player is currently
                // fullscreen, so this branch restores the portrait layout. Each click flips the
                // flag at the end of the branch that ran.
                if (frag4.isReady) {
                    frag4.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    frag4.supportActionBar?.show()
                    frag4.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    val params = frag4.playerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Converts 200 dp to pixels. For example, a display density of 2.0 gives a
                    // player height of 400 px, and 3.0 gives 600 px.
                    params.height =
                        (200 * (frag4.applicationContext.resources.displayMetrics.density)).toInt()
                    frag4.playerView.layoutParams = params
                    frag4.isReady = false
                } else {
                    // The three flags are OR-ed into one value. The bars are hidden, and immersive
                    // sticky keeps them hidden after a swipe briefly reveals them.
                    frag4.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    frag4.supportActionBar?.hide()
                    frag4.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    val params = frag4.playerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    frag4.playerView.layoutParams = params
                    frag4.isReady = true
                }
                return
            }
            5 -> {
                val adapt5 = target as QuizAdapter2
                // The category depends on an exact, case-sensitive match of the adapter title with
                // "HYBRI". Any other title, including null, gets the second category.
                AnalyticsTracker.trackEvent(
                    if ((adapt5.title == "HYBRI"))
                        "Acme Rewards - Video Page - Strong Hybrid Badge"
                    else
                        "Acme Rewards - Video Page - Jimny Badge", "Rewatch Video",
                    "Click"
                )
                // Passes 2 to the adapter's callback. Nothing happens when no callback is set.
                adapt5.onItemClicked?.invoke(2)
                return
            }
            6 -> {
                val sheet6 = target as AddCarBottomSheet
                sheet6.dismiss()
                return
            }
            8 -> {
                val frag8 = target as AssistCameraFragment
                // The torch state is flipped on the fragment first, then applied to the camera.
                // When camera or its control is null, the flag still flips but the torch is not
                // changed.
                frag8.torchEnabled = !frag8.torchEnabled
                frag8.camera?.cameraControl?.enableTorch(frag8.torchEnabled)
                return
            }
            9 -> {
                val frag9 = target as AssistDashBoardFragment
                // Sets a fresh file name on the shared recorder before the sheet opens. For
                // example, a clock value of 12345 gives "audio12345.WAV".
                AudioRecorderManager.getInstance().fileName = "audio${System.currentTimeMillis()}.WAV"
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Tile",
                    "Proceed with below options",
                    "Rewards-SAssist Nexa Home",
                    " Talk to Assistant for any queries"
                )
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-SAssist Click Image - Talk to Assistant",
                        "SAssist Click Image - Talk to Assistant",
                        "Click"
                    )
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-SAssist Nexa - Home",
                        "S Assist Nexa - Home - Talk to assistant",
                        "Click"
                    )
                // The sheet is shown through the activity's fragment manager, not the fragment's
                // child manager. If the fragment is detached and activity is null, nothing is
                // shown.
                frag9.activity?.supportFragmentManager?.let { fm ->
                    AppUtils.showDialogSafely(
                        fm,
                        AssistTalkSheet().apply {
                            // The "audio_sheet_type" argument marks that the sheet was opened from
                            // the dashboard screen.
                            arguments = Bundle().also {
                                it.putString("audio_sheet_type", "dashboard_screen")
                            }
                        },
                        AssistDashBoardFragment.TAG
                    )
                }
                return
            }
            10 -> {
                val sheet10 = target as AudioPlayerBottomSheet
                sheet10.dismiss()
                return
            }
            11 -> {
                val frag11 = target as BookServiceFragment
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-Change Address",
                        "Acme Rewards-Change Address",
                        "Select"
                    )
                // This uses the child fragment manager, so the address sheet belongs to this
                // fragment's lifecycle.
                frag11.childFragmentManager.let { fm ->
                    AppUtils.showDialogSafely(fm, AddressBottomSheet(), "dialog")
                }
                return
            }
            12 -> {
                val b12 = target as TipsTricksBinding
                (b12.webView as WebView).zoomIn()
                return
            }
            13 -> {
                val frag13 = target as DashBoardFragment
                // A true "COUNTER" preference resets the flow. The flag is written back as false
                // and pendingCount becomes 0. That value is not 4, so this click opens the parking
                // screen. Otherwise the count grows by one.
                if (frag13.appPreferences.crmPreferences.getBoolean("COUNTER", false)) {
                    val prefs13 = frag13.appPreferences
                    AppUtils.editPreferences(prefs13.crmPreferences, CounterFlagWriter(false))
                    frag13.dashboardViewModel.pendingCount = 0
                } else {
                    frag13.dashboardViewModel.pendingCount++
                }
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards Click Image - Find Parking",
                        "Acme Rewards Click Image -Find Parking", "Click"
                    )
                frag13.getEventLogger().logEvent(
                    "findparking_cta_dashboard",
                    "findparking_cta_dashboard_Click",
                    "Find parking CTA on dashboard"
                )
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Tile",
                    "Smart Parking",
                    "Rewards-App Dashboard",
                    "Find Parking"
                )

                // Every fourth tap shows the feedback sheet instead of opening the parking screen
                if (frag13.dashboardViewModel.pendingCount == 4) {
                    frag13.dashboardViewModel.pendingCount = 0
                    frag13.childFragmentManager.let { fm ->
                        AppUtils.showDialogSafely(
                            fm,
                            FeedbackBottomSheet().apply {
                                arguments = Bundle().apply {
                                    // The sheet receives an explicit null "data" parcelable
                                    // together with the screen name.
                                    putParcelable("data", null)
                                    putString("screen", "dashboard")
                                }
                            },
                            "dialog"
                        )
                    }
                } else {
                    // Request code 4 identifies this launch when the result comes back to the
                    // fragment. Nothing starts if the fragment has no activity.
                    frag13.activity?.also { activity ->
                        activity.startActivityFromFragment(
                            frag13, Intent(
                                frag13.activity,
                                CarParkActivity::class.java
                            ).apply {
                                putExtra("pos", "pos")
                                putExtra("screen_name", "parking locator")

                            }, 4
                        )

                    }
                }
                return
            }
            14 -> {
                val frag14 = target as AddDocumentFragment
                // Only the five listed document types log an event. Any other value, including
                // null, skips analytics, but the file chooser still opens.
                when (frag14.args.documentType) {
                    "DL" -> {
                        AnalyticsTracker
                            .trackEvent(
                                "Acme Rewards-License-Try Again",
                                "Acme Rewards-Try Again", "Select"
                            )
                    }
                    "RC" -> {
                        AnalyticsTracker
                            .trackEvent(
                                "Acme Rewards-RC-Try Again",
                                "Acme Rewards-Try Again", "Select"
                            )
                    }
                    "MI" -> {
                        AnalyticsTracker
                            .trackEvent(
                                "Acme Rewards-Policy-Try Again",
                                "Acme Rewards-Try Again", "Select"
                            )
                    }
                    "PUC" -> {
                        AnalyticsTracker
                            .trackEvent(
                                "Acme Rewards-PUC-Try Again",
                                "Acme Rewards-Try Again", "Select"
                            )
                    }
                    "OT" -> {
                        AnalyticsTracker
                            .trackEvent(
                                "Acme Rewards-Others-Try Again",
                                "Acme Rewards-Try Again", "Select"
                            )
                    }
                }
                frag14.childFragmentManager.let { fm ->
                    AppUtils.showDialogSafely(
                        fm,
                        CustomFileChooserDialog(),
                        "dialog"
                    )
                }
                return
            }
            15 -> {
                val frag15 = target as IxdeNexFragmentMain
                // The clicked view's id is passed on, so one listener instance can serve several
                // views. The analytics that follow always name PUC, whichever view was clicked.
                frag15.selectDocumentIndex(view.id)
                AnalyticsTracker.trackPageView("Rewards-Document Vault-PUC")
                AdobeAnalytics.trackPageView("Rewards-Document Vault-PUC")
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-Filter-PUC",
                        "Acme Rewards-Filter-PUC", "Submit"
                    )
                return
            }
            16 -> {
                val frag16 = target as BadgesEnquireNowFragment
                frag16.clearEmailFocus(false)
                // A value of exactly "NA" is treated as empty, so the toast path runs instead of
                // the city menu.
                val phone16 =
                    if (frag16.binding?.passwordLayout?.editText?.text.toString() == "NA")
                        ""
                    else
                        frag16.binding?.passwordLayout?.editText?.text.toString()

                if (phone16.isNotEmpty()) {
                    // The city menu may not have been created yet
                    val cityMenu16 = try {
                        frag16.popupCityMenuHome
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (cityMenu16 != null) {
                        cityMenu16.setOnMenuItemClickListener(CityMenuListener(frag16))
                        // The property is read again here. This is safe to reach only because the
                        // try block above has already shown it is initialized.
                        frag16.popupCityMenuHome.show()
                    }
                } else frag16.context?.let {
                    AppUtils.showToast(
                        it,
                        "Please Select State First"
                    )
                }
                return
            }
            17 -> {
                val frag17 = target as EnrollFragment
                frag17.activity?.let {
                    // Opens the terms page in the app's web view, titled with the terms string
                    // resource. Nothing opens when the fragment has no activity.
                    AppUtils.openWebView(
                        it,
                        "https://www.rewards-portal.example/api/sitecore/LoyaltyProgram/GetTnC",
                        frag17.context?.getString(R.string.terms_conditions)
                    )
                }
                return
            }
            18 -> {
                val frag18 = target as WhyChooseUsFragment
                // When the permission check asks for it, the download waits. Request code 18
                // identifies this request in the fragment's permission result callback. Otherwise
                // the brochure downloads at once.
                if (PermissionChecks.shouldRequestStoragePermission(frag18.requireActivity())) {
                    frag18.requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        18
                    )
                } else {
                    try {
                        // A NoSuchMethodError from the download is caught, so it does not crash
                        // the click.
                        frag18.downloadBrochure()
                    } catch (e: NoSuchMethodError) {
                        e.stackTrace
                    }
                }
                return
            }
            19 -> {
                val frag19 = target as InsuranceClaimsTrackFragment
                // Going through the back-pressed dispatcher runs any registered back callbacks
                // before the default back behaviour.
                frag19.activity?.onBackPressedDispatcher?.onBackPressed()
                return
            }
            20 -> {
                val frag20 = target as PolicyFeedbackFragment2
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-Give Feedback",
                        "Acme Rewards-Give Feedback", "Submit"
                    )
                // The dialog is dismissed first, then the activity's dashboard navigation host
                // navigates to the policy feedback destination with no arguments.
                frag20.dismiss()
                frag20.activity?.also {
                    Navigation.findNavController(
                        it, R.id.nav_host_fragment_dashboard
                    ).navigate(R.id.action_nav_policy_feedback, null)
                }
                return
            }
            21 -> {
                val frag21 = target as LoginFragment
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-Registration Number",
                        "Acme Rewards-Registration Number", "Submit"
                    )
                val viewModel21 = frag21.loginViewModel
                val loginModel21 = frag21.loginViewModel.loginModel
                val prefs21 = viewModel21.getAppPreferences()
                // The login model is written into the CRM preferences before the SDK request and
                // the logged-in flag. Later reads of those preferences therefore see the saved
                // model.
                AppUtils.editPreferences(prefs21.crmPreferences, LoginModelSaver(prefs21, loginModel21))
                // The SVOC_ID is converted with toString. Any exception thrown while requesting
                // the SDK sync is caught, so login still continues.
                val svocId21 = frag21.loginViewModel.loginModel?.SVOC_ID.toString()
                try {
                    SFMCSdk.requestSdk(SfmcSyncRequest(svocId21))
                } catch (e: Exception) {
                    e.stackTrace
                }
                // Step 3 is passed to the step callback, and nothing happens if none is set. The
                // shared preferences are then marked as logged in.
                frag21.loginViewModel.onStepChanged?.invoke(3)
                (frag21.preferences.value as AppPreferences).setLoggedIn(true)
                return
            }
            22 -> {
                val frag22 = target as ProfileViewFragment
                AnalyticsTracker
                    .trackEvent(
                        "Acme Rewards-Emergency Contacts",
                        "Acme Rewards-Emergency Contacts", "Select"
                    )
                // Both the shared view model and its profileRequest value are cast unchecked, so a
                // different type throws on click.
                val viewModel22 = frag22.sharedViewModel as DashboardViewModel
                val callback22 = EmergencyContactsResult(frag22)
                // The request runs on the scheduler from Schedulers.io() and delivers results on the one
                // from AndroidSchedulers.mainThread().
                val contacts22 = (viewModel22.profileRequest.value as ProfileRequest)
                    .getEmergencyContacts(
                        EmergencyContactRequestModel(viewModel22.loginModel?.SVOC_ID.toString())
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The hooks report loading on subscribe, hiding on error and completion to the
                // view model. Results go to EmergencyContactsHandler, which holds the callback
                // that refers back to this fragment, and errors go to ErrorDispatchHandler.
                val disposable22 = contacts22
                    .doOnSubscribe(IndexedConsumer(10, LoadingSuccessHandler(viewModel22)))
                    .doOnError(IndexedSwitchConsumer(10, DashErrorHideCallback(viewModel22)))
                    .doOnComplete(CallbackRunnable2(viewModel22, 1))
                    .subscribe(
                        ConsumerDispatch(10, EmergencyContactsHandler(viewModel22, callback22, null)),
                        ErrorDispatchHandler(viewModel22, null)
                    )
                // Adding the subscription to the view model's composite means it is disposed along
                // with the others whenever that composite is cleared or disposed.
                viewModel22.compositeDisposable.add(disposable22)
                return
            }
            23 -> {
                val al = target as CarDeleteAlertFragment
                // The dialog is dismissed before the shared result callback receives true. If
                // onResult is null, only the dismiss happens.
                al.dialog?.dismiss()
                CarDeleteAlertFragment.onResult?.invoke(true)
                return
            }
            24 -> {
                val dform = target as NotificationDialogFragment
                // The close event is tracked before dismissing. If the dialog is already gone,
                // only the event is recorded.
                AnalyticsTracker.trackEvent("ACR Notification Close", "Close", "Click")
                dform.dialog?.dismiss()
                return
            }
            else -> {
                val fl = target as FuelDisclaimerDialog
                // The dismiss callback runs before the dialog closes, so it still sees the dialog
                // in place. Either step is skipped if its value is null.
                fl.onDismiss?.invoke()
                fl.dialog?.dismiss()
                return
            }
        }
    }


}
