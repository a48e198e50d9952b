package app.rewards.callbacks

import com.ixsator.rewards.data_model.DashBoardPopupResponseModel

class DashboardPopupHandler(
    private val viewModel: DashboardViewModel,
    private val onLoaded: ((DashBoardPopupResponseModel) -> Unit)?
) : (DashBoardPopupResponseModel) -> Unit {

    /**
     * Builds a mutable list of popups and notifies the caller when it is ready.
     */
    override fun invoke(response: DashBoardPopupResponseModel) {
        // A size is never negative, so this is always true and even an empty list is stored.
        val hasPopups = response.Result.result.size >= 0
        if (hasPopups) {
            // Convert from List to ArrayList.
            viewModel.popupList = ArrayList(response.Result.result)
            onLoaded?.invoke(response)
        }
    }
}
