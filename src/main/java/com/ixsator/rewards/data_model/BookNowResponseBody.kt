/*
 * Wraps a booking reply together with its own top-level error code and message.
 */
package com.ixsator.rewards.data_model

data class BookNowResponseBody(
    val error_cd: Int,
    val error_msg: String,
    val result: BookNowResponse
)
