/*
 * Checks the enquiry form each time the remember checkbox is ticked, using flags held by
 * BadgesEnquireNowFragment. The checks run in order: phone verification, then email, then required
 * fields. The first one that fails shows a toast and unticks binding.rememberCheckBox. The
 * fragment's mobile and email flags must be up to date before the box is ticked.
 */
package app.rewards.enroll

import android.widget.CompoundButton
import app.databinding.LoginFormBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

/**
 * Enables the login button once the form is verified and every required field is filled in.
 */
class EnquireCheckedChangeListener(
    private val fragment: BadgesEnquireNowFragment,
    private val binding: LoginFormBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            when {
                // The phone check comes first, so while the mobile number is pending and
                // unverified, the email and field checks are never reached.
                fragment.mobileInputPending && !fragment.mobileVerified -> {
                    AppUtils.showToast(fragment.requireContext(), "Please verify phone number")
                    binding.rememberCheckBox.isChecked = false
                }
                // This branch fires when verifyVisible is set and emailPending is false.
                fragment.verifyVisible && !fragment.emailPending -> {
                    AppUtils.showToast(fragment.requireContext(), "Please verify Email")
                    binding.rememberCheckBox.isChecked = false
                }
                else -> {
                    // A field counts as blank only when its text exists and is empty or
                    // whitespace, such as "" or "  ". A null binding or null text gives false and
                    // does not block enabling.
                    val hasBlankField = isBlank(fragment.binding?.otpInput?.text)
                            || isBlank(fragment.binding?.passwordInput?.text)
                            || isBlank(fragment.binding?.referralInput?.text)
                            || isBlank(fragment.binding?.confirmInput?.text)
                            || isBlank(fragment.binding?.emailInput?.text)
                            || isBlank(fragment.binding?.nameInput?.text)
                            || isBlank(fragment.binding?.subtitleText?.text)

                    if (hasBlankField) {
                        AppUtils.showToast(
                            fragment.requireContext(),
                            "Please fill all the required fields first"
                        )
                        binding.rememberCheckBox.isChecked = false
                    } else {
                        // The fragment's checkbox and the login button are enabled only when every
                        // check above passes.
                        fragment.binding?.rememberCheckBox?.isEnabled = true
                        binding.loginButton.isEnabled = true
                    }
                }
            }
        } else {
            // Unticking always disables the login button.
            binding.loginButton.isEnabled = false
        }
    }

    private fun isBlank(text: CharSequence?): Boolean {
        return text?.toString()?.isBlank() == true
    }
}
