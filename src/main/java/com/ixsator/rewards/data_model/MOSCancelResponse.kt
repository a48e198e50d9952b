/*
 * Unlike the string-coded responses, the error code here is an Int and the message may be null.
 */
package com.ixsator.rewards.data_model

data class MOSCancelResponse(
    val error_cd: Int,
    val error_msg: String?,
    val result: ServiceTypeResult
)
