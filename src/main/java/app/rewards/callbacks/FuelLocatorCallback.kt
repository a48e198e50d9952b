/*
 * Passes each FuelLocatorResponseModel to onFuelLocated; when that callback is null, the response
 * is dropped.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.FuelLocatorResponseModel

class FuelLocatorCallback(
        private val onFuelLocated: ((FuelLocatorResponseModel) -> Unit)?
) : (FuelLocatorResponseModel) -> Unit {

    override fun invoke(model: FuelLocatorResponseModel) {
        onFuelLocated?.invoke(model)
    }

}
