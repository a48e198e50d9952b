/*
 * Handles the badge claimed-points reply. A non-zero error_cd passes the server's error_msg to
 * onError. A code of 0 publishes result to claimedPoints, writes it into the CRM preferences
 * through ClaimedPointsSaver, and then runs onSuccess.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.BadgesClaimedPointsResponse
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClaimedPointsSaver

class LoyaltyBadgesHandler(
    private val onError: ((String) -> Unit)? = null,
    private val viewModel: LoyaltyViewModel,
    private val onSuccess: (() -> Unit)?
) : Function1<BadgesClaimedPointsResponse, Unit> {
    override fun invoke(it: BadgesClaimedPointsResponse) {
        val viewModel: LoyaltyViewModel = viewModel;
        val onError: ((String) -> Unit)? = onError;
        val onSuccess: (() -> Unit)? = onSuccess;
        if (it.error_cd != 0) {
            onError?.invoke(it.error_msg)
        } else {
            // Setting value must happen on the main thread; loadVehicleDashboard calls
            // observeOn(mainThread) before subscribing with this handler.
            viewModel.claimedPoints.value = it.result
            val store: AppPreferences = viewModel.store;
            val claimedPoints = it.result;
            AppUtils.editPreferences(store.crmPreferences, ClaimedPointsSaver(store, claimedPoints));
            onSuccess?.invoke()
        }
    }
}
