/*
 * Request parameters for a fuel station search: fuel type, coordinates and an integer radius.
 */
package com.ixsator.rewards.data_model

data class FuelLocatorRequestModel(
    val fuelType: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Int
)
