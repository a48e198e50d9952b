/*
 * Groups a token, four x_-prefixed strings and a nullable integer id.
 */
package com.ixsator.rewards.data_model

data class LinkedFileDetailsRequest(
    val token: String,
    val x_auth: String,
    val x_device_id: String,
    val x_platform: String,
    val x_version: String,
    val id: Int?
)
