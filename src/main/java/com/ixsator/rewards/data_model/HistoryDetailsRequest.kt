/*
 * Groups a token, phone, three x_ values and a nullable id into one request.
 */
package com.ixsator.rewards.data_model

data class HistoryDetailsRequest(
    val token: String,
    val phone: String,
    val x_device_id: String,
    val x_platform: String,
    val x_version: String,
    val id: Int?
)
