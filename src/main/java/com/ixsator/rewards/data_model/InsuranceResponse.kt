/*
 * Unlike InsuranceListResponse, every field here is non-null, with result typed ResultDetails.
 */
package com.ixsator.rewards.data_model

data class InsuranceResponse(
    val error_cd: Int,
    val error_msg: String,
    val result: ResultDetails
)
