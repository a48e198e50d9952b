/*
 * Routes taps from five screens through one View.OnClickListener: each kind casts target and owner
 * to that screen's binding and fragment, checks the input, then starts view-model work with
 * callback objects or opens a popup. Kind 0 checks the OTP, kind 1 sends an assistant query or
 * feedback, kind 2 opens the cost calculator dropdown, kind 3 saves an emergency contact, and any
 * other kind builds the fuel listing menu. Which argument holds the binding differs by kind, and a
 * wrong pairing throws ClassCastException on the first tap.
 */
package addcar

import android.util.Patterns
import android.view.View

import androidx.appcompat.widget.PopupMenu

import app.assist.AssistTalkSheet
import callback.MenuItemClickDispatcher
import app.databinding.AddCarOtpBottomSheetBinding
import app.databinding.CostCalculatorBinding
import app.databinding.FragmentEmergencyContactBottomSheetBinding as EmergencyContactBinding2
import app.databinding.ScrollFormBinding
import app.databinding.SearchListBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.EmergencyContactsViewModel
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataRequest
import com.ixsator.rewards.data_model.EmergencyContacts
import com.ixsator.rewards.data_model.UpdateInteractionRequest
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import com.ixsator.rewards.fragment.emergency_contact.AddContactBottomSheet
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment

import java.util.regex.Pattern

