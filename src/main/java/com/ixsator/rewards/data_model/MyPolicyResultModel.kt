/*
 * Wraps the policy list mycursor with a non-null error code and a nullable message.
 */
package com.ixsator.rewards.data_model

data class MyPolicyResultModel(
    val P_ERR_MSG: String?,
    val mycursor: List<MyPolicyModel>,
    val P_ERR_CD: Int
)
