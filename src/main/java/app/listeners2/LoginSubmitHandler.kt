/*
 * Callback that clears the stored login model by saving null, then shows the received text as a
 * toast.
 */
package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.LoginSelectionActivity

class LoginSubmitHandler(private val activity: LoginSelectionActivity) : (String) -> Unit {

    override fun invoke(p1: String) {
        this.activity.viewModel.repository.saveLoginModel(null)
        AppUtils.showToast(this.activity, p1)
    }
}
