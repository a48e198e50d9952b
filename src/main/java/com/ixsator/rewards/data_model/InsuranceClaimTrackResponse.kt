/*
 * Claim-tracking reply: error_cd is a nullable String here, while error_msg and result are
 * non-null.
 */
package com.ixsator.rewards.data_model

data class InsuranceClaimTrackResponse(
    val error_cd: String?,
    val error_msg: String,
    val result: MIClaimTrackResultModel
)
