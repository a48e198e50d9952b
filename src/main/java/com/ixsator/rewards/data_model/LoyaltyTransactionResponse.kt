/*
 * Pairs a nullable message, an integer code and a TransactionResult.
 */
package com.ixsator.rewards.data_model

data class LoyaltyTransactionResponse(
    val p_error_msg: String?,
    val P_error_cd: Int,
    val result: TransactionResult
)
