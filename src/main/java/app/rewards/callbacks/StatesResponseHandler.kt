/*
 * Copies the states result into the dealer locator's LiveData without checking any error code.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.StatesResponseModel

class StatesResponseHandler(val owner: DealerLocatorViewModel) : (StatesResponseModel) -> Unit {
    override fun invoke(model: StatesResponseModel) {
        owner.statesLiveData.value = model.result
    }
}
