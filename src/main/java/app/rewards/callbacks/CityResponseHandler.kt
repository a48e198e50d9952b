package app.rewards.callbacks

import com.ixsator.rewards.data_model.CityResponseModel

class CityResponseHandler(
    private val owner: DealerLocatorViewModel
) : Function1<CityResponseModel, Unit> {
    override fun invoke(p1: CityResponseModel) {
        val citiesModel = p1
        // Publishes only the cursor list, replacing any earlier city list.
        owner.citiesLiveData.value = citiesModel.result.P_LIST_CURSOR
    }
}
