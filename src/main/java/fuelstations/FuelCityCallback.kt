/*
 * Usable wherever a (String) -> Unit callback is expected. Each call overwrites the location name
 * shown.
 */
package fuelstations

import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment

/** Receives the city the geocode request found for the current fix and shows it in the location field. */
class FuelCityCallback(private val fragment: FuelListingFragment) : (String) -> Unit {
    override fun invoke(city: String) {
        fragment.showLocationName(city)
    }
}
