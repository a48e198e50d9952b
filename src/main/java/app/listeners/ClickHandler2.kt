/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks a branch, which
 * casts target to that screen's type and runs its action there, such as going back, dismissing,
 * dialing after a permission check, launching an activity, navigating or showing a dialog. The
 * handler keeps no state of its own and reads or writes fields on the target (binding, viewModel,
 * phoneNumber) only when clicked. Kind and target must be paired when the handler is built: a
 * mismatch makes the `as` cast throw ClassCastException on click, and a kind with no branch of its
 * own falls to else, which expects a ServiceTypePopup.
 */
package app.listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import addcar.CancelReasonDialog
import app.booking.PickupBottomSheet
import app.databinding.InsuranceCustomerLayoutBinding
import app.insurance.dashboard.InsuranceBannerFragment
import app.login.LoginMobileFragment
import app.popup.CustomMessageDialog
import app.popup.ServiceTypePopup
import app.rewards.enroll.CalendarBottomSheet
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.ContactMSILActivity
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.ScanQRCodeActivity
import com.ixsator.rewards.activity.ServiceAdvisorListingActivity
import com.ixsator.rewards.activity.ServiceRescheduleActivity
import com.ixsator.rewards.activity.WebViewActivity
import com.ixsator.rewards.fragment.ClaimProcessFragment
import com.ixsator.rewards.fragment.assist.AssistOfflineFragment
import com.ixsator.rewards.fragment.assist.AssistPartDetailsFragment
import com.ixsator.rewards.fragment.booking.ConfirmFragment
import com.ixsator.rewards.fragment.cardetails.CardDetailsFragmentCarManual
import com.ixsator.rewards.fragment.document_vault.DocumentBottomSheet
import com.ixsator.rewards.fragment.enroll.BadgeListFragment
import com.ixsator.rewards.fragment.fuelLocator.CustomerSupportIOCLFragment
import com.ixsator.rewards.fragment.fuelLocator.IoclJoinFragment
import com.ixsator.rewards.fragment.insurance_dashboard.compare_plans.ComparePlansFragment
import costsummary.CostSummaryFragment
import navigation.AddFragmentAction
import navigation.SelectedDemandRepairFragment

