/*
 * Error code and message may be null; result is declared non-null.
 */
package com.ixsator.rewards.data_model

data class InsuranceListResponse(
    val error_cd: Int?,
    val error_msg: String?,
    val result: ResultData
)
