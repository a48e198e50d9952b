/*
 * Bundles earned, redeemed and expiry rows with a numeric error code and a nullable error message.
 */
package com.ixsator.rewards.data_model

data class TransactionResult(
    val p_error_msg: String?,
    val p_error_cd: Int,
    val p_cursor_earned: List<TransactionDetails>,
    val p_cursor_redeemed: List<TransactionDetails>,
    val p_cursor_expiry: List<TransactionExpiryDetails>
)
