/*
 * Carries a nullable error code and message beside a required ReferFriendDetails result.
 */
package com.ixsator.rewards.data_model

data class ReferFriendResponse(
    val error_cd:Int?,
    val error_msg:String?,
    val result: ReferFriendDetails
)
