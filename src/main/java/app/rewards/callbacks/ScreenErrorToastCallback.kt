/*
 * Error handler for LoyaltyViewModel: logs the throwable and gives the application's generic error
 * string to the optional callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ScreenErrorToastCallback(
    private val screen: LoyaltyViewModel,
    private val errorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        errorCallback?.invoke(screen.application.getString(R.string.error))
    }
}
