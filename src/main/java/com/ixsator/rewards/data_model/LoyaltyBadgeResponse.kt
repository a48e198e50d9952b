/*
 * Badge response: error_code is non-null, while the message and BadgesDetails list may be null.
 */
package com.ixsator.rewards.data_model

data class LoyaltyBadgeResponse(
    val error_code: String,
    val error_message: String?,
    val result: List<BadgesDetails>?
)
