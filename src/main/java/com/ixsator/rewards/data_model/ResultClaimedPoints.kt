/*
 * Carries tier, balance, earned and expiring point figures as strings, alongside an integer error
 * code and a message.
 */
package com.ixsator.rewards.data_model

/**
 * Only the badge list is declared nullable.
 */
data class ResultClaimedPoints(



    val p_tier_name: String,
    val p_balance_poins: String,
    val p_tire_code: String,
    val p_error_msg: String,
    val p_tier_basepoints: String,
    val p_points_earned: String,
    val p_badge_availed_cursor: List<BadgeAvailedCursor>?,
    val p_next_tier_name: String,
    val p_Points_Expiring_in_30_Days: String,
    val p_points_req_for_next_tier: String,
    val p_error_cd: Int,


    val p_Points_Expiring_in_90_Days: String
)
