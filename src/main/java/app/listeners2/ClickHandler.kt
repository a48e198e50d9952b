/*
 * Sends clicks from many unrelated screens through one View.OnClickListener and picks the
 * behaviour by the integer kind given at construction. Each branch casts target and owner to the
 * pair of types it expects, reads state from them, and calls into their view models, navigation
 * controllers or intents. The branches cover registration validation with vehicle lookup, assist
 * feedback, booking refresh, parking filter reset, policy PDF opening, badge call-to-action
 * routing, email composition and insurance dashboard loading. The handler keeps no state of its
 * own: everything it changes belongs to the objects passed in, so each handler must be built with
 * the kind that matches its pair.
 */
package app.listeners2

import addcar.PolicySelectDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.navigation.Navigation
import app.databinding.BadgeDetailsBinding2
import app.databinding.ImageTextPanelBinding
import app.databinding.InsuranceCustomerLayoutBinding
import app.databinding.ListBinding3
import app.databinding.ListItemBinding
import app.databinding.OnRoadSupportBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.BadgesEnquireNowAction
import app.popup.CustomerSupportDialog
import app.vehicle.PolicyPdfOpener
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.data_model.UpdateInteractionRequest
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.fragment.assist.AssistPartDetailsFragment
import com.ixsator.rewards.fragment.booking.MyBookingFragment
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment
import com.ixsator.rewards.fragment.fuelLocator.CustomerSupportIOCLFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in onClick. target and owner must match the types that branch casts them
 * to, in that order, or the unchecked as casts throw ClassCastException when the view is clicked.
 * Any kind outside 0 to 7 falls to the last email branch, which expects a ListItemBinding and a
 * CustomerSupportDialog.
 */
