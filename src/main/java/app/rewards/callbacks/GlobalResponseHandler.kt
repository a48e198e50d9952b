/*
 * Routes a GlobalResponseModel reply for VehicleViewModel. An error_cd of 0 calls onSuccess; any
 * other code calls onError with the server's error_message, or the localized error string when
 * that is null.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.GlobalResponseModel

class GlobalResponseHandler(
    private val owner: VehicleViewModel,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(evb: Any?) {
        if ((evb as GlobalResponseModel).error_cd == 0) {
            onSuccess?.invoke()
        } else {
            onError?.invoke(evb.error_message ?: owner.context.getString(R.string.error))
        }
    }
}
