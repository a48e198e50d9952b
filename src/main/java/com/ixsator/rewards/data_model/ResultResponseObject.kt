/*
 * Holds a rewards summary: balance, expiring points, tier and next-tier details, an error code and
 * message, and an optional list of availed badges.
 */
package com.ixsator.rewards.data_model

data class ResultResponseObject(
    val p_Points_Expiring_in_30_Days: String,
    val p_Points_Expiring_in_90_Days: String,
    val p_badge_availed_cursor: List<PBadgeAvailedCursor>?,
    val p_balance_poins: String,
    val p_error_cd: Int,
    val p_error_msg: Any,
    val p_next_tier_name: String,
    val p_points_earned: String,
    val p_points_req_for_next_tier: String,
    val p_tier_basepoints: String,
    val p_tier_name: String,
    val p_tire_code: String
)
