/*
 * Wraps a dashboard result beside a required error code, and the result may be absent.
 */
package com.ixsator.rewards.data_model

data class LoyaltyDashResponse(
    val error_code: String,
    val error_message: String?,
    val result: LoyaltyResult?
)
