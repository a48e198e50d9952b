/*
 * Eight required non-null fields: seven Strings, including feedback text, and an Int id.
 */
package com.ixsator.rewards.data_model

data class UpdateInteractionRequest(
    val token: String,
    val x_auth: String,
    val x_device_id: String,
    val x_platform: String,
    val x_version: String,
    val feedback: String,
    val feedback_comment: String,
    val id: Int
)
