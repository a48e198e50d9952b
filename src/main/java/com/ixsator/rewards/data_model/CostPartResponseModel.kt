/*
 * Pairs a nullable error code and message with a non-null list of CostPartModel results.
 */
package com.ixsator.rewards.data_model

data class CostPartResponseModel (
    val error_cd: Int?,
    val error_msg: String?,
    val result: List<CostPartModel>
)
