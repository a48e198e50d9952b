/*
 * Request payload for one parking's details; the last four fields are non-null strings, and every
 * earlier field may be null.
 */
package com.ixsator.rewards.data_model

data class CarParkingDetailsReq(
    val latitude: String?,
    val longitude: String?,
    val start: String?,
    val end: String?,
    val parkingIdNumber: String?,
    val parkingName: String?,
    val destinationLatitude: String?,
    val destinationLongitude: String,
    val aggregatorId: String,
    val sourceSystem: String,
    val customerId: String
)
