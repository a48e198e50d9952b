/*
 * Routes clicks from many screens through one View.OnClickListener: the integer `type` picks a
 * branch, and `target` is cast with an unchecked `as` to the class that branch expects. Each
 * branch then runs inside that object's `run` scope, so bare calls and properties resolve against
 * the target. The listener keeps no state of its own; branches read or write shared holders such
 * as PlaybackMediaHolder, AudioRecorderManager and a class-level flag on BadgesEnquireNowFragment.
 * A `type` paired with the wrong `target` class throws ClassCastException at click time. Any
 * `type` outside 0 to 26 falls into the last branch, which expects a RatingDialogFragment.
 */
package app.listeners2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.assist.AssistTalkSheet
import app.booking.AudioPlayerBottomSheet
import app.booking.PickupBottomSheet
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.AudioRecorderManager
import app.login.LoginOtpFragment
import app.storage.PlaybackMediaHolder
import app.popup.AppointmentCancelFragment
import app.popup.FuelDisclaimerDialog
import app.popup.NotificationDialogFragment
import app.popup.RatingDialogFragment
import addcar.AddNewCarBottomSheet
import addcar.AddNewCarBottomSheet.AddVehicleSuccessHandler
import addcar.AddNewCarBottomSheet.AddVehicleErrorHandler
import addcar.AddNewCarBottomSheet.AddVehicleToastHandler
import addcar.ClaimVideoDialog
import navigation.DemandSelectionFragment
import adapter.QuizAdapter2
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.MyBookingActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.activity.ServicePayNowActivity
import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.fragment.ContactMSILFragment
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.carParking.MyFavoriteFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.CustomerSupportLoyaltyFragment
import com.ixsator.rewards.fragment.enroll.ReferFriendFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceClaimsFragment
import com.ixsator.rewards.fragment.insurance_dashboard.myPolicies.PolicyDetailFragment
import com.ixsator.rewards.fragment.profile.ProfileViewFragment
import com.ixsator.rewards.fragment.service_history.ServiceTrackingFragment
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.views.CustomFileChooserDialog
import com.ixsator.rewards.views.ParkingTimeDialog
import com.ixsator.rewards.views.Timepoint
import java.util.Calendar

/**
 * Both values are fixed at construction, so one instance always runs the same branch on the same
 * object; for example SwitchClickListener(11, bookServiceFragment) always opens the pickup sheet
 * from that fragment.
 */
class SwitchClickListener(val type: Int, val target: Any) : View.OnClickListener {
    /**
     * Only branch 16 reads the clicked view (its id); every other branch ignores `v`.
     */
    override fun onClick(v: View) {
        // There is no guard on `type`: negative values and values above 26 also take the else
        // branch.
        when (type) {
            0 -> (target as DealerLocatorActivity).run {
                onBackPressed()
            }

            1 -> (target as OnRoadSupportActivity).run {
                // The elvis falls through to the network check when popupCityMenu is null, or when
                // show() itself evaluates to null. With no network only a toast is shown and
                // loadCategories is not called.
                popupCityMenu?.show() ?: if (AppUtils.isNetworkAvailable(this)) {
                    loadCategories(true)
                } else AppUtils.showToast(this, R.string.no_internet)
            }

            2 -> (target as ParkingDetailFragment).run {
                requireActivity().onBackPressed()
            }

            3 -> (target as ServicePayNowActivity).run {
                AppUtils.showToast(this, "Coming Soon.")
            }

            4 -> (target as VideoPlayerActivity).run {
                // `udId` picks what the video page's call-to-action does; a value matching none of
                // these strings makes the click do nothing.
                when (udId) {
                    "REFF" -> {
                        // The referral screen opens only when sessionProvider() returns non-null;
                        // otherwise the click is silently ignored.
                        sessionProvider()?.let {
                            AnalyticsTracker.trackEvent("Acme Rewards - Badge Details - Referral Badge", "<CTA> i.e.,Refer Now", "Click")
                            // isFragmentShown is set before the transaction is built, so it is
                            // already true by the time the referral fragment is added.
                            isFragmentShown = true
                            this.supportFragmentManager.beginTransaction().apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_right, 0, 0
                                )
                                // `add` keeps the player's own content in the container
                                // underneath. The same "From_Video_Player" string is used as the
                                // fragment tag and the back stack name, so the entry can be found
                                // or popped by that name.
                                add(R.id.container, ReferFriendFragment(), "From_Video_Player")
                                addToBackStack("From_Video_Player")
                                commit()
                            }
                        }
                    }

                    "EVITA" -> {
                        // The enquiry branches share one pattern: animate, set the class-level
                        // flag, pass a badges_type argument, replace the container, push onto the
                        // back stack, commit, then pause the video.
                        this.supportFragmentManager.beginTransaction()
                            .apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_right, 0, 0
                                )
                                // Assigned on the class rather than on the new instance, so the
                                // value stays set for every later BadgesEnquireNowFragment until
                                // other code resets it.
                                BadgesEnquireNowFragment.isFromVideoPlayer = true
                                BadgesEnquireNowFragment().let { frag ->
                                    val bundle = Bundle().apply {
                                        putString("badges_type", "e Vitara Badge")
                                    }
                                    frag.arguments = bundle
                                    this.replace(R.id.container, frag)
                                }
                                // A null back stack name still records the replace, so Back
                                // removes the enquiry screen and restores the player's content.
                                this.addToBackStack(null)
                                this.commit()
                                // commit() only schedules the transaction, so the video position
                                // is saved and playback paused before the enquiry screen is
                                // actually shown.
                                savePositionAndPause()
                            }
                    }

