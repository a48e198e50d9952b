/*
 * Handles a preferred-dealer response by publishing its result to the view model's live data, then
 * passing it to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.PrefDealer
import com.ixsator.rewards.data_model.PrefDealerResponseModel
import com.ixsator.rewards.view_model.BookingViewModel

class DealerLoadHandler(
    private val viewModel: BookingViewModel,
    private val onDealerLoaded: ((PrefDealer) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val res = p1 as PrefDealerResponseModel
        // An empty dealer name drops the response, so neither the live data nor the callback sees
        // it.
        if (AppUtils.isNotEmpty(res.result.dealer_name)) {
            viewModel.prefDealerLiveData.value = res.result
            onDealerLoaded?.invoke(res.result)
        }
    }

}
