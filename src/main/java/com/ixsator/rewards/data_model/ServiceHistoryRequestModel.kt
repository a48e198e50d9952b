/*
 * Request body pairing a vin with a channel string.
 */
package com.ixsator.rewards.data_model

data class ServiceHistoryRequestModel(
    val vin: String, val channel: String
)
