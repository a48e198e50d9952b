/*
 * Turns one View click into one of many screen-specific actions, picking the action by the integer
 * kind and casting target to the class that kind expects. Each listener is built with a fixed kind
 * and target, so the caller must pair them correctly: a mismatched pair is only caught at the
 * first click, as a ClassCastException. Most branches dismiss a dialog, go back, or navigate
 * inside the dashboard navigation host, often after recording analytics events. Any kind without
 * its own branch falls through to the rating-dialog skip handler at the end.
 */
package app.listeners2

import adapter.QuizAdapter2
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.booking.InvoiceBottomSheet
import app.dispatch2.CompletionAction
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClaimsNavAction
import app.listeners.InsuranceNavAction
import app.listeners.PermissionChecks
import app.listeners.PoliciesNavAction
import app.listeners.PrefStringWriter
import app.listeners.SAssistNavAction
import app.popup.AppointmentCancelFragment
import app.popup.CustomerSupportDialog
import app.popup.ExchangeOfferDialog
import app.popup.RatingDialogFragment
import app.rewards.callbacks.BookingFailureCallback2
import app.rewards.callbacks.CancelReasonCallback
import app.rewards.callbacks.ConsumerAdapter2
import app.rewards.callbacks.LoadingStartHandler3
import app.rewards.callbacks.RewardsErrorCallback
import app.rewards.callbacks.SmallIndexedConsumer
import app.rewards.callbacks.SmallSwitchConsumer
import app.rewards.callbacks.SwitchConsumer
import app.rewards.enroll.PaymentSuccessDialogFragment
import app.vehicle.BookServiceAction
import app.vehicle.ServiceTrackingNavAction
import addcar.AddNewCarBottomSheet
import addcar.ClaimVideoDialog
import addcar.OtpBottomSheet
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.activity.FuelLocatorActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.ScanQRCodeActivity
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.activity.ServicePaymentHistoryActivity
import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.data_model.CancelReasonRequestModel
import com.ixsator.rewards.fragment.ContactMSILFragment
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.carParking.MyFavoriteFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.emergency_contact.AddContactBottomSheet
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceClaimsFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import com.ixsator.rewards.fragment.insurance_dashboard.myPolicies.PolicyDetailFragment
import com.ixsator.rewards.fragment.profile.ProfileMainFragment
import com.ixsator.rewards.fragment.service_history.ServiceTrackingFragment
import com.ixsator.rewards.views.CustomFileChooserDialog
import app.login.LoginOtpFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.navigation.Navigation
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.facebook.appevents.AppEventsLogger
import com.google.zxing.integration.android.IntentIntegrator
import app.profile.VehicleInfoNavAction

/**
 * kind selects the branch in onClick and target is the object that branch acts on; both are fixed
 * for the listener's lifetime, and target is typed Any, so its type is checked only by the cast
 * inside each branch.
 */
