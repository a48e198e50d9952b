/*
 * Publishes the P_LIST_CURSOR list from a city response to the owner's citiesLiveData.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.CityResponseModel

class CityResponseHandler(
    private val owner: DealerLocatorViewModel
) : Function1<CityResponseModel, Unit> {
    override fun invoke(citiesModel: CityResponseModel) {
        // Setting LiveData.value directly must happen on the main thread.
        owner.citiesLiveData.value = citiesModel.result.P_LIST_CURSOR
    }
}
