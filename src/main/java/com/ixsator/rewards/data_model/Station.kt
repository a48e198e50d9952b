/*
 * Holds one fuel station's location, prices, company, services, opening times and status as an
 * immutable value.
 */
package com.ixsator.rewards.data_model

/**
 * Every property is nullable, so readers must handle null; the Any? properties have no fixed type
 * and need a type check before use.
 */
data class Station(
    val address: String?,
    val aerialDistance: String?,
    val cngPrice: Any?,
    val companyLogo: String?,
    val companyName: String?,
    val dieselPrice: String?,
    val distance: String?,
    val fuelStationName: String?,
    val fuelStationServices: FuelStationServices?,
    val latitude: Double?,
    val longitude: Double?,
    val operatingHours: Any?,
    val petrolPrice: String?,
    val ratings: Any?,
    val status: String?,
    val telephone: String?,
    val waitingTime: Any?,
    val workTimingEnd: String?,
    val workTimingStart: String?,
    val xtraMile: Any?,
    val xtraPremium100Price: Any?,
    val xtraPremium95Price: String?,
    val xtraPremiumPrice: Any?
)
