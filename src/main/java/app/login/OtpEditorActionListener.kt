/*
 * Handles the send action in the OTP field of LoginOtpFragment: when the entered text exactly
 * matches the fragment's otp value it calls verifyOtp, otherwise it shows a toast asking for a
 * valid OTP. Either way the send action is reported as handled, so the keyboard's default action
 * does not run, and any other action returns false.
 */
package app.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.listeners.AppUtils
import com.ixsator.rewards.R

class OtpEditorActionListener
    (private val owner: LoginOtpFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        when (actionId) {
            // The keyboard's send key verifies the entered OTP
            EditorInfo.IME_ACTION_SEND -> {
                AppUtils.showKeyboard(owner.activity)

                handled = owner.run {
                    if(binding.etOTP.text.toString().contentEquals(otp)){
                        verifyOtp()
                    }
                    else{
                        // The toast is skipped when the fragment has no context, as when it is
                        // detached.
                        context?.let {
                            val str = context?.getString(R.string.please_enter_a_valid_otp) ?: ""
                            AppUtils.showToast(
                                it,
                                str
                            )
                        }
                    }

                    true
                }
            }
        }
        return handled
    }
}
