/*
 * Routes one view click to one of many screen-specific actions. The integer given at construction
 * picks a branch in onClick, and that branch casts the stored object to the type it expects and
 * acts on it. Branches go back, open another activity or navigation destination, launch map, store
 * or place-search intents, dismiss dialogs, reset bottom-sheet state, or report a chosen parking
 * time range, and most of them send analytics events first. Nothing is kept between clicks beyond
 * the two constructor values. If the integer and the object's actual type don't match, the click
 * fails with a ClassCastException.
 */
package app.listeners2

import addcar.AddPhotoBottomSheet
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.findNavController
import app.booking.FeedbackBottomSheet
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.ContactMSILActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.QuickLinksActivity
import com.ixsator.rewards.activity.ServicePaymentDetailsActivity
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.Station
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.fragment.assist.AssistMoreInfoFragment
import com.ixsator.rewards.fragment.assist.AssistOwnerManualFragment
import com.ixsator.rewards.fragment.assist.AssistViewHistoryFragment
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import com.ixsator.rewards.fragment.cardetails.CarDetailsFragmentMain
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.emergency_contact.EmergencyContactFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import com.ixsator.rewards.fragment.enroll.ReferFriendFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment
import com.ixsator.rewards.fragment.mycar.MyCarListFragment
import com.ixsator.rewards.views.ParkingTimeDialog
import databinding.UpdateTimeLayoutBinding
import app.dispatch2.CallbackDispatcher
import app.rewards.enroll.BenefitsBannerFragment
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import navigation.DemandSelectionFragment
import navigation.DemandSelectionTransition
import app.popup.AlertDialogFragment
import app.popup.CustomerSupportDialog
import app.popup.IoclConsentDialogFragment

/**
 * Click listener shared by several screens; [fieldCount] selects the action run for [aTransform].
 */
class ClickDispatcher3(val fieldCount: Int, val aTransform: Any?) : View.OnClickListener {
    /**
     * Every branch returns as soon as its work is done. Only branches 3 and 16 read the clicked
     * view, and both dereference it with !!.
     */
    override fun onClick(v: View?) {
        // Fallback label passed to analytics where a station name or a benefit tier is null.
        val hint: String = ""
        // Values 0 through 27 have their own branches. Any other value, including a negative one,
        // falls to the else branch and is cast to IoclConsentDialogFragment.
        when (fieldCount) {

            0 -> {
                // Going through the back-pressed dispatcher lets any enabled callbacks handle the
                // press before the default back behaviour runs.
                val activity: OnRoadSupportActivity = aTransform as OnRoadSupportActivity
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }
            1 -> {
                val activity: QuickLinksActivity = aTransform as QuickLinksActivity
                AnalyticsTracker
                    .trackEvent("MSIL Rewards-Quick Links-Call Us", "MSIL Rewards-Call Us", "Select")
                // The click is tracked before the contact activity is started from the quick-links
                // activity's context.
                activity.startActivity(Intent(activity, ContactMSILActivity::class.java))
                return


            }
            2 -> {
                val activity: ServicePaymentDetailsActivity = aTransform as ServicePaymentDetailsActivity
                // No payment action exists here; this branch only shows a toast.
                AppUtils.showToast(activity, "Coming Soon !")
                return

            }
            3 -> {
                val station: Station = aTransform as Station
                try {
                    // Builds a maps query from the station coordinates, for example latitude 28.6
                    // and longitude 77.2 give "q=loc:28.6,77.2".
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q=loc:" + station.latitude + "," + station.longitude)
                    )
                    // Pinning the intent to the maps package makes startActivity throw if that app
                    // is missing. The empty catch swallows that and any other exception raised in
                    // this block, including a null view.
                    intent.setPackage("com.google.android.apps.maps")
                    v!!.context.startActivity(intent)
                } catch (_: Exception) {
                }
                // Both analytics calls run whether or not the maps launch succeeded.
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards - Nearby Fuel Stations - Navigate",
                    station.companyName.toString(), "Click"
                )
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "CTA",
                    station.fuelStationName ?: hint,
                    "Maruti Suzuki Rewards | Fuel Locator page",
                    "Navigate"
                )

