/*
 * Pairs an optional claims list with an optional error code and message.
 */
package com.ixsator.rewards.data_model

data class MyClaimsResponse(
    val error_cd:String?,
    val error_msg:String?,
    val result:List<MyClaimsModel>?,
)
