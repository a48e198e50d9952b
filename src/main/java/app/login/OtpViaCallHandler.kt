/*
 * Callback for OTP-by-call requests; it shows a success toast only when the response text is
 * non-empty.
 */
package app.login

import app.listeners.AppUtils
import com.ixsator.rewards.R

class OtpViaCallHandler(
    private val fragment: LoginOtpFragment
) : (String) -> Unit {
    override fun invoke(response: String) {
        if (AppUtils.isNotEmpty(response))
            fragment.context?.let {
                AppUtils.showToast(it, fragment.context?.getString(R.string.otp_via_call_success) ?: "")
            }
    }
}
