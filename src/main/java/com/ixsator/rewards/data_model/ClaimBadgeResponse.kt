/*
 * Holds an integer error code and an optional error message returned for a badge claim.
 */
package com.ixsator.rewards.data_model

data class ClaimBadgeResponse(
        val error_cd:Int, val error_msg:String?
)
