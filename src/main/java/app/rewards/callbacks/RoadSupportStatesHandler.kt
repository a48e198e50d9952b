/*
 * Publishes a states response's items to the road support view model's live data; setting value
 * requires the main thread.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.RoadSupportStatesResponseModel

class RoadSupportStatesHandler(private val owner: RoadSupportViewModel) :
    (RoadSupportStatesResponseModel) -> Unit {

    override fun invoke(responseModel: RoadSupportStatesResponseModel) {
        owner.statesLiveData.value = responseModel.states.items
    }
}