class ClickDispatcher2(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The clicked view is ignored; everything comes from kind and target. Branches that return
     * early only skip the rest of their own branch, because nothing follows the when.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as VideoPlayerActivity
                // RESULT_OK is reported only when the video played to the end; otherwise finish()
                // leaves the activity's default result, RESULT_CANCELED.
                if (activity.isVideoFinished) activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            }
            1 -> {
                val parent = target as QuizAdapter2
                // An exact, case-sensitive title match picks which badge event is recorded; every
                // other title records the second event.
                if (parent.title == "HYBRI") {
                    AnalyticsTracker.trackEvent("ACME Rewards - Video Page - Strong Hybrid Badge", "Submit and Claim Points", "Click")
                } else {
                    AnalyticsTracker.trackEvent("ACME Rewards - Video Page - Jimny Badge", "Submit and Claim Points", "Click")
                }
                // Passes the current correct and wrong tallies to the owner; if onOptionSelected
                // is null, the click only records the analytics event.
                parent.onOptionSelected?.invoke(parent.correctCount, parent.wrongCount)
            }
            2 -> {
                val target = target as AddNewCarBottomSheet
                target.dismiss()
            }
            3 -> {
                val target = target as ContactMSILFragment
                // The number is stored on the fragment before the permission check, so it is kept
                // even when this click ends at the permission request. If binding or the text view
                // is null, toString() on the null text gives the string "null".
                target.pendingPhoneNumber = target.binding?.textCallNo1?.text.toString()
                if (ContextCompat.checkSelfPermission(target.requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Without CALL_PHONE the click only asks for it under the fragment's own
                    // permissionRequestCode and returns, so no events are logged and nothing is
                    // dialed on this click.
                    target.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), target.permissionRequestCode)
                    return
                }
                // These events are recorded only on the path where the call permission was already
                // granted.
                AnalyticsTracker.trackEvent("ACME Rewards-Call For Assistance", "ACME Rewards-Call For Assistance", "Select")
                (target.application as CRMApplication).logItemEvent("CallIconAssistance1Click", "CallIconAssistance1_Click", "Contact ACME")
                AppUtils.dialPhone(target.requireContext(), target.pendingPhoneNumber)
            }
            4 -> {
                (target as ClaimVideoDialog).dialog?.dismiss()
            }
            5 -> {
                (target as OtpBottomSheet).dismiss()
            }
            6 -> {
                val parent = target as AssistDashBoardFragment
                AdobeAnalytics.trackOtherClick("button", "Tile", "Proceed with below options", "Rewards-SAssist Nexa Home", "Click image of Car Part to know")
                // The camera screen opens only when camera and storage access are both available;
                // otherwise both are requested with request code 20. From API 33 the storage part
                // is READ_MEDIA_IMAGES, because broad storage permissions no longer cover media
                // there; older releases ask for WRITE_EXTERNAL_STORAGE.
                if (PermissionChecks.canUseCameraAndStorage(parent.requireActivity())) {
                    // If the fragment is detached, activity?.let skips navigation without error,
                    // but the event on the next line is still recorded.
                    parent.activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(R.id.action_assist_camera, null) }
                    AnalyticsTracker.trackEvent("ACME Rewards-SAssist Nexa - Home", "S Assist Nexa - Home - Click image", "Click")
                } else if (Build.VERSION.SDK_INT >= 33) {
                    parent.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), 20)
                } else {
                    parent.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 20)
                }
            }
            7 -> {
                val parent = target as InvoiceBottomSheet
                // The secondary callback runs before dismiss(), so the owner acts while the sheet
                // is still showing.
                parent.onSecondaryClick?.invoke()
                parent.dismiss()
            }
            8 -> {
                (target as MyFavoriteFragment).requireActivity().onBackPressed()
            }
            9 -> {
                (target as IxdeNexFragmentMain).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            10 -> {
                val fragment = target as AddContactBottomSheet
                // ACTION_PICK on the phone-number directory type lets the user choose one phone
                // entry from contacts; the choice returns to the fragment's activity result with
                // request code 0.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "vnd.android.cursor.dir/phone_v2"
                fragment.startActivityForResult(intent, 0)
            }
            11 -> {
                val parent = target as PaymentSuccessDialogFragment
                AnalyticsTracker.trackEvent("ACME Rewards-Refer A Friend-Home", "ACME Rewards-Home", "Select")
                // The owner is told true before the dialog is dismissed; dialog?. makes the
                // dismissal a no-op if no dialog exists.
                parent.resultCallback.invoke(true)
                parent.dialog?.dismiss()
            }
            12 -> {
                val parent = target as FuelListingFragment
                AnalyticsTracker.trackEvent("ACME Rewards - XTradewards Registration - Available Points", "VIEW POINTS HISTORY", "Click")
                // Uses the fragment's own NavController, so this only works while the listing
                // fragment sits inside a navigation host.
                NavHostFragment.findNavController(parent).navigate(R.id.action_fuelListingFragment_to_ioclPointsHistoryFragment, null)
            }
            14 -> {
                (target as InsuranceClaimsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            15 -> {
                (target as InsuranceDashBoardFragment).activity?.onBackPressed()
            }
            16 -> {
                (target as PolicyDetailFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            17 -> {
                val parent = target as LoginOtpFragment
                // This event and the login event below are recorded before the OTP is compared, so
                // wrong codes are counted too.
                AnalyticsTracker.trackEvent("ACME Rewards-Login-Enter OTP", "Enter OTP", "Submit")
                val application = CRMApplication.instance
                // The logger is built only when CRMApplication.instance is non-null; without it
                // the login event is skipped and the OTP check still runs.
                val eventsLogger = application?.let { AppEventsLogger.newLogger(it) }
                if (eventsLogger != null) {
                    // Log the login event; the SDK reports failures to its crash shield instead of propagating
                    eventsLogger.logEvent("Login")
                }
                // verifyOtp() is called only when the typed text matches the fragment's otp
                // character for character; any mismatch shows a toast and leaves the user on the
                // screen.
                if (parent.binding.otpInput.text.toString().contentEquals(parent.otp)) {
                    parent.verifyOtp()
                } else {
                    parent.context?.let {
                        // context is read a second time here, so the ?: "" fallback covers it
                        // being null on that read and keeps the toast text non-null.
                        AppUtils.showToast(it, parent.context?.getString(R.string.please_enter_a_valid_otp) ?: "")
                    }
                }
            }
            18 -> {
                (target as ProfileMainFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            19 -> {
                (target as ServiceTrackingFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            20 -> {
                val parent = target as AppointmentCancelFragment
                // Cancel reasons are loaded only when the host is ServiceHistoryActivity; under
                // any other host the click just closes the fragment.
                if (parent.activity is ServiceHistoryActivity) {
                    val activity = parent.activity as ServiceHistoryActivity
                    val ServiceTrackingData = parent.appointment
                    val position = parent.position
                    // Replaces any earlier onResult on the shared view model with a handler bound
                    // to this activity, even when no request is made below.
                    activity.viewModel.onResult = ServiceHistoryProgressHandler(activity)
                    if (AppUtils.isNetworkAvailable(activity)) {
                        val viewModel = activity.viewModel
                        // The reasons are requested at most once while cancelReasonsLiveData is
                        // null; once it holds a value, the network call is skipped and the
                        // observer below receives the stored value on registering.
                        if (viewModel.cancelReasonsLiveData.value == null) {
                            // The request runs on the IO scheduler and its callbacks on the main
                            // thread; the subscription goes into the view model's disposables so
                            // it can be disposed along with the view model.
                            viewModel.disposables.add(viewModel.apiService().getCancelReason(CancelReasonRequestModel("1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(SmallIndexedConsumer(7, LoadingStartHandler3(viewModel))).doOnError(SmallSwitchConsumer(10, BookingFailureCallback2(viewModel))).doOnComplete(CompletionAction(14, viewModel)).subscribe(ConsumerAdapter2(7, CancelReasonCallback(viewModel, null)), SwitchConsumer(11, RewardsErrorCallback(viewModel, null))))
                        }
                        // The observer is registered whether or not a request was made, carrying
                        // the appointment and list position read from the fragment, and is bound
                        // to the activity's lifecycle.
                        viewModel.cancelReasonsLiveData.observe(activity, AppointmentListObserver(activity, ServiceTrackingData, position))
                    } else {
                        // Without a network connection only a toast is shown, and no observer is
                        // registered.
                        AppUtils.showToast(activity, R.string.no_internet)
                    }
                }
                // Reached on every path, including a different host activity and no network.
                parent.dismissInternal(false, false)
            }
            21 -> {
                (target as CustomFileChooserDialog).dialog?.dismiss()
            }
            22 -> {
                val parent = target as ExchangeOfferDialog
                AnalyticsTracker.trackEvent("ACME Rewards-Pop-Up image", "Know More", "Click")
                // A null title is sent as an empty string so the tracking call always receives
                // text.
                AdobeAnalytics.trackOtherClick("button", "Button", parent.title ?: "", "Rewards-App Dashboard", "Know More")
                parent.dialog?.dismiss()
                (parent.service as AppPreferences).setDashboardPopupDate(AppUtils.getCurrentDateTime())
                // Labels are matched as exact, case-sensitive strings and the first matching
                // branch wins; an unknown or null label leaves only the dismissal, date and events
                // above.
                when {
                    parent.label == "service_scanner" -> {
                        // Configure and launch the QR scanner
                        val scanner = IntentIntegrator(parent.activity)
                        // Uses the app's scanner activity, accepts every barcode format, allows
                        // rotation and turns the beep off; the scan result returns to the activity
                        // with request code 55.
                        scanner.setCaptureActivity(ScanQRCodeActivity::class.java)
                        scanner.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        scanner.setPrompt("")
                        scanner.setOrientationLocked(false)
                        scanner.setRequestCode(55)
                        scanner.setBeepEnabled(false)
                        scanner.initiateScan()
                    }
                    parent.label == "insurance_dashboard" -> {
                        // ?: return leaves onClick when the fragment is detached; since nothing
                        // follows the when, the only effect is that no navigation happens.
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(InsuranceNavAction(0))
                    }
                    parent.label == "insurance_policies" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(PoliciesNavAction(0))
                    }
                    parent.label == "insurance_claims" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(ClaimsNavAction(0))
                    }
                    parent.label == "insurance_claimprocess" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_claim_process, null)
                    }
                    parent.label == "insurance_dealer_locator" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_mi_dealer_locator, null)
                    }
                    parent.label == "customer_support" -> {
                        AppUtils.showDialogSafely(parent.childFragmentManager, CustomerSupportDialog(), "dialog")
                    }
                    parent.label == "s_assist" -> {
                        // requireActivity() throws when the fragment is detached, where the
                        // branches using ?: return just do nothing.
                        val activity = parent.requireActivity()
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(SAssistNavAction(0))
                    }
                    parent.label == "suzuki_connect" -> {
                        // This cast throws if the fragment is detached or hosted by any activity
                        // other than CarDashBoardActivity.
                        val activity = parent.activity as CarDashBoardActivity
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_suzuki_connect, null)
                    }
                    parent.label == "mos" -> {
                        // A null activity here still builds the Intent, but startActivity on a
                        // detached fragment throws.
                        val intent = Intent(parent.activity, OnRoadSupportActivity::class.java)
                        parent.startActivity(intent)
                    }
                    parent.label == "service_tracking" -> {
                        val activity = parent.requireActivity()
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(ServiceTrackingNavAction(0))
                    }
                    parent.label == "service_booking" -> {
                        val activity = parent.requireActivity()
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(BookServiceAction(0, null, "Select Service Type", 20000))
                    }
                    parent.label == "SMART_PARKING" -> {
                        // startActivityFromFragment sends the result back to this dialog fragment,
                        // with request code 1 here and 0 for FUEL_LOCATOR below.
                        parent.activity?.startActivityFromFragment(parent, Intent(parent.activity, CarParkActivity::class.java), 1)
                    }
                    parent.label == "FUEL_LOCATOR" -> {
                        parent.activity?.startActivityFromFragment(parent, Intent(parent.activity, FuelLocatorActivity::class.java), 0)
                    }
                    parent.label == "service_cc" -> {
                        val activity = parent.activity as CarDashBoardActivity
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_cost_calculator, null)
                    }
                    parent.label == "service_ph" -> {
                        val intent = Intent(parent.activity, ServicePaymentHistoryActivity::class.java)
                        // The history screen receives the extra pos set to 0.
                        intent.putExtra("pos", 0)
                        parent.startActivity(intent)
                    }
                    parent.label == "service_ai" -> {
                        // service_ai and service_tt use the same destination action; only the
                        // second argument, 1 or 2, tells them apart.
                        Navigation.findNavController(parent.requireActivity(), R.id.nav_host_fragment_dashboard).navigate(VehicleInfoNavAction(null, 1, -1))
                    }
                    parent.label == "service_tt" -> {
                        Navigation.findNavController(parent.requireActivity(), R.id.nav_host_fragment_dashboard).navigate(VehicleInfoNavAction(null, 2, -1))
                    }
                    parent.label == "service_cc" -> {
                        Navigation.findNavController(parent.requireActivity(), R.id.nav_host_fragment_dashboard).navigate(R.id.action_cost_calculator, null)
                    }
                    parent.label == "loyalty_dashboard" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_loyalty_dashboard, null)
                    }
                    parent.label == "loyalty_history" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_transaction_history, null)
                    }
                    parent.label == "loyalty_benefits" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_tier_fragment, null)
                    }
                    parent.label == "loyalty_badges_offers" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_badge_list, null)
                    }
                    parent.label == "loyalty_rf" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_refer_friend, null)
                    }
                    parent.label == "loyalty_faqs" -> {
                        val activity = parent.activity ?: return
                        // The FAQ page opens with a fixed address and a literal title, where
                        // terms_conditions below takes its title from a string resource.
                        AppUtils.openWebView(activity, "https://www.rewards.example/api/sitecore/LoyaltyProgram/GetFaq", "Loyalty FAQs")
                    }
                    parent.label == "external" -> {
                        // TextUtils.isEmpty treats null and "" alike, so no web view opens without
                        // a link, and an exception while opening one is caught so it does not
                        // escape onClick.
                        if (!TextUtils.isEmpty(parent.linkUrl)) {
                            try {
                                val activity = parent.activity ?: return
                                AppUtils.openWebView(activity, parent.linkUrl ?: "", "")
                            } catch (e: Exception) {
                                e.stackTrace
                            }
                        }
                    }
                    parent.label == "loyalty_customer_support" -> {
                        val activity = parent.activity ?: return
                        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_nav_customer_support, null)
                    }
                    parent.label == "terms_conditions" -> {
                        val activity = parent.activity ?: return
                        // If context is null the title passed is null, while the page itself still
                        // opens.
                        AppUtils.openWebView(activity, "https://www.rewards.example/api/sitecore/LoyaltyProgram/GetTnC", parent.context?.getString(R.string.terms_conditions))
                    }
                }
            }
            else -> {
                // Serves every kind without its own branch, so for all of them target must be a
                // RatingDialogFragment.
                val parent = target as RatingDialogFragment
                // firstParam is added after "Skip-" in the event action, so each skip is recorded
                // with that value.
                AnalyticsTracker.trackEvent("ACME Rewards-Pop-Up Rate Our App", "Skip-" + parent.firstParam, "Click")
                parent.dialog?.dismiss()
                val appPreferences = (parent.service as AppPreferences)
                val currentDateTime = AppUtils.getCurrentDateTime()
                // The timestamp is taken once and handed to PrefStringWriter, which writes it
                // through crmPreferences as the skip time.
                AppUtils.editPreferences(appPreferences.crmPreferences, PrefStringWriter(appPreferences, currentDateTime))
                // onSubmit runs last, after the dialog is dismissed and the skip time is stored;
                // if it is null the skip ends there.
                parent.onSubmit?.invoke()
            }
        }
    }
}