                return

            }
            4 -> {
                val bottomSheet: AddPhotoBottomSheet = aTransform as AddPhotoBottomSheet
                // Reads the view model's current value and passes the sheet's event type to its
                // error callback. Nothing happens if the callback is null.
                bottomSheet.viewModel.value.onErrorMessage?.invoke(bottomSheet.eventType)
                return

            }
            5 -> {
                // The host activity is cast to CarDashBoardActivity, so this fragment must be
                // attached to that activity. Navigation to the profile destination happens before
                // the side navigation is closed.
                val fragment: SideNavigationFragment = aTransform as SideNavigationFragment
                (fragment.activity as CarDashBoardActivity).findNavController(R.id.nav_host_fragment_dashboard)
                    .navigate(R.id.action_profile, null)
                (fragment.activity as CarDashBoardActivity).closeSideNavigation()
                return

            }
            6 -> {
                val fragment: AssistMoreInfoFragment = aTransform as AssistMoreInfoFragment
                // Calls the activity's onBackPressed directly rather than the dispatcher. If the
                // fragment is detached, the safe call makes this a no-op.
                fragment.activity?.onBackPressed()
                return

            }
            7 -> {
                val fragment: AssistOwnerManualFragment = aTransform as AssistOwnerManualFragment
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                return

            }

            8 -> {
                val fragment: AssistViewHistoryFragment = aTransform as AssistViewHistoryFragment
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                return

            }
            9 -> {
                val bottomSheet: FeedbackBottomSheet = aTransform as FeedbackBottomSheet
                // The close event is tracked only for these two screens. A null booking name is
                // concatenated as the text "null".
                if (bottomSheet.screen == "MyBooking" || bottomSheet.screen == "Upcoming") {
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards - " + bottomSheet.upcomingData?.name + " - Close",
                        "Close",
                        "Click"
                    )
                }
                // The sheet is reset and its pending count set to zero for every screen.
                bottomSheet.reset()
                bottomSheet.sheetViewModel.pendingCount = 0
                // Only the Upcoming screen also clears the feedback selection and disables it.
                if (bottomSheet.screen == "Upcoming") {
                    bottomSheet.feedbackViewModel.setSelection(null)
                    bottomSheet.feedbackViewModel.setEnabled(false)
                }
                return
            }

            10 -> {
                // The cast to the generic Ref type is unchecked. The dialog is read from the
                // holder at click time, so whatever dialog it holds then is dismissed, and a null
                // element does nothing.
                val dialogRef: Ref.ObjectRef<Dialog?> = aTransform as Ref.ObjectRef<Dialog?>
                dialogRef.element?.dismiss()
                return

            }
            11 -> {
                val fragment: CarParkingFragment = aTransform as CarParkingFragment
                // These are the place fields the autocomplete result will carry back to the
                // fragment.
                val fields = listOf(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.TYPES
                )
                fields.toString()
                // The overlay autocomplete is limited to the country code IN. Its result returns
                // to the fragment's activity-result handling under placeSearchRequestCode, so that
                // code must match what the fragment checks.
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("IN")
                    .build(fragment.requireContext())
                fragment.startActivityForResult(intent, fragment.placeSearchRequestCode)
                return

            }
            12 -> {
                val fragment: CarDetailsFragmentMain = aTransform as CarDetailsFragmentMain
                fragment.activity?.onBackPressed()
                return

            }
            13 -> {
                val fragment: DashBoardFragment = aTransform as DashBoardFragment
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards Update App",
                    "Update App",
                    "Click"
                )
                // The click time is written to the CRM preferences before leaving for the store
                // page.
                val appPreferences = fragment.appPreferences
                val currentDateTime = AppUtils.getCurrentDateTime()
                AppUtils.editPreferences(
                    appPreferences.crmPreferences
                ) { prefs: SharedPreferences.Editor ->
                    appPreferences.setApp_update_on_clicked_time(
                        currentDateTime, prefs
                    )
                }
                // The store URL is built from the host package name. If the fragment is detached,
                // that name is null and the URL ends in "null".
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.activity?.packageName)
                    )
                )
                return

            }
            14 -> {
                val fragment: DemandSelectionFragment = aTransform as DemandSelectionFragment
                // Validity is read once here, and getSelectionState is called again below to fetch
                // the selected demands.
                val temp = fragment.getSelectionState().isValid
                if (temp) {
                    AnalyticsTracker
                        .trackEvent(
                            "MSIL Rewards-Demand Repair List-Submit",
                            "MSIL Rewards-Demand Repair List-Submit",
                            "Select"
                        )
                    // On a valid selection, the selected demands are put into the activity's own
                    // launching intent as a parcelable list under "demand". That intent is
                    // returned as an OK result, and the activity finishes.
                    fragment.activity?.setResult(
                        Activity.RESULT_OK, fragment.activity?.intent?.putParcelableArrayListExtra(
                            "demand", ArrayList<Parcelable?>(fragment.getSelectionState().selectedDemands)
                        )
                    )
                    fragment.activity?.finish()
                }
                // On an invalid selection, the activity stays open and the helper runs a fragment
                // transaction with DemandSelectionTransition instead.
                if (!temp) {
                    fragment.activity?.supportFragmentManager?.let { fm ->
                        AppUtils.inTransaction(
                            fm,
                            DemandSelectionTransition
                        )
                    }
                }

                return

            }
            15 -> {
                val fragment: AddDocumentFragment = aTransform as AddDocumentFragment
                // Opening the date picker is left entirely to the fragment.
                fragment.showDatePicker()
                return

            }
            16 -> {
                val fragment: IxdeNexFragmentMain = aTransform as IxdeNexFragmentMain
                // The clicked view's id tells the fragment which document filter to select, so
                // this listener must be set on views whose ids the fragment recognises.
                fragment.selectDocumentIndex(v!!.id)
                AnalyticsTracker.trackPageView(
                    "Rewards-Document Vault-Other Docs"
                )
                AdobeAnalytics.trackPageView(
                    "Rewards-Document Vault-Other Docs"
                )
                AnalyticsTracker
                    .trackEvent(
                        "MSIL Rewards-Filter-Others",
                        "MSIL Rewards-Filter-Others",
                        "Submit"
                    )
                return

            }
            17 -> {
                val fragment: EmergencyContactFragment = aTransform as EmergencyContactFragment
                fragment.activity?.onBackPressed()
                return

            }
            18 -> {
                val fragment: BadgesEnquireNowFragment = aTransform as BadgesEnquireNowFragment
                // Email focus is cleared first. A new CallbackDispatcher with code 14 is then set
                // as the menu's item listener on every click before the menu is shown, and nothing
                // is shown if the menu is null.
                fragment.clearEmailFocus(false)
                fragment.carsMenu?.let { carsMenu ->
                    carsMenu.setOnMenuItemClickListener(CallbackDispatcher(14, fragment))
                    carsMenu.show()
                }
                return

            }
            19 -> {
                val fragment: BenefitsBannerFragment = aTransform as BenefitsBannerFragment
                val benefitsData: BadgesDetails? = fragment.benefitsData
                val position: Int? = fragment.position
                // Positions 0 to 6 each send their own benefit event, labelled with the tier or
                // the fallback. A null position or one outside that range sends none of these
                // events, but still reaches the Adobe call and the navigation below.
                if (position == 0) {
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards-Benefits-Tier Upgrade", benefitsData?.TIER
                            ?: hint, "Select"
                    )


                } else {
                    if (position == 1) {
                        AnalyticsTracker.trackEvent(
                            "MSIL Rewards-Benefits-Accrual Rate", benefitsData?.TIER
                                ?: hint, "Select"
                        )

                    } else {
                        if (position == 2) {
                            AnalyticsTracker.trackEvent(
                                "MSIL Rewards-Benefits-Car Exchange Bonus", benefitsData?.TIER
                                    ?: hint, "Select"
                            )

                        } else {
                            if (position == 3) {
                                AnalyticsTracker.trackEvent(
                                    "MSIL Rewards-Benefits-Car Referral Bonus",
                                    benefitsData?.TIER
                                        ?: hint, "Select"
                                )

                            } else {
                                if (position == 4) {
                                    AnalyticsTracker.trackEvent(
                                        "MSIL Rewards-Benefits-Additional Car Bonus",
                                        benefitsData?.TIER
                                            ?: hint, "Select"
                                    )

                                } else {
                                    if (position == 5) {
                                        AnalyticsTracker.trackEvent(
                                            "MSIL Rewards-Benefits-Points Expiry Period",
                                            benefitsData?.TIER
                                                ?: hint, "Select"
                                        )

                                    } else {
                                        if (position == 6) {
                                            AnalyticsTracker.trackEvent(
                                                "MSIL Rewards-Benefits-24x7 on Road Assistance",
                                                benefitsData?.TIER
                                                    ?: hint, "Select"
                                            )

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This Adobe click is sent with the same fixed labels whatever the position.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Carousal",
                    "Tier Upgrade",
                    "Rewards-Loyalty Dashboard",
                    "Upgrade your tier with 800 points"
                )

                // Navigation happens only while the fragment is attached. The bundle carries the
                // header text and, under "badgesDetail", the benefit data.
                fragment.activity?.let { activity ->
                    activity.findNavController(R.id.nav_host_fragment_dashboard).navigate(
                        R.id.action_nav_badge_details,
                        Bundle().apply {
                            putString("header", fragment.getString(R.string.benefit_details))

                            // Store the details the way their type supports
                            if (Parcelable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
                                putParcelable("badgesDetail", fragment.benefitsData as Parcelable?)
                            } else if (Serializable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
                                putSerializable("badgesDetail", fragment.benefitsData as Serializable?)
                            }
                        })
                }

                return

            }
            20 -> {
                val fragment: EnrollFragment = aTransform as EnrollFragment
                // Uses the dispatcher, so enabled back callbacks run first.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                return

            }
            21 -> {
                val fragment: LoyaltyDashboard = aTransform as LoyaltyDashboard
                // Both analytics calls are made before navigating to the tier screen.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "CTA",
                    "My Benefits",
                    "Rewards-Loyalty Dashboard",
                    "My Benefits"
                )
                AnalyticsTracker
                    .trackEvent(
                        "MSIL Rewards-Rewards Dashboard-My Benefit",
                        "MSIL Rewards-My Benefit",
                        "Select"
                    )
                // Navigation is skipped entirely when the fragment has no activity.
                fragment.activity?.findNavController(R.id.nav_host_fragment_dashboard)
                    ?.navigate(R.id.action_nav_tier_fragment, null)
                return

            }
            22 -> {
                val fragment: ReferFriendFragment = aTransform as ReferFriendFragment
                fragment.activity?.onBackPressed()
                return

            }
            23 -> {
                val fragment: InsuranceDashBoardFragment = aTransform as InsuranceDashBoardFragment
                // The policy name from the view model is appended to the event label.
                AnalyticsTracker
                    .trackEvent(
                        "MSIL Rewards-MI Dashboard-Renew Now",
                        "MSIL Rewards-Renew Now -" + fragment.viewModel.policyName,
                        "Select"
                    )
                // The customer-support dialog is shown through the helper on the child fragment
                // manager under the tag "dialog".
                AppUtils.showDialogSafely(fragment.childFragmentManager, CustomerSupportDialog(), "dialog")
                return

            }
            24 -> {
                val fragment: MI_DealerLocatorFragment = aTransform as MI_DealerLocatorFragment
                // Calls the activity's back handling directly, and does nothing if the fragment is
                // detached.
                fragment.activity?.onBackPressed()
                return

            }
            25 -> {
                val fragment: MyCarListFragment = aTransform as MyCarListFragment
                // Same direct back handling as above, with no analytics.
                fragment.activity?.onBackPressed()
                return

            }
            26 -> {
                val timeDialog: ParkingTimeDialog = aTransform as ParkingTimeDialog
                AnalyticsTracker
                    .trackEvent(
                        "MSIL Rewards-Smart Parking-Time-edit",
                        "MSIL Rewards-Smart Parking-edit-time", "Click"
                    )
                // When the dialog has no start date, the calendar keeps the current moment. The
                // end date below behaves the same way.
                val startDate = Calendar.getInstance()
                timeDialog.startDate?.let { startDate.time = it }
                // Calendar fields YEAR, MONTH and DAY_OF_MONTH are read. MONTH is zero-based, so 1
                // is added.
                val startYear: Int = startDate.get(1)
                val startMonth: Int = startDate.get(2) + 1
                val startDay: Int = startDate.get(5)

                val endDate = Calendar.getInstance()
                timeDialog.endDate?.let { endDate.time = it }
                val endYear: Int = endDate.get(1)
                val endMonth: Int = endDate.get(2) + 1
                val endDay: Int = endDate.get(5)

                val valid: Boolean
                // Times are compared only when both dates fall on the same day. Ranges over
                // different days pass without any time check.
                if (endYear == startYear && endMonth == startMonth && endDay == startDay) {
                    run {
                        // Fields HOUR (12-hour), MINUTE and AM_PM are set on fresh calendars that
                        // keep today's date, so only the time of day is compared. For example,
                        // start 10:30 AM and end 9:15 AM give an earlier end in milliseconds, so
                        // the range is rejected. Equal times are rejected too, because the check
                        // is strictly greater.
                        val startCalendar = Calendar.getInstance()
                        startCalendar[10] = timeDialog.getStartTime().hour
                        startCalendar[12] = timeDialog.getStartTime().minute
                        startCalendar[9] = if (timeDialog.getStartTime().isAm) Calendar.AM else Calendar.PM

                        val startTimeMillis = startCalendar.timeInMillis

                        val endCalendar = Calendar.getInstance()
                        endCalendar[10] = timeDialog.getEndTime().hour
                        endCalendar[12] = timeDialog.getEndTime().minute
                        endCalendar[9] = if (timeDialog.getEndTime().isAm) Calendar.AM else Calendar.PM

                        val endTimeMillis = endCalendar.timeInMillis

                        // Check if the end time is after the start time
                        valid = endTimeMillis > startTimeMillis
                    }
                    // On rejection, a toast is shown and the method returns, so the listener is
                    // not called and the dialog stays open.
                    if (!valid) {
                        AppUtils.showToast(
                            timeDialog.requireActivity(),
                            "End time/date should be greater than start time/date"
                        )

                        return
                    }
                }
                // Without a binding, onTimeSelected is skipped, but the range is still reported
                // and the dialog dismissed.
                timeDialog.binding?.let { binding: UpdateTimeLayoutBinding ->
                    if (timeDialog.startDate == null) {
                        timeDialog.listener?.onTimeSelected(
                            binding.footerText.text.toString(),
                            binding.minute.text.toString(),
                            binding.submit.text.toString(),
                            binding.hour.text.toString(),
                            timeDialog.selectedOption
                        )
                    } else {
                        timeDialog.listener?.onTimeSelected(
                            SimpleDateFormat("dd MMM,yyyy EEE").format(
                                timeDialog.startDate!!.time
                            ),
                            SimpleDateFormat("dd MMM,yyyy EEE").format(timeDialog.endDate!!.time),
                            binding.submit.text.toString(),
                            binding.hour.text.toString(),
                            timeDialog.selectedOption
                        )
                    }
                }
                // The selected range and both dates, nullable as they are, are reported on every
                // accepted click.
                timeDialog.listener?.onRangeChanged(
                    timeDialog.selectedRange,
                    timeDialog.startDate,
                    timeDialog.endDate
                )

                // The dialog closes only after the listener calls.
                timeDialog.dialog?.dismiss()
                return

            }
            27 -> {
                val dialogFragment: AlertDialogFragment = aTransform as AlertDialogFragment
                // The dialog is dismissed before the positive callback runs. If that callback is
                // null, the click only dismisses the dialog.
                dialogFragment.dismissDialog(
                    false,
                    false
                )
                dialogFragment.onPositive?.invoke()

                return

            }
            else -> {

                // Any code without its own branch ends up here, so the stored object must be an
                // IoclConsentDialogFragment.
                val consentDialog: IoclConsentDialogFragment = aTransform as IoclConsentDialogFragment
                AnalyticsTracker
                    .trackEvent(
                        "MSIL Rewards - XTradewards Registration - Please Confirm the Details",
                        "Yes, I Confirm -Pass from the selected option", "Click"
                    )
                // The confirmation is tracked and the dialog dismissed. Nothing else is done with
                // the consent here.
                consentDialog.dialog?.dismiss()
                return
            }
        }
    }

}
