/*
 * On success, this copies the response's P_LIST_CURSOR into DealerLocatorViewModel's
 * officesLiveData, replacing its previous value.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.OfficeCityResponseModel

class OfficeCityResponseHandler(private val viewModel: DealerLocatorViewModel) :
    (OfficeCityResponseModel) -> Unit {

    override fun invoke(model: OfficeCityResponseModel) {
        viewModel.officesLiveData.value = model.result.P_LIST_CURSOR
    }

}
