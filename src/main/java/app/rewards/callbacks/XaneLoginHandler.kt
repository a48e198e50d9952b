/*
 * Handles a login auth response. When its error flag is false, it writes the session token into
 * the repository's CRM preferences and reports success; otherwise it passes the response message,
 * which may be null, to the failure listener.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.XaneAuthApiResponse
import app.listeners.PutPreferenceString

class XaneLoginHandler(
    private val viewModel: LoginViewModel,
    private val onSuccess: ((XaneAuthApiResponse) -> Unit)?,
    private val onFailure: ((String?) -> Unit)?
) : (XaneAuthApiResponse) -> Unit {

    /**
     * Persists the Xane session token on success; otherwise surfaces the failure message.
     */
    override fun invoke(response: XaneAuthApiResponse) {
        if (!response.error) {
            val repository = viewModel.repository
            val token = response.data.session.token
            // editPreferences is called before onSuccess, so the preference write is issued first.
            repository.editPreferences(repository.crmPreferences, PutPreferenceString(repository, token))
            onSuccess?.invoke(response)
        } else {
            onFailure?.invoke(response.message)
        }
    }
}
