/*
 * Handles a liked-file details response: on success it forwards the first result to callback,
 * otherwise it shows a toast with the app's error string.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult
import com.ixsator.rewards.data_model.LikedFileDetailsResponse
import app.listeners.AppUtils

class LikedFileDetailsCallback(
    private val callback: (AssistDataResult?) -> Unit,
    private val owner: AssistViewModel
) : Function1<LikedFileDetailsResponse, Unit> {
    override fun invoke(p1: LikedFileDetailsResponse) {
        // Success means only the exact code string "success"; any other value takes the error
        // branch and reaches the toast at the end.
        val isSuccess = p1.code == "success"
        val context = owner.context
        val message = if (!isSuccess) {
            context.getString(R.string.error)
        } else {
            // Only the first result is used; an empty result list is treated as no match.
            val firstResult = p1.result.firstOrNull()
            val title = firstResult?.title
            // A first result whose title is missing or empty is treated like no result: a toast is
            // shown and callback is not called.
            if (firstResult == null || !AppUtils.isNotEmpty(title)) {
                AppUtils.showToast(context, "No Result found for this search.")
                // Both returns in this branch leave early, so the closing toast runs only for the
                // failure branch.
                return@invoke
            }
            callback(firstResult)
            return@invoke
        }
        AppUtils.showToast(context, message)
    }
}