class ClickHandler(private val kind: Int, private val target: Any, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 expects an OnRoadSupportBinding as target and its OnRoadSupportActivity as
            // owner.
            0 -> {
                val binding = target as OnRoadSupportBinding
                val activity = owner as OnRoadSupportActivity
                // Clicks do nothing unless the other-car layout is showing.
                if (binding.otherCarLayout.visibility != View.VISIBLE) return
                // Any car type text other than the exact string "For Other Car" submits straight
                // away, without checking the registration field.
                if (binding.carTypeText.text.toString() != "For Other Car") {
                    activity.submitRequest()
                } else {
                    val routeNo = binding.registrationEdit.text.toString()
                    // Every whitespace character becomes "@" before the character check, and "@"
                    // lies outside the allowed class, so input with any space is rejected even
                    // though the class itself allows a space. For example, "AB 12CD34" becomes
                    // "AB@12CD34" and fails.
                    val pattern1: Pattern = Pattern.compile("\\s")
                    val matcher1: Matcher = pattern1.matcher(routeNo)
                    val postcode: String = matcher1.replaceAll("@")
                    println("After replacement: $postcode")
                    val p: Pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                    val m: Matcher = p.matcher(postcode)
                    // Valid input is 7 to 14 characters long, counted on the raw text, and holds
                    // only ASCII letters in either case and digits. For example, "AB12CD3" (7
                    // characters) passes, while "AB12CD" (6) and "AB-12CD3" (hyphen) show the
                    // error.
                    if (routeNo.isEmpty() || m.find() || routeNo.length < 7 || routeNo.length > 14) {
                        activity.showError("Invalid Registration No.")
                    } else {
                        // Offline devices get a toast and no request is sent. The lookup reports
                        // back through the activity's two callbacks, one for a vehicle that is
                        // found and one for an error message.
                        if (AppUtils.isNetworkAvailable(activity)) {
                            // The lookup uses the raw text run through trim(), not the
                            // "@"-substituted copy used for validation.
                            val vehicleNo: String =
                                binding.registrationEdit.text.toString().trim()
                                    .toString()
                            activity.vehicleViewModel.value.fetchVehicleDetails(
                                vehicleNo,
                                OnRoadSupportActivity.VehicleSelectedCallback(activity),
                                OnRoadSupportActivity.ErrorMessageCallback(activity)
                            )
                        } else {
                            AppUtils.showToast(activity, R.string.no_internet)
                        }
                    }
                }
            }
            // Kind 1 records positive feedback on the assist item held by the fragment's view
            // model; the ListBinding3 cast from owner is not read afterwards.
            1 -> {
                val fragment = target as AssistPartDetailsFragment

                val b = owner as ListBinding3

                // The event is tracked before the key check, so it is logged even when no request
                // goes out.
                AnalyticsTracker.trackEvent(
                    "Contoso Rewards-SAssist Search Result",
                    "SAssist Result Detail - Feedback - Good",
                    "Click"
                )
                // Without a stored auth key no request is made: the user sees a retry message and
                // resetFeedback is called on the fragment.
                val apiKey = fragment.preferencesLazy.value.getXaneAuthKey()
                if (apiKey != null) {
                    val assistViewModel = fragment.assistViewModel()

                    val assists = fragment.assistViewModel().assistData
                    // The same key fills both of the first two fields, and the item id falls back
                    // to 0 when assistData is null.
                    val updateInteractionRequest = UpdateInteractionRequest(
                        apiKey,
                        apiKey,
                        AppUtils.getDeviceId(fragment.context),
                        "3",
                        "1",
                        "1",
                        "",
                        assists?.id ?: 0
                    )
                    // Success shows a thank-you toast on the fragment; a failure goes to the
                    // fragment's error handler.
                    assistViewModel.updateInteraction2(
                        updateInteractionRequest,
                        com.ixsator.rewards.fragment.assist.ThankYouToast(fragment),
                        com.ixsator.rewards.fragment.assist.ErrorMessageHandler(fragment)
                    )
                } else {
                    val error = fragment.requireContext().getString(R.string.Please_try_again_after_some_time)
                    fragment.showMessage(error)
                    fragment.resetFeedback()
                }
            }

            // Kind 2 reads the dialog through a Ref.ObjectRef, so it sees whichever dialog is
            // stored there when the view is clicked, not when the handler was built. A null
            // element skips the dismiss.
            2 -> {
                val dialogRef = target as Ref.ObjectRef<Dialog?>
                val fragment = owner as MyBookingFragment
                val currentDialog = dialogRef.element
                if (currentDialog != null) {
                    currentDialog.dismiss()
                }

                // Upcoming bookings reload whether or not a dialog was open.
                fragment.loadUpcomingBookings()
            }

            // Kind 3 clears every parking filter, restores the unfiltered list and closes the
            // filter popup.
            3 -> {
                val fragment = target as CarParkingFragment
                val dialogRef = owner as PopupWindow

                // These flags are compared with == true, so a flag that is null stays null, while
                // one that is true becomes false.
                if (fragment.apply_InFilterType == true) {
                    fragment.apply_InFilterType = false
                }

                if (fragment.apply_InOpenNow == true) {
                    fragment.apply_InOpenNow = false
                }

                if (fragment.apply_InFilterOrPass == true) {
                    fragment.apply_InFilterOrPass = false
                }

                if (fragment.isFreeFilterSet == true) {
                    fragment.isFreeFilterSet = false
                }

                if (fragment.isBookingFilterSet == true) {
                    fragment.isBookingFilterSet = false
                }

                // These three flags are set to false every time, without a check.
                fragment.isExtraFilterSet = false
                fragment.isFilterApplied = false
                fragment.isFilterSelected = false

                val parkingListing: Collection<Parking>? = fragment.parkingViewModel
                    .parkingItems
                // With no parking items the filtered list is left as it is. Otherwise
                // filteredParkingList must already be non-null, and parkingItems must be a
                // MutableList for the cast below to succeed.
                if (!parkingListing.isNullOrEmpty()) {
                    fragment.filteredParkingList!!.clear()

                    val parkingItems = fragment.parkingViewModel.parkingItems as MutableList<Parking>
                    // The listener gets the full item list, so the screen redraws from unfiltered
                    // data. The call is skipped when onParkingListChanged is null.
                    fragment.parkingViewModel.onParkingListChanged?.invoke(parkingItems)
                }

                fragment.parkingViewModel.setLoading(false)

                // The binding copies the view model's loading value only after it has been set to
                // false, so these two lines must stay in this order.
                fragment.binding.loading = fragment.parkingViewModel.loading

                // The popup closes last, after all filter state has been reset.
                dialogRef.dismiss()
            }

            // Kind 4 opens the policy document for the dashboard's vehicle, either through a
            // policy chooser dialog or directly.
            4 -> {
                val model = target as VehicleDetailsResultModel

                val fragment = owner as DashBoardFragment

                // Flag values such as "yes" or "YES_1" lead to the policy dialog, while "NO" goes
                // straight to the PDF link.
                val sacpaFlag = model.sACPA_FLAG
                // Checked with contains(..., ignoreCase = true); a null flag
                // takes the direct PDF path.
                if (sacpaFlag != null && sacpaFlag.contains("YES", true)
                ) {

                    val fragmentManager = fragment.childFragmentManager
                    val policySelectDialog = PolicySelectDialog()
                    // The chosen-policy callback, which holds both the dialog and the model, is
                    // attached before the dialog is shown, so a choice made in the dialog reaches
                    // PolicyPdfOpener.
                    policySelectDialog.onPolicyChosen = PolicyPdfOpener(policySelectDialog, model)

                    AppUtils.showDialogSafely(
                        fragmentManager,
                        policySelectDialog,
                        "dialog"
                    )
                } else {
                    // A detached fragment has no activity, and the click then does nothing.
                    val activity = fragment.activity
                    if (activity != null) {
                        // The link is a fixed address with p_MI_Policy appended as the id value;
                        // the third argument is passed as null.
                        AppUtils.openPdf(
                            activity,
                            "https://policy-callback.example/pdf?id=" + model.p_MI_Policy,
                            null
                        )
                    }
                }
            }

            // Kind 5 routes a badge's call-to-action by comparing the badge's U_Id with a fixed
            // set of ids, case-sensitively (ignoreCase false); the BadgeDetailsBinding2 cast from
            // owner is not read afterwards.
            5 -> {
                val fragment = target as BadgeDetailsFragment

                val binding = owner as BadgeDetailsBinding2
                // The nullable equals extension returns false when badgeDetails or its U_Id is
                // null, so a missing id fails every test and reaches the final return.
                if ((fragment.badgeDetails?.U_Id).equals("REFF", false)) {
                    // A loyalty customer who is known goes to the refer-a-friend screen; anyone
                    // else goes to the why-choose-us screen with an empty argument bundle.
                    if (fragment.benefitViewModel().loyaltyCustomer.invoke() != null) {
                        AnalyticsTracker.trackEvent(
                            "Contoso Rewards - Badge Details - Referral Badge",
                            "<CTA> i.e.,Refer Now",
                            "Click"
                        )
                        val activity = fragment.activity
                        if (activity != null) {
                            // findNavController finds the navigation host by its view id in the
                            // activity, so the activity's layout must contain the dashboard host.
                            Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
                                .navigate(R.id.action_nav_refer_friend, null)
                        }
                    } else {
                        val activity = fragment.activity
                        if (activity != null) {
                            Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
                                .navigate(R.id.action_nav_why_choose_us, Bundle().apply {

                                })
                        }
                    }
                } else {
                    // The ids below differ in how they track clicks: most send an event to both
                    // trackers, two send one only to the first, and the last id sends none. The
                    // first two open a web page; the rest navigate to the enquire-now action with
                    // a badge label.
                    if ((fragment.badgeDetails?.U_Id).equals("FRONX", false)) {
                        AnalyticsTracker.trackEvent(
                            "Contoso Rewards - Badge Details - Fronx Badge",
                            "<CTA> i.e., Know More",
                            "Click"
                        )
                        AdobeAnalytics.trackOtherClick(
                            "button",
                            "CTA",
                            "Badge Details ${fragment.badgeDetails?.U_Id} Badge",
                            "Rewards-Badge Details",
                            "Know More"
                        )

                        // An ACTION_VIEW intent with an https Uri passes the page to whichever app
                        // handles web links.
                        fragment.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://showroom.example/fronx")
                            )
                        )
                    } else {
                        if ((fragment.badgeDetails?.U_Id).equals("INVIC", false)) {
                            AnalyticsTracker.trackEvent(
                                "Contoso Rewards - Badge Details - Invicto Badge",
                                "<CTA> i.e., Know More",
                                "Click"
                            )
                            AdobeAnalytics.trackOtherClick(
                                "button",
                                "CTA",
                                "Badge Details ${fragment.badgeDetails?.U_Id} Badge",
                                "Rewards-Badge Details",
                                "Know More"
                            )

                            fragment.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://www.showroom.example/invicto")
                                )
                            )
                        } else {
                            if ((fragment.badgeDetails?.U_Id).equals("SWIF", false)) {
                                AnalyticsTracker.trackEvent(
                                    "Contoso Rewards - Badge Details - Swift Badge",
                                    "<CTA> i.e., Enquire Now",
                                    "Click"
                                )
                                AdobeAnalytics.trackOtherClick(
                                    "button",
                                    "CTA",
                                    "Badge Details ${fragment.badgeDetails?.U_Id} Badge",
                                    "Rewards-Badge Details",
                                    "Know More"
                                )

                                // The enquire-now action carries a label naming the badge, and the
                                // enquire branches differ only in that label and in their tracking
                                // calls.
                                val activity = fragment.activity
                                if (activity != null) {
                                    Navigation.findNavController(
                                        activity,
                                        R.id.nav_host_fragment_dashboard
                                    )
                                        .navigate(
                                            BadgesEnquireNowAction(
                                                "Swift Badge"
                                            )
                                        )
                                }
                            } else {
                                // Only the first tracker records this click.
                                if ((fragment.badgeDetails?.U_Id).equals("TURBO", false)) {
                                    AnalyticsTracker.trackEvent(
                                        "Contoso Rewards - Badge Details - Fronx Turbo Badge",
                                        "<CTA> i.e., Enquire Now",
                                        "Click"
                                    )

                                    val activity = fragment.activity
                                    if (activity != null) {
                                        Navigation.findNavController(
                                            activity,
                                            R.id.nav_host_fragment_dashboard
                                        )
                                            .navigate(
                                                BadgesEnquireNowAction(
                                                    "Turbo Badge"
                                                )
                                            )
                                    }
                                } else {
                                    if ((fragment.badgeDetails?.U_Id).equals("JIMNY", false)) {
                                        AnalyticsTracker.trackEvent(
                                            "Contoso Rewards - Badge Details - Jimny Badge",
                                            "<CTA> i.e., Enquire Now",
                                            "Click"
                                        )
                                        AdobeAnalytics.trackOtherClick(
                                            "button",
                                            "CTA",
                                            "Badge Details ${fragment.badgeDetails?.U_Id} Badge",
                                            "Rewards-Badge Details",
                                            "Know More"
                                        )

                                        val activity = fragment.activity
                                        if (activity != null) {
                                            Navigation.findNavController(
                                                activity,
                                                R.id.nav_host_fragment_dashboard
                                            )
                                                .navigate(
                                                    BadgesEnquireNowAction(
                                                        "Jimny Badge"
                                                    )
                                                )
                                        }
                                    } else {
                                        // As with the earlier id, only the first tracker records
                                        // this click.
                                        if ((fragment.badgeDetails?.U_Id).equals("HYBRI", false)) {
                                            AnalyticsTracker.trackEvent(
                                                "Contoso Rewards - Badge Details - Strong Hybrid Badge",
                                                "<CTA> i.e., Enquire Now",
                                                "Click"
                                            )

                                            val activity = fragment.activity
                                            if (activity != null) {
                                                Navigation.findNavController(
                                                    activity,
                                                    R.id.nav_host_fragment_dashboard
                                                )
                                                    .navigate(
                                                        BadgesEnquireNowAction(
                                                            "Strong Hybrid Badge"
                                                        )
                                                    )
                                            }
                                        } else {
                                            // This id makes no tracking call before navigating.
                                            if ((fragment.badgeDetails?.U_Id).equals("EVITA", false)) {
                                                val activity = fragment.activity
                                                if (activity != null) {
                                                    Navigation.findNavController(
                                                        activity,
                                                        R.id.nav_host_fragment_dashboard
                                                    )
                                                        .navigate(
                                                            BadgesEnquireNowAction(
                                                                "e Vitara Badge"
                                                            )
                                                        )
                                                }
                                            } else {
                                                // An id that matches none of the above ends the
                                                // click with no action.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Kind 6 composes a support email to the address shown in the panel's message text.
            6 -> {
                val binding = target as ImageTextPanelBinding

                val fragment = owner as CustomerSupportIOCLFragment

                AnalyticsTracker.trackEvent(
                    "Contoso Rewards-Loyalty Customer Support-Email",
                    "Contoso Rewards-Email",
                    "Select"
                )
                val url = binding.messageText.text.toString()

                // ACTION_SENDTO with a bare mailto: Uri limits the chooser to apps that handle
                // email. The recipient goes in EXTRA_EMAIL, which takes a String array, and the
                // subject is fixed.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Customer Support")

                // When the fragment has no context, the event is still tracked but no chooser
                // opens.
                val context = fragment.context
                context?.startActivity(Intent.createChooser(intent, "Email via..."))
            }

            // Kind 7 reloads the insurance dashboard when a network connection is available.
            7 -> {
                val fragment = target as InsuranceDashBoardFragment
                val binding = owner as InsuranceCustomerLayoutBinding

                val context = fragment.context
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    // The view model receives two callbacks, both built from the same binding and
                    // fragment pair.
                    fragment.viewModel.loadDashboard(
                        InsuranceDashBoardFragment.NavigateWithIndexOnList(binding, fragment),
                        InsuranceDashBoardFragment.NavigateWithIndexOnString(binding, fragment)
                    )
                } else {
                    // The context is read again here, and a detached fragment gets neither a load
                    // nor a toast.
                    val context2 = fragment.context
                    if (context2 != null) {
                        AppUtils.showToast(context2, R.string.no_internet)
                    }
                }
            }
            else -> {
                // Every kind not matched above reaches this branch. It works like kind 6 but takes
                // the address from a list item's label text and the context from a
                // CustomerSupportDialog.
                val binding = target as ListItemBinding

                val fragment = owner as CustomerSupportDialog

                // The event is logged before the intent is built, so it is recorded even when no
                // context is available to open the chooser.
                AnalyticsTracker.trackEvent(
                    "Contoso Rewards Support-Email",
                    "Contoso Rewards-MobileContoso Rewards-Email",
                    "Select"
                )
                val url = binding.labelText.text.toString()

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Customer Support")

                val context = fragment.context
                context?.startActivity(Intent.createChooser(intent, "Email via..."))

            }
        }
    }
}
