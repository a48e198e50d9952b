/*
 * Handles Book Now on a favourite parking: it logs an analytics click, then asks the view model to
 * fetch that parking's details for the stored dates. The fetch reports back through two callbacks,
 * ParkingAvailabilityHandler for the response and ErrorToastHandler for an error string.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking
import app.listeners.AdobeAnalytics
import app.listeners.AppUtils

class BookParkingAction(private val favoriteFragment: MyFavoriteFragment) : Function2<Int, Parking?, Unit> {

    override fun invoke(ignored: Int, parking: Parking?) {
        AdobeAnalytics.trackOtherClick(
            "button",
            "CTA",
            parking?.aggregatorName ?: "",
            "Rewards-Smart Parking -Parking_List",
            "Book Now"
        )

        with(favoriteFragment.viewModel) {
            // With a null parking, each ?.toString() argument becomes the string "null" rather
            // than failing here.
            fetchParkingDetails(
                parking?.aggregatorId.toString(),
                parking?.address?.latitude.toString(),
                parking?.address?.longitude.toString(),
                parking?.name.toString(),
                parking?.parkingIdNumber.toString(),
                AppUtils.normalizeDate(toDate, "yyyy-MM-dd HH:mm:ss"),
                AppUtils.normalizeDate(fromDate, "yyyy-MM-dd HH:mm:ss"),
                ParkingAvailabilityHandler(parking, favoriteFragment),
                ErrorToastHandler(favoriteFragment)
            )
        }
    }
}
