/*
 * Holds the earned, expiring and redeemed lists, plus an error code and message.
 */
package com.ixsator.rewards.data_model

data class Result(
    val p_cursor_earned: List<PCursorEarned>,
    val p_cursor_expiry: List<Any>,
    val p_cursor_redeemed: List<PCursorRedeemed>,
    val p_error_cd: Int,
    val p_error_msg: Any
)
