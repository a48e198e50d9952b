/*
 * When a dashboard request fails, it clears claimedPointsLiveData, logs the throwable, and passes
 * the error string to onError if one was supplied.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class DashboardErrorHandler(
    private val viewModel: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.claimedPointsLiveData.value = null
        t.printStackTrace()
        onError?.invoke(viewModel.application.getString(R.string.error))
    }
}
