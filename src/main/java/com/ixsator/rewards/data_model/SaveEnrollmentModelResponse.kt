/*
 * Wraps a SaveEnrollmentResult with a numeric error_cd and an error_msg.
 */
package com.ixsator.rewards.data_model

data class SaveEnrollmentModelResponse(
    val error_cd: Int,
    val error_msg: String,
    val result: SaveEnrollmentResult
)
