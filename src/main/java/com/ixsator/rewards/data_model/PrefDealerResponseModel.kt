/*
 * Pairs a top-level error code and message with a PrefDealer result.
 */
package com.ixsator.rewards.data_model

data class PrefDealerResponseModel(
    val error_cd: String?,
    val error_msg: String?,
    val result: PrefDealer
)
