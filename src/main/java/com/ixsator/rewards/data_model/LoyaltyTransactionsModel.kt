/*
 * Groups an integer code, an Any-typed error_msg and a Result.
 */
package com.ixsator.rewards.data_model

data class LoyaltyTransactionsModel(
    val error_cd: Int,
    val error_msg: Any,
    val result: Result
)
