/*
 * Holds a claimed-points reply: an error code, a message and a ResultClaimedPoints payload.
 */
package com.ixsator.rewards.data_model

data class BadgesClaimedPointsResponse(val error_cd: Int, val error_msg: String,val result:ResultClaimedPoints)
