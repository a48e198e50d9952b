package app.rewards.callbacks

import com.ixsator.rewards.data_model.PreviewsSearchResponse
import com.ixsator.rewards.data_model.SearchData
import com.ixsator.rewards.R
import app.listeners.AppUtils

/**
 * Handles the search response: on `"success"` the results go to [onSuccess],
 * otherwise the server's message (or the generic error text) is shown as a toast.
 */
class SearchResponseHandler(
    private val onSuccess: (List<SearchData>) -> Unit,
    private val owner: AssistViewModel,
) : (PreviewsSearchResponse) -> Unit {
    override fun invoke(response: PreviewsSearchResponse) {
        // Only the exact lowercase "success" code counts; any other code is an error.
        if (response.code == "success") {
            onSuccess(response.result)
        } else {
            // On failure nothing is returned to the caller; only the toast is shown.
            AppUtils.showToast(
                owner.context,
                response.message ?: owner.context.getString(R.string.error)
            )
        }
    }
}
