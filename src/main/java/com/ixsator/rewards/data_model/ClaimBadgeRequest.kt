/*
 * Carries the card number, badge type and PF_IDENTIFIER for claiming a badge.
 */
package com.ixsator.rewards.data_model

data class ClaimBadgeRequest(
    val card_num: String,
    val badge_type: String,
    val PF_IDENTIFIER: String
)