// Shared click listener; [kind] selects which screen action runs on [target].
class ClickHandler2(
    val kind: Int,
    val target: Any?
) : View.OnClickListener {

    /**
     * Runs exactly one branch per click, chosen by kind; each branch reads the target's state at
     * click time, so changes made after the handler was built are seen.
     */
    override fun onClick(v: View) {
        when (kind) {

            // Hides the placeholder, shows the image list and clears the bound images on the
            // HelpFragment.
            0 -> (target as HelpFragment).run {
                binding.placeholderLayout.visibility = View.GONE
                binding.imageListView.visibility = View.VISIBLE
                binding.images = null
            }

            1 -> (target as ContactMSILActivity).run {
                // Stored on the activity before the permission check, so it is set whichever
                // branch runs; if binding or the view is null, toString on the null text gives the
                // string "null".
                phoneNumber = binding?.textCallNo2?.text.toString()

                // Without CALL_PHONE granted, this click only requests it under
                // callPermissionRequestCode and dials nothing.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        callPermissionRequestCode
                    )
                } else {

                    // Both analytics events fire only when permission is already granted, just
                    // before the dial.
                    AnalyticsTracker.trackEvent(
                        "Acme Club-Call For Assistance",
                        "Acme Club-Call For Assistance",
                        "Select"
                    )

                    // The lazy value is resolved and cast here; a value that is not a
                    // CRMApplication throws.
                    val crmApplication =
                        crmApplicationLazy.value as CRMApplication
                    crmApplication.logItemEvent(
                        "CallIconAssistance2Click",
                        "CallIconAssistance2_Click",
                        "Contact Acme"
                    )

                    AppUtils.dialPhone(this, phoneNumber)
                }
            }

            2 -> (target as NotificationActivity).run {
                // Logged on every click, before the activity goes back.
                AnalyticsTracker.trackEvent(
                    "AC notification Back",
                    "Back",
                    "Click"
                )
                onBackPressed()
            }

            3 -> (target as OnRoadSupportActivity).run {
                // The dialog only holds a callback; nothing is cancelled until a reason is picked.
                val cancelReasonDialog = CancelReasonDialog()
                // cancelReason must be set before cancelScenario runs with the request number
                // shown on screen; a null binding or text view at that moment throws through the
                // !! operators.
                cancelReasonDialog.onReasonSelected = { reason ->
                    viewModel.cancelReason = reason
                    viewModel.cancelScenario(
                        binding!!.assistanceRequestNo!!.text.toString()
                    )
                }
                AppUtils.showDialogSafely(
                    supportFragmentManager,
                    cancelReasonDialog,
                    "dialog"
                )
            }

            4 -> (target as ScanQRCodeActivity).run { finish() }

            5 -> (target as ServiceRescheduleActivity).run {
                // Passes the appointment's dealer details to the advisor list; each text extra
                // falls back to an empty string when appointment or the field is null.
                val intent = Intent(this, ServiceAdvisorListingActivity::class.java).apply {
                    putExtra("parent", appointment?.PARENT_GROUP ?: "")
                    putExtra("loc_cd", appointment?.LOC_CD ?: "")
                    // This extra has no fallback: a null appointment or code gives the string
                    // "null".
                    putExtra("dealer_code", appointment?.DEALER_MAP_CD.toString())
                    putExtra("dealer_name", appointment?.DEALER_NAME ?: "")
                    // The three address lines are joined with no separator, so "A", "B" and null
                    // become "AB".
                    putExtra(
                        "dealer_address",
                        (appointment?.DEALER_ADDRESS1 ?: "") +
                                (appointment?.DEALER_ADDRESS2 ?: "") +
                                (appointment?.DEALER_ADDRESS3 ?: "")
                    )
                }
                // Request code 11 marks this launch when its result comes back to the activity.
                startActivityForResult(intent, 11)
            }

            6 -> (target as WebViewActivity).run {
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back behaviour.
                onBackPressedDispatcher.onBackPressed()
            }

            7 -> (target as ClaimProcessFragment).run {
                // The ?. calls make this do nothing when the fragment has no activity.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            9 -> (target as AssistOfflineFragment).run {

                // Logged on every click, before the permission check.
                AnalyticsTracker.trackEvent(
                    "Acme Club-SAssist Offline Screen",
                    "SAssist Offline Screen - Instrument Cluster",
                    "Click"
                )

                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // A fragment-level request with code 55, so the result is delivered to this
                    // fragment's callback rather than the activity's.
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 55)
                } else {
                    // Dials a fixed number set in code, not one read from the screen.
                    val number = "1800-000-0000"
                    AppUtils.dialPhone(requireContext(), number)
                }
            }

            10 -> (target as AssistPartDetailsFragment).run {
                activity?.onBackPressed()
            }

            11 -> (target as ConfirmFragment).run {
                val url =
                    "https://files.example/contact-us/Disclaimer+for+third+party+webpage_Legal+Approved.pdf"
                // Opens the PDF titled Terms & Conditions only while the fragment is attached to
                // an activity.
                activity?.let { AppUtils.openPdf(it, url, "Terms & Conditions") }
            }

            12 -> (target as PickupBottomSheet).run { dismiss() }

            13 -> (target as CardDetailsFragmentCarManual).run {
                activity?.onBackPressed()
            }

            14 -> (target as CostSummaryFragment).run {
                activity?.onBackPressed()
            }

            15 -> (target as SelectedDemandRepairFragment).run {
                // Either a result or the finish flag ends the screen with finishWithResult; only
                // when neither is set does AddFragmentAction run in a transaction on the
                // activity's fragment manager.
                if (viewModel.hasResult) {
                    finishWithResult()
                } else if (viewModel.shouldFinish) {
                    finishWithResult()
                } else {
                    activity?.supportFragmentManager?.let { fm ->
                        AppUtils.inTransaction(fm, AddFragmentAction)
                    }
                }
            }

            16 -> (target as DocumentBottomSheet).run {
                // The share event is logged only when a file is set; the sheet is dismissed either way.
                viewModel.shareFile?.let {
                    AnalyticsTracker.trackEvent(
                        "Acme Club-File-Share",
                        "Acme Club-File-Share",
                        "Select"
                    )
                }
                dismiss()
            }

            17 -> (target as com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain).run {
                AnalyticsTracker.trackEvent(
                    "Acme Club-PUC",
                    "Acme Club-PUC",
                    "Select"
                )
                openDocumentType("PUC")
            }

            // Kinds 18 and 20 go back through the dispatcher; kind 21 calls onBackPressed
            // directly.
            18 -> (target as BadgeListFragment).activity?.onBackPressedDispatcher?.onBackPressed()

            // Fires the sheet's date callback, if one is set, with a fixed pair of start and end
            // date strings.
            19 -> (target as CalendarBottomSheet).onDateSelected?.invoke("01-04-2019", "31-03-2020")

            20 -> (target as CustomerSupportIOCLFragment).activity?.onBackPressedDispatcher?.onBackPressed()

            21 -> (target as IoclJoinFragment).activity?.onBackPressed()

            22 -> (target as InsuranceBannerFragment).run {
                activity?.let {
                    // Navigates on the dashboard nav host and passes the fragment's position as
                    // positionClicked; nothing happens when the fragment has no activity.
                    Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(
                        R.id.action_nav_advantages_benefits,
                        Bundle().apply { putInt("positionClicked", position) }
                    )
                }
            }

            // Here target is a view binding, not a screen; only the included banner's close button
            // is hidden.
            23 -> (target as InsuranceCustomerLayoutBinding).includedBanner.closeButton.visibility = View.GONE

            24 -> (target as ComparePlansFragment).run { activity?.onBackPressed() }

            25 -> (target as LoginMobileFragment).run {
                // Invokes the step callback with 3 only if one is set.
                viewModel.stepCallback?.invoke(3)
            }

            26 -> (target as CustomMessageDialog).run { dismiss() }

            else -> (target as ServiceTypePopup).run {
                // The else branch: any unmatched kind, including 8, lands here and selects the
                // fixed label "Free Service 3" with false.
                onSelect.invoke("Free Service 3", false)
            }
        }
    }
}
