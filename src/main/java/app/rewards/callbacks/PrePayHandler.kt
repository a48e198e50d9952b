/*
 * Clears the owner's loading flag, then sends a reply whose status is exactly "Success" to
 * onSuccess. Every other reply's errorMessage goes to onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.PrePayResponse
import com.ixsator.rewards.view_model.BookingViewModel

internal class PrePayHandler(
    private val owner: BookingViewModel,
    private val onSuccess: ((PrePayResponse) -> Unit)?,
    private val onError: ((String) -> Unit)?
) :
    Function1<PrePayResponse, Unit> {
    override fun invoke(it: PrePayResponse) {
        owner.onLoadingChanged?.invoke(false)
        // The match is case-sensitive, so a status of "success" goes to onError, and a null
        // errorMessage throws there.
        if (it.status == "Success") {
            onSuccess?.invoke(it)
        } else {
            onError?.invoke(it.errorMessage!!)
        }
    }
}
