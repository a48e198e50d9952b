/*
 * Pairs a string error code and message with one MIStateModelResult.
 */
package com.ixsator.rewards.data_model

data class MIStateModelResponse(
    val error_cd: String,
    val error_msg: String,
    val result: MIStateModelResult
)
