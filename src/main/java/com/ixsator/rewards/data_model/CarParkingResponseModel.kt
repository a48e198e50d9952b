/*
 * Response wrapper pairing a non-null Data payload with an optional status string.
 */
package com.ixsator.rewards.data_model

data class CarParkingResponseModel(
    val `data`: Data,
    val status: String?
)
