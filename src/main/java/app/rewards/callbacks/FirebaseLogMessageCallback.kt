/*
 * Passes the message field of a log API response to an optional listener; nothing happens when the
 * listener is null.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.FirebaseLogsApiResponse

class FirebaseLogMessageCallback(
    private val callback: ((String) -> Unit)?
) : (FirebaseLogsApiResponse) -> Unit {

    override fun invoke(response: FirebaseLogsApiResponse) {
        callback?.invoke(response.message)
    }
}
