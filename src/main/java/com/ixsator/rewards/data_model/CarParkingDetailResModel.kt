/*
 * Response wrapper carrying parking details with optional message and status strings.
 */
package com.ixsator.rewards.data_model

data class CarParkingDetailResModel(
    val `data`: ParkingDetails,
    val message: String?,
    val status: String?
)
