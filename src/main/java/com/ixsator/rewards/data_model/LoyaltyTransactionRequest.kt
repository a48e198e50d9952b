/*
 * Holds three nullable strings; each may be null and is unchecked here.
 */
package com.ixsator.rewards.data_model

data class LoyaltyTransactionRequest(
    val card_num: String?,
    val date_from: String?,
    val date_to: String?
)
