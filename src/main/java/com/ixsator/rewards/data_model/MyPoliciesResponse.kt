/*
 * Pairs a nullable error code and message with a non-null MyPolicyResultModel result.
 */
package com.ixsator.rewards.data_model

data class MyPoliciesResponse(
    val error_cd: Int?,
    val error_msg: String?,
    val result: MyPolicyResultModel
)
