/*
 * Failure handler for DashboardViewModel. It sets loadingLiveData to false and clears
 * loyaltyLiveData before printing the Throwable, then passes onError, when given, to
 * deliverStringResource with the error string resource. It must run on the main thread because it
 * assigns LiveData values.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorMessageHandler4(
    private val owner: DashboardViewModel,
    private val onError: ((String) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        owner.loadingLiveData.value = false
        owner.loyaltyLiveData.value = null
        (error as Throwable).printStackTrace()
        if (onError != null) {
            AdobeMobileInitializer.deliverStringResource(owner.application,
                R.string.error,
                "context.getString(R.string.error)",
                onError)
        }
    }
}
