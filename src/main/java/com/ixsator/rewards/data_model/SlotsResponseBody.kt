/*
 * Envelope holding an integer error code, a nullable message and a SlotsResponse.
 */
package com.ixsator.rewards.data_model

data class SlotsResponseBody(
    val error_cd: Int,
    val error_msg: String?,
    val result: SlotsResponse
)
