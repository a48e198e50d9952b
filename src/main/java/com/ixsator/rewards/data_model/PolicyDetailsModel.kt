/*
 * Named policy with optional KeyValueData rows and a mutable expand flag that defaults to false.
 */
package com.ixsator.rewards.data_model

data class PolicyDetailsModel(
    val policyName: String,
    val policyDetailsListData: List<KeyValueData>?,
    var isExpend:Boolean=false
)
