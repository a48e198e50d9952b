package com.ixsator.rewards.data_model

/**
 * Data class representing Badge details.
 *
 * @property AWD_POINTS Award points received. It represents the award points associated with the badge earned.
 * @property BADGE_NAME Name of badge received. It represents the name of the badge earned.
 * @property BADGE_TYPE Type of badge received. It represents the type of the badge earned.
 * @property TIER Tier received. It represents the tier of the badge earned.
 * @property TIER_NAME Name of tier received. It represents the name of the badge tier earned.
 */

data class PBadgeAvailedCursor(
    val AWD_POINTS: Int?,
    val BADGE_NAME: String,
    val BADGE_TYPE: String,
    val TIER: String,
    val TIER_NAME: String

)
