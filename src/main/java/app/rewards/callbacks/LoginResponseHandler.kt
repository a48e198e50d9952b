/*
 * Handles a login response: with error_cd 0 and a non-empty P_LIST_CURSOR, it publishes the list
 * to loginModelsLiveData and passes it to the success callback; otherwise it shows a toast and
 * sends the same message to the optional error callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.LoginResponseModel

class LoginResponseHandler(
    private val owner: LoginViewModel,
    private val successCallback: ((List<LoginModel>) -> Unit)?,
    private val errorCallback: ((String) -> Unit)?
) : (LoginResponseModel) -> Unit {
    override fun invoke(model: LoginResponseModel) {
        // Check for a zero error code
        if (model.error_cd == 0) {
            // An error-free response with an empty cursor is treated as a failure, and the
            // no_login_found string is used for both the toast and the callback.
            if (model.result.P_LIST_CURSOR.size > 0) {
                // Notify change
                owner.loginModelsLiveData.value = model.result.P_LIST_CURSOR

                // Execution callback
                this.successCallback?.invoke(model.result.P_LIST_CURSOR)
            } else {
                // Show the no-login toast
                app.listeners.AppUtils.showToast(context = owner.context, msg = owner.context.getString(R.string.no_login_found))

                // Report the message to the caller
                this.errorCallback?.invoke(owner.context.getString(R.string.no_login_found))
            }
        } else {
            // Show toast
            app.listeners.AppUtils.showToast(context = owner.context, msg = model.error_msg)

            // Execution callback
            this.errorCallback?.invoke(model.error_msg)
        }
    }
}
