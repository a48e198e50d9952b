/*
 * Carries the card number for a dashboard request, and that number may be null.
 */
package com.ixsator.rewards.data_model

data class LoyaltyDashRequest (
    val card_num: String?
)
