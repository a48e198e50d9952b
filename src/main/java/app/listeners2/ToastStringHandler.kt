/*
 * Shows whatever text it receives as a toast on the login selection screen and changes nothing
 * else.
 */
package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.LoginSelectionActivity

class ToastStringHandler(private val activity: LoginSelectionActivity) : (String) -> Unit {

    override fun invoke(p1: String) {
        AppUtils.showToast(this.activity, p1)
    }
}
