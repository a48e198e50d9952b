/*
 * Publishes the city items of a road support response by assigning them to the host's cities
 * LiveData.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.RoadSupportCityResponseModel

class RoadSupportCityHandler(
    private val host: RoadSupportViewModel
) : (RoadSupportCityResponseModel) -> Unit {

    override fun invoke(result: RoadSupportCityResponseModel) {
        // Assigning value is a LiveData setValue, so this must run on the main thread.
        host.citiesLiveData.value = result.cities.items
    }
}
