/*
 * Interprets a MOSStatusResponse for RoadSupportViewModel according to error_cd. A code of 0
 * passes the first result item to onResult and shows a toast. A code of 403 passes the server
 * message to onFallback. Any other code only shows the message, or the localized error string, as
 * a toast.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MOSStatusData
import com.ixsator.rewards.data_model.MOSStatusResponse
import app.listeners.AppUtils

internal class MosStatusHandler(
    private val onResult: ((MOSStatusData) -> Unit)?,
    private val owner: RoadSupportViewModel,
    private val onFallback: ((String) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(r: Any?) {
        val response = r as MOSStatusResponse
        when {
            response.error_cd == 0 -> {
                // With code 0 but an empty result list, neither onResult nor the toast runs.
                if (response.result.size > 0) {
                    onResult?.invoke((response.result)[0])
                    AppUtils.showToast(owner.context, "Status updated")
                }
            }
            // This is checked after the zero case, so it covers every nonzero code except 403; for
            // example, 500 shows error_msg as a toast.
            response.error_cd != 403 -> {
                AppUtils.showToast(owner.context,
                    response.error_msg ?: owner.context.getString(R.string.error))
            }
            else -> {
                // For 403 the message goes to onFallback instead of a toast, falling back to the
                // localized error string when error_msg is null.
                onFallback?.invoke(response.error_msg ?: owner.context
                    .getString(R.string.error))
                AppUtils.showToast(owner.context, "Status updated")
            }
        }
    }
}
