/*
 * Five non-null strings describing one badge, with points and tier kept as text.
 */
package com.ixsator.rewards.data_model

data class AvailedBadgesDetails(
    val TIER_NAME:String,
    val AWD_POINTS:String,
    val TIER:String,
    val BADGE_TYPE:String,
    val BADGE_NAME:String
)
