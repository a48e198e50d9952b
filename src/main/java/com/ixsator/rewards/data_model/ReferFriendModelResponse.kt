/*
 * Wraps an error code and message around a ReferFriendModelData list.
 */
package com.ixsator.rewards.data_model

data class ReferFriendModelResponse (

        val error_cd : String,
        val error_msg : String,
        val result : List<ReferFriendModelData>
)
