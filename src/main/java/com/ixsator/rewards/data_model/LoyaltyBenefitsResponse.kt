/*
 * Same shape as LoyaltyBadgeResponse, also holding a nullable BadgesDetails list.
 */
package com.ixsator.rewards.data_model

data class LoyaltyBenefitsResponse(
    val error_code: String,
    val error_message: String?,
    val result: List<BadgesDetails>?
)
