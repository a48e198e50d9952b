/*
 * Holds a nested, immutable response shape: an outer error code and message wrapping a result
 * object, which in turn carries a list of badge records.
 */
package com.ixsator.rewards.data_model

data class Examples(
    val error_cd: Int,
    val error_msg: Any,
    val result: ResultResponseObject
) {
    /**
     * Point and tier values are typed as String, not numbers, so callers must parse them before
     * any arithmetic.
     */
    data class ResultResponseObject(
        val p_Points_Expiring_in_30_Days: String,
        val p_Points_Expiring_in_90_Days: String,
        val p_badge_availed_cursor: List<PBadgeAvailedCursor>,
        val p_balance_poins: String,
        val p_error_cd: Int,
        val p_error_msg: Any,
        val p_next_tier_name: String,
        val p_points_earned: String,
        val p_points_req_for_next_tier: String,
        val p_tier_basepoints: String,
        val p_tier_name: String,
        val p_tire_code: String
    ) {
        data class PBadgeAvailedCursor(
            val AWD_POINTS: Int,
            val BADGE_NAME: String,
            val BADGE_TYPE: String,
            val TIER: String,
            val TIER_NAME: String
        )
    }
}
