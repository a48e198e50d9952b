/*
 * Request body of six string identifiers and an integer today value.
 */
package com.ixsator.rewards.data_model

data class SlotsTimeRequestBody(
    val dealerMapCd: String,
    val parentGroup: String,
    val date: String,
    val locCd: String,
    val slotCd: String,
    val saCd: String,
    val today: Int
)
