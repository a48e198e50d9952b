/*
 * Int code and message envelope, carrying a ResultResponseObject as result.
 */
package com.ixsator.rewards.data_model

data class UpdateEmailBadgesResponse(
    val error_cd: Int,
    val error_msg: String,
    val result: ResultResponseObject
)