// Shared click listener; kind selects the screen whose binding and fragment are passed in.
class ClickDispatcher(val kind: Int, val target: Any, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // For kind 0 target is the binding and owner the fragment; kind 1 reverses them,
                // so each caller must follow its branch's order.
                val binding = target as AddCarOtpBottomSheetBinding
                val fragment = owner as OtpBottomSheet
                val otpEntered = binding.pinView.text.toString()
                // contentEquals compares characters exactly with no trimming, so a stray space or
                // a partly typed PIN counts as wrong and leaves the sheet open with a toast.
                if (otpEntered.contentEquals(fragment.otp)) {
                    // Only the exact module text "enquire now" takes errorListener; every other
                    // module, including an empty one, is tracked in analytics and uses
                    // refreshListener.
                    val handler = if (fragment.otpModule == "enquire now") {
                        fragment.sharedViewModel.value.errorListener
                    } else {
                        AnalyticsTracker.trackEvent("Northwind Perks-Car Add from Profile-Enter OTP", "Northwind Perks-Enter OTP", "Submit")
                        fragment.sharedViewModel.value.refreshListener
                    }
                    // A null listener is skipped, but the sheet still dismisses, and
                    // OtpBottomSheet.onDismiss then cancels the countdown.
                    handler?.invoke()
                    fragment.dismiss()
                } else {
                    fragment.activity?.let { AppUtils.showToast(it, fragment.activity?.getString(R.string.please_enter_a_valid_otp) ?: "") }
                }
            }
            1 -> {
                val dialog = target as AssistTalkSheet
                val binding = owner as SearchListBinding
                val audioSheetType = dialog.arguments?.getString("audio_sheet_type")
                val sessionManager = dialog.sessionManagerLazy
                val editText = binding.inputField
                // dismissed becomes true once a request is sent or a prompt toast is shown; it
                // stays false when authKey is null or the dialog has no context, and then the
                // retry message and connection check below run.
                var dismissed = false
                if (audioSheetType == "dashboard_screen") {
                    AnalyticsTracker.trackEvent("Northwind Perks-SAssist Talk to Assistant - Pop up", "SAssist Talk to Assistant - Submit button", "Submit")
                    val authKey = sessionManager.value.authKey
                    if (authKey != null) {
                        // The location may be null; the string templates then send the text null
                        // for latitude and longitude, and likewise for SVOC_ID when no vehicle
                        // list is returned.
                        val location = AppUtils.getLastKnownLocation(CRMApplication.instance)
                        val featureName = editText?.text?.toString()
                        if (AppUtils.isNotEmpty(featureName)) {
                            // Missing vehicle values default to empty strings;
                            // DismissAndNavigateAction and SpeechErrorHandler receive the outcome.
                            dialog.assistViewModel.fetchAssistData(
                                AssistDataRequest(
                                    dialog.assistViewModel.vehicleListProvider()?.MOBILE ?: "",
                                    authKey,
                                    AppUtils.getDeviceId(dialog.context),
                                    "3",
                                    "1",
                                    dialog.assistViewModel.selectedVehicle?.p_Var_cd ?: "",
                                    featureName ?: "",
                                    "",
                                    "${dialog.assistViewModel.vehicleListProvider()?.SVOC_ID}",
                                    dialog.assistViewModel.selectedVehicle?.vin ?: "",
                                    dialog.assistViewModel.selectedVehicle?.p_RegOUT ?: "",
                                    "TEXT",
                                    featureName ?: "",
                                    "MSR_APP",
                                    "Android",
                                    "${location?.latitude}",
                                    "${location?.longitude}"
                                ),
                                AssistTalkSheet.DismissAndNavigateAction(dialog, binding),
                                AssistTalkSheet.SpeechErrorHandler(dialog)
                            )
                            dismissed = true
                        } else {
                            dialog.context?.let {
                                AppUtils.showToast(it, "Please mention the feature name.")
                                dismissed = true
                            }
                        }
                    }
                } else {
                    AnalyticsTracker.trackEvent("Northwind Perks-SAssist Feedback - Pop up", "SAssist Feedback - Submit button", "Submit")
                    val authKey = sessionManager.value.authKey
                    if (authKey != null) {
                        if (AppUtils.isNotEmpty("${editText.text}")) {
                            // The feedback is sent as typed, untrimmed, and without assist data
                            // the interaction id falls back to 0.
                            dialog.assistViewModel.updateInteraction2(
                                UpdateInteractionRequest(
                                    authKey,
                                    authKey,
                                    AppUtils.getDeviceId(dialog.context),
                                    "3",
                                    "1",
                                    "0",
                                    "${editText.text}",
                                    dialog.assistViewModel.assistData?.id ?: 0
                                ),
                                AssistTalkSheet.ThanksToastAction(dialog),
                                AssistTalkSheet.ErrorMessageHandler(dialog)
                            )
                            dismissed = true
                        } else {
                            dialog.context?.let {
                                AppUtils.showToast(it, "Please enter the feedback.")
                                dismissed = true
                            }
                        }
                    }
                }
                if (!dismissed) {
                    // requireContext throws IllegalStateException if the dialog is no longer
                    // attached when this runs.
                    dialog.showMessageDialog(dialog.requireContext().getString(R.string.Please_try_again_after_some_time))
                    dialog.verifyConnectionAndLogin()
                }
            }
            2 -> {
                val fragment = target as CostCalculatorFragment
                val binding = owner as CostCalculatorBinding
                // prepareDropdown runs first so the popup exists before it is shown; if
                // popupWindow is still null, nothing is displayed and no error is raised.
                fragment.prepareDropdown()
                fragment.dropdown.popupWindow?.showAsDropDown(binding.serviceType as TextInputEditText)
            }
            3 -> {
                val binding = target as EmergencyContactBinding2
                val fragment = owner as AddContactBottomSheet
                val name = "${binding.nameInput.text}"
                val phone = "${binding.phoneLayout.editText?.text}"
                val email = "${binding.emailLayout.editText?.text}"
                // Checks run in order and stop at the first failure, so each tap sets at most one
                // field error; errors set by earlier taps are not cleared here.
                when {
                    name.trim().isEmpty() -> binding.nameInput.error = "Please enter Name."
                    phone.trim().isEmpty() -> binding.phoneLayout.error = "Please enter Phone."
                    !AddContactBottomSheet.isValidPhone(phone.trim()) -> binding.phoneLayout.error = "Please enter a valid Phone."
                    // A duplicate number is rejected before the email is examined.
                    fragment.viewModel.isPhoneTaken(phone.trim(), "", false) -> binding.phoneLayout.error = "Number already exists."
                    // Name and phone are tested trimmed while email is tested as typed; an empty
                    // email is allowed and skips the pattern check.
                    email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                        binding.emailLayout.error = "Please enter a valid email address"
                    }
                    else -> {
                        val activity = fragment.activity
                        val isNetworkAvailable = if (activity != null && AppUtils.isNetworkAvailable(activity)) {
                            // Dashes are removed before parsing, e.g. " 98-7654-3210 " trims and
                            // becomes 9876543210; toLong throws NumberFormatException if anything
                            // but digits remains. The name is stored untrimmed.
                            val contact = EmergencyContacts(0, name, email, 0, Pattern.compile("-").matcher(phone.trim()).replaceAll("").toLong())
                            // A non-empty email selects SubmitContactAction, otherwise
                            // SubmitContactWithoutEmailAction; both receive the same contact.
                            if (email.isNotEmpty()) {
                                EmergencyContactsViewModel.addContact(fragment.viewModel, contact, AddContactBottomSheet.SubmitContactAction(fragment, contact))
                            } else {
                                EmergencyContactsViewModel.addContact(fragment.viewModel, contact, AddContactBottomSheet.SubmitContactWithoutEmailAction(fragment, contact))
                            }
                            true
                        } else {
                            null
                        }
                        // null marks a missing activity or no network, and only then is the
                        // no-internet toast shown.
                        if (isNetworkAvailable == null) {
                            fragment.context?.let { AppUtils.showToast(it, R.string.no_internet) }
                        }
                    }
                }
            }
            else -> {
                val operatorMenuHelper: PopupMenu
                val binding = target as ScrollFormBinding
                val fragment = owner as FuelListingFragment
                // A new menu is built on every tap, anchored to inputSecond, with one item per
                // menuItems entry in list order; an empty list shows an empty popup.
                operatorMenuHelper = PopupMenu(v.context, binding.inputSecond)
                for (index in 0 until fragment.viewModel.menuItems.size) {
                    val title = fragment.viewModel.menuItems[index].title
                    operatorMenuHelper.gravity = 3
                    operatorMenuHelper.menu.add(title)
                }
                // Item clicks go to MenuItemClickDispatcher with kind 2 and the same binding and
                // fragment.
                operatorMenuHelper.setOnMenuItemClickListener(MenuItemClickDispatcher(2, binding, fragment))
                operatorMenuHelper.show()
            }
        }
    }
}