                    "INVIC" -> {
                        AnalyticsTracker.trackEvent("Acme Rewards - Badge Details - Invicto Badge",
                            "<CTA> i.e., Know More",
                            "Click")
                        // Hands the address to whatever app handles ACTION_VIEW; the player stays
                        // open underneath.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.showroom.example/invicto")))
                    }
                    "JIMNY" -> {
                        this.supportFragmentManager.beginTransaction()
                            .apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_right, 0, 0
                                )
                                // Unlike the EVITA branch, this one and the next three log an
                                // analytics event inside the transaction block, before the
                                // fragment is created.
                                AnalyticsTracker.trackEvent("Acme Rewards - Video Page - Jimny Badge", "<CTA> i.e., Enquire Now", "Click")
                                BadgesEnquireNowFragment.isFromVideoPlayer = true
                                BadgesEnquireNowFragment().let { frag ->
                                    val bundle = Bundle().apply {
                                        putString("badges_type", "Jimny Badge")
                                    }
                                    frag.arguments = bundle
                                    this.replace(R.id.container, frag)
                                }
                                this.addToBackStack(null)
                                this.commit()
                                savePositionAndPause()
                            }
                    }
                    "SWIF" -> {
                        // Same flow as the branch above; only the analytics label and the
                        // badges_type value differ.
                        this.supportFragmentManager.beginTransaction()
                            .apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_right, 0, 0
                                )
                                AnalyticsTracker.trackEvent("Acme Rewards - Video Page - Swift Badge", "<CTA> i.e., Enquire Now", "Click")
                                BadgesEnquireNowFragment.isFromVideoPlayer = true
                                BadgesEnquireNowFragment().let { frag ->
                                    val bundle = Bundle().apply {
                                        putString("badges_type", "Swift Badge")
                                    }
                                    frag.arguments = bundle
                                    this.replace(R.id.container, frag)
                                }
                                this.addToBackStack(null)
                                this.commit()
                                savePositionAndPause()
                            }
                    }
                    "TURBO" -> {
                        // Same flow again, with its own badges_type value passed to the enquiry
                        // fragment.
                        this.supportFragmentManager.beginTransaction()
                            .apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_right, 0, 0
                                )
                                AnalyticsTracker.trackEvent("Acme Rewards - Video Page - Fronx Turbo Badge", "<CTA> i.e., Enquire Now", "Click")
                                BadgesEnquireNowFragment.isFromVideoPlayer = true
                                BadgesEnquireNowFragment().let { frag ->
                                    val bundle = Bundle().apply {
                                        putString("badges_type", "Turbo Badge")
                                    }
                                    frag.arguments = bundle
                                    this.replace(R.id.container, frag)
                                }
                                this.addToBackStack(null)
                                this.commit()
                                savePositionAndPause()
                            }
                    }
                    "HYBRI" -> {
                        // Same flow again; the badges_type value is the only input the enquiry
                        // fragment gets from this branch.
                        this.supportFragmentManager.beginTransaction()
                            .apply {
                                setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_right, 0, 0
                                )
                                AnalyticsTracker.trackEvent("Acme Rewards - Video Page - Strong Hybrid Badge", "<CTA> i.e., Enquire Now", "Click")
                                BadgesEnquireNowFragment.isFromVideoPlayer = true
                                BadgesEnquireNowFragment().let { frag ->
                                    val bundle = Bundle().apply {
                                        putString("badges_type", "Strong Hybrid Badge")
                                    }
                                    frag.arguments = bundle
                                    this.replace(R.id.container, frag)
                                }
                                this.addToBackStack(null)
                                this.commit()
                                savePositionAndPause()
                            }
                    }
                    "FRONX" -> {
                        // Mirrors the INVIC branch: log an event, then open an external page
                        // through ACTION_VIEW.
                        AnalyticsTracker.trackEvent("Acme Rewards - Badge Details - Fronx Badge",
                            "<CTA> i.e., Know More",
                            "Click")
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://showroom.example/fronx")))
                    }
                }


            }

            5 -> (target as QuizAdapter2).run {
                // Only a title equal to "HYBRI" picks the first page name; any other title,
                // including null, is logged under the second name.
                val pageType =
                    if (title == "HYBRI") "Acme Rewards - Video Page - Strong Hybrid Badge"
                    else "Acme Rewards - Video Page - Jimny Badge"
                AnalyticsTracker.trackEvent(pageType, "Retake Quiz", "Click")
                // Passes 1 to the adapter's callback; if no callback is set, only the analytics
                // event is recorded.
                onItemClicked?.invoke(1)
            }

            6 -> (target as AddNewCarBottomSheet).run {
                // cartNo stays empty unless an entry in carList has a p_RegOUT equal to the
                // trimmed input. For example, input " AB12 " trims to "AB12", which matches a
                // p_RegOUT of "AB12" and sets cartNo to "AB12". A null carList skips the scan.
                var cartNo: String? = ""
                carList?.map {
                    val check = it.p_RegOUT
                    if (binding.editCarNumber.text!!.trim().toString() == check.toString()) {
                        cartNo = binding.editCarNumber.text!!.trim().toString()
                    }
                }
                // Null or empty text shows the invalid-number dialog and sends no request.
                if (binding.editCarNumber.text.isNullOrEmpty()) {
                    AppUtils.showMessageDialog(R.layout.success_fail_message_box,
                        requireContext(), "Please provide a valid \nAcme car number", "error").show()
                } else {
                    // A duplicate registration shows an error, closes the sheet, and returns from
                    // onClick, so no add request is sent.
                    if (cartNo?.isNotEmpty() == true && cartNo == binding.editCarNumber.text!!.trim().toString()) {
                        AppUtils.showMessageDialog(R.layout.success_fail_message_box, requireContext(), "Vehicle already present", "error").show()
                        dismiss()
                        return
                    }
                    val vm = viewModel
                    // The progress indicator is turned on before the request. The three handlers
                    // receive this sheet so each outcome can act on it.
                    vm.isProgDialogVisible!!.invoke(true)
                    // The view model comes from progressDialogLazy and is cast to
                    // BookingViewModel; the number is sent untrimmed, as typed.
                    val bookingViewModel = progressDialogLazy.value as BookingViewModel
                    bookingViewModel.addNewCar(binding.editCarNumber.text.toString(),
                        AddVehicleSuccessHandler(this),
                        AddVehicleErrorHandler(this),
                        AddVehicleToastHandler(this))
                }
            }

            7 -> (target as ContactMSILFragment).run {
                // The number is stored on the fragment before the permission check, and the dial
                // below reads it back from that field.
                pendingPhoneNumber = binding?.textCallNo2?.text.toString()
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Without CALL_PHONE, this click only asks for the permission, using the
                    // fragment's permissionRequestCode. No call is placed and no analytics are
                    // logged on this path.
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), permissionRequestCode)
                } else {
                    AnalyticsTracker.trackEvent("Acme Rewards-Call For Assistance", "Acme Rewards-Call For Assistance", "Select")
                    (application as CRMApplication).logItemEvent("CallIconAssistance2Click", "CallIconAssistance2_Click", "Contact Acme")
                    AppUtils.dialPhone(requireContext(), pendingPhoneNumber)

                }
            }

            8 -> (target as ClaimVideoDialog).run {
                dialog?.dismiss()
            }

            9 -> (target as AssistDashBoardFragment).run {
                // Each click sets a fresh name on the shared recorder before the sheet opens. For
                // example, 1700000000000 ms yields "audio1700000000000.WAV".
                AudioRecorderManager.getInstance().fileName = "audio${System.currentTimeMillis()}.WAV"
                AdobeAnalytics.trackOtherClick("button", "Tile", "Proceed with below options", "Rewards-SAssist Nexa Home", " Talk to Assistant for any queries")
                AnalyticsTracker.trackEvent("Acme Rewards-SAssist Nexa - Home", "S Assist Nexa - Home - Talk to assistant", "Click")

                // When the fragment has no activity, the analytics above are still recorded but no
                // sheet is shown.
                activity?.let {
                    val manager = it.supportFragmentManager
                    // The sheet goes on the activity's fragment manager, not the child manager,
                    // and its "audio_sheet_type" argument marks it as opened from the dashboard.
                    val bottomSheet = AssistTalkSheet().apply {
                        val bundle = Bundle().apply {
                            putString("audio_sheet_type", "dashboard_screen")
                        }
                        arguments = bundle
                    }
                    AppUtils.showDialogSafely(manager, bottomSheet, AssistDashBoardFragment.TAG)
                }
            }
            10 -> (target as AudioPlayerBottomSheet).run {
                // Acts as a play/pause toggle. When playing is true, the current position is saved
                // to PlaybackMediaHolder.position (0 if there is no player) and the player is
                // paused. When playing is false or null, startPlayback() is called.
                if (dataBinding.playing == true) {
                    dataBinding.playing = false
                    PlaybackMediaHolder.position = PlaybackMediaHolder.mediaPlayer?.currentPosition ?: 0
                    PlaybackMediaHolder.mediaPlayer?.pause()
                } else {
                    startPlayback()
                }
            }

            11 -> (target as BookServiceFragment).run {
                AnalyticsTracker.trackEvent("Acme Rewards-Pick/Drop", "Acme Rewards-Pick/Drop", "Select")
                AppUtils.showDialogSafely(childFragmentManager, PickupBottomSheet(), "dialog")
            }

            12 -> (target as MyFavoriteFragment).run {
                // Starts from today's calendar with fixed hour and minute fields; only those two
                // fields feed initialTime below.
                val now = Calendar.getInstance().apply {
                    set(Calendar.MINUTE, 33)
                    set(Calendar.HOUR_OF_DAY, 7)
                }
                val timePickerDialog = ParkingTimeDialog().apply {
                    // The fragment itself receives the chosen time, so it must implement the
                    // dialog's time-set listener type.
                    onTimeSetListener = this@run
                    initialTime = Timepoint(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], 0)
                    is24HourMode = true
                    isThemeDark = false
                    // The dialog neither closes on selection nor on pause, so it stays up until
                    // closed explicitly.
                    isAutoDismiss = false
                    dismissOnPause = false
                    vibrate = true
                    enableSeconds = false
                    enableMinutes = true
                    // Devices below API 23 get VERSION_1; API 23 and above get VERSION_2.
                    version = if (Build.VERSION.SDK_INT < 23) ParkingTimeDialog.Version.VERSION_1
                    else ParkingTimeDialog.Version.VERSION_2
                    selectedDate = null
                    // The selected index and date and time bounds are copied from the fragment at
                    // click time; later changes on the fragment do not reach an already open
                    // dialog.
                    selectedIndex = this@run.selectedIndex
                    startDate = this@run.startDate
                    endDate = this@run.endDate
                    startTime = this@run.startTime
                    closedTime = this@run.closedTime
                }

                AppUtils.showDialogSafely(childFragmentManager, timePickerDialog, "dialog")
            }

            13 -> (target as DashBoardFragment).run {
                // Without fine location permission the click only requests it, and My Bookings is
                // not opened on this click. The analytics below are logged on both paths.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Requested through the activity with request code 0, so the result is
                    // delivered to the activity rather than this fragment.
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                } else {
                    startActivity(Intent(requireContext(), MyBookingActivity::class.java))
                }
                AdobeAnalytics.trackOtherClick("button",
                    "Tile", "Smart Parking",
                    "Rewards-App Dashboard",
                    "My Bookings")
                AnalyticsTracker.trackEvent("Acme Rewards Smart Parking - My Bookings",
                    "My Bookings",
                    "Click")
            }

            14 -> (target as DemandSelectionFragment).run {
                // Goes through the dispatcher, so any registered back callbacks run first; nothing
                // happens when the fragment is detached.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            15 -> (target as AddDocumentFragment).run {
                // The document type picks the analytics label. Any other type, including null,
                // logs nothing, but the file chooser below still opens.
                when (getThis().docType) {
                    "DL" -> AnalyticsTracker.trackEvent("Acme Rewards-License-Upload Document",
                        "Acme Rewards-Upload Document",
                        "Select")

                    "RC" -> AnalyticsTracker.trackEvent("Acme Rewards-RC-Upload Document",
                        "Acme Rewards-Upload Document",
                        "Select")

                    "MI" -> AnalyticsTracker.trackEvent("Acme Rewards-Policy-Upload Document",
                        "Acme Rewards-Upload Document",
                        "Select")

                    "PUC" -> AnalyticsTracker.trackEvent("Acme Rewards-PUC-Upload Document",
                        "Acme Rewards-Upload Document",
                        "Select")

                    "OT" -> AnalyticsTracker.trackEvent("Acme Rewards-Others-Upload Document",
                        "Acme Rewards-Upload Document",
                        "Select")
                }
                AppUtils.showDialogSafely(childFragmentManager, CustomFileChooserDialog(), "dialog")
            }

            16 -> (target as IxdeNexFragmentMain).run {
                // The clicked view's id tells the fragment which document filter to select.
                selectDocumentIndex(v.id)
                AnalyticsTracker.trackPageView("Rewards-Document Vault-Policy")
                AdobeAnalytics.trackPageView("Rewards-Document Vault-Policy")
                AnalyticsTracker.trackEvent("Acme Rewards-Filter-Policy",
                    "Acme Rewards-Filter-Policy",
                    "Submit")
            }

            17 -> (target as BadgesEnquireNowFragment).run {
                // Email focus is cleared before any menu or loading starts.
                clearEmailFocus(false)
                // Same pattern as branch 1: show an existing menu, or else load the state list
                // when online, otherwise show a toast. Nothing runs if the fragment has no
                // context.
                secondaryMenu?.show() ?: context?.let {
                    if (AppUtils.isNetworkAvailable(it)) {
                        loadStateList(true)
                    } else AppUtils.showToast(it, R.string.no_internet)
                }
            }

            18 -> (target as CustomerSupportLoyaltyFragment).run {
                activity?.onBackPressed()
            }

            19 -> (target as InsuranceClaimsFragment).run {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            20 -> (target as PolicyDetailFragment).run {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            21 -> (target as LoginOtpFragment).run {
                // Signals progress stage 3 through the view model's callback; nothing happens when
                // the callback is null.
                viewModel.onProgressChanged?.invoke(3)
            }
            22 -> (target as ProfileViewFragment).run {
                AnalyticsTracker.trackEvent("Acme Rewards-Document Vault",
                    "Acme Rewards-Document Vault",
                    "Select")
                // Looks up the controller hosted in the activity's dashboard nav host, so this
                // fragment must be shown within that host.
                Navigation.findNavController(
                    requireActivity(), R.id.nav_host_fragment_dashboard
                ).navigate(R.id.action_nav_documents, null)
            }
            23 -> (target as ServiceTrackingFragment).run {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            24 -> (target as AppointmentCancelFragment).run {
                dismiss()
            }
            25 -> (target as NotificationDialogFragment).run {
                AnalyticsTracker.trackEvent("AR Notification Proceed",
                    "Proceed",
                    "Click")
                // Order: notify the close callback, try to open the media address, then dismiss.
                onCloseCallback?.invoke()
                mediaUrl?.let {
                    try {
                        // Any exception from parsing or launching, such as no app handling the
                        // address, is caught and printed, so the dialog is still dismissed.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                dialog?.dismiss()
            }

            26 -> (target as FuelDisclaimerDialog).run {
                // The dialog is dismissed first. `activity` is read right after, in the same
                // click, and the terms document opens only if it is non-null.
                dialog?.dismiss()
                activity?.let {
                    AppUtils.openPdf(
                        it,
                        "https://s3.ap-south-1.amazonaws.com/acme.fuel-locator.tnc/Terms+and+Conditions+governing+Find+Fuel+Station+Services+Final.pdf",
                        "Terms & Conditions"
                    )
                }
            }

            else -> (target as RatingDialogFragment).run {
                // The close label carries firstParam; for example, a firstParam of "home" logs
                // "Close-home".
                AnalyticsTracker.trackEvent("Acme Rewards-Pop-Up Rate Our App", "Close-$firstParam", "Click")
                dialog?.dismiss()
                // The current date-time is stored on `service` before onSubmit runs, so the
                // callback sees the updated value.
                service.currantDateTime = AppUtils.getCurrentDateTime()
                onSubmit?.invoke()
            }
        }
    }
}
