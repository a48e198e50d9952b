/*
 * Unpacks a status reply. Error code 0 sends the first result to onSuccess. Code 403 sends the
 * server's error_msg to onError, or the app's generic error string when error_msg is null.
 */
package app.rewards.callbacks

import android.app.Application
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MOSStatusData
import com.ixsator.rewards.data_model.MOSStatusResponse

internal class MosStatusHandler2(
    private val owner: DashboardViewModel,
    private val onSuccess: ((MOSStatusData) -> Unit)?, private val onError: ((String) -> Unit)?
) : Function1<MOSStatusResponse, Unit> {
    override fun invoke(response: MOSStatusResponse) {
        // Code 0 with an empty result list, or any code other than 0 and 403, calls neither
        // callback.
        if (response.error_cd == 0) {
            if (response.result.size > 0) {
                onSuccess?.invoke(response.result.get(0))
            }
        } else if (response.error_cd == 403) {
            onError?.invoke(response.error_msg ?: owner.getApplication<Application>().getString(R.string.error))
        }
    }
}
