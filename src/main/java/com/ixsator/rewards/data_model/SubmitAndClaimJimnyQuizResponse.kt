/*
 * Holds a quiz submit-and-claim reply: error code, message and an optional result.
 */
package com.ixsator.rewards.data_model

data class SubmitAndClaimJimnyQuizResponse(
    val error_cd: Int,
    val error_msg: String,
    val result: ResultResponseObject?
)
