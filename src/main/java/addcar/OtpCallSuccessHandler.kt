/*
 * Shows a success toast after an OTP-via-call request when the response text is not empty.
 */
package addcar

import app.listeners.AppUtils
import com.ixsator.rewards.R

class OtpCallSuccessHandler(val otpFragment: OtpBottomSheet) : (String?) -> Unit {
    override fun invoke(responseData: String?) {
        // Empty or null responses show nothing.
        if (AppUtils.isNotEmpty(responseData)) {
            otpFragment.context?.let {
                AppUtils.showToast(
                    it,
                    otpFragment.context?.getString(R.string.otp_via_call_success) ?: ""
                )
            }
        }
    }
}
