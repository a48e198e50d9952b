/*
 * Handles the loyalty dashboard response for DashboardViewModel. An error code other than "0"
 * clears loading and passes a message to onResult. Code "0" publishes the result, saves it and
 * clears loading. It may then start a follow-up badges and points request for memberId, whose
 * subscription is stored in the view model's disposables.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoyaltyDashRequest
import com.ixsator.rewards.data_model.LoyaltyDashResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyDashResponseHandler(
    private val viewModel : DashboardViewModel,
    private val onResult: ((String) -> Unit)?,
    private val memberId: String?
) : (LoyaltyDashResponse) -> Unit {

    override fun invoke(response: LoyaltyDashResponse) {
        // passed is true whenever error_code is anything but "0", and a null code also counts. For
        // example, "0" gives false and takes the else branch, while "12" gives true.
        val passed = (response.error_code == "0").not()
        if (passed) {
            // The loading flag is cleared on both branches.
            viewModel.loadingLiveData.value = false
            // When the server sends no error_message, this falls back to the app's R.string.error
            // text.
            onResult?.invoke(response.error_message ?: viewModel.application.getString(R.string.error))
        } else {
            viewModel.loyaltyLiveData.value = response.result
            // Besides being posted to loyaltyLiveData, the result is also persisted through
            // sessionManager.
            viewModel.sessionManager.saveLoyaltyResult(response.result)
            viewModel.loadingLiveData.value = false
            // Claimed points are only requested while none have been loaded yet
            if (viewModel.claimedPointsLiveData.value == null) {
                // The request runs on the io scheduler and results are delivered on the Android
                // main thread, so the handlers can set LiveData values directly.
                val request = viewModel.loyaltyRequest.value
                    .getLoyaltyBadgesPoint(LoyaltyDashRequest(memberId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SwitchingConsumer(10, ClaimedPointsHandler(viewModel, null)),
                        IndexedConsumer3(13, DashboardErrorHandler(viewModel, null))
                    )
                // Keeping the subscription in the shared disposables container lets it be disposed
                // along with the view model's other requests.
                viewModel.disposables.add(request)
            }
        }
    }

}
