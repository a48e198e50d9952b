/*
 * Non-null search request combining city, opening and closing times, double coordinates, an
 * integer radius and customer identity.
 */
package com.ixsator.rewards.data_model

data class CarParkingRequestModel(val city: String,
    val closingTime: String,
    val latitude: Double,
    val longitude: Double,
    val openingTime: String,
    val radius: Int,
    val customerId: String,
    val sourceSystem: String)
