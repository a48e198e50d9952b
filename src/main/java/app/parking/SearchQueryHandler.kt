/*
 * Applies a chosen city name: it is written to the input field, the repository and the view model,
 * and only then is the parking list refreshed.
 */
package app.parking

import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class SearchQueryHandler(
    private val fragment:CarParkingFragment
) :((String) -> Unit){
    override fun invoke(p1: String) {
        fragment.binding.inputField.setText(p1)
        fragment.repository.setCityName(p1)
        fragment.parkingViewModel.selectedCityName = p1
        fragment.refreshParkingList()
    }

}
