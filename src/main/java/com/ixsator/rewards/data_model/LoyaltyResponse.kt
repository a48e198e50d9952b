/*
 * Wraps an optional LoyaltyCust, so callers must handle a null cust_details.
 */
package com.ixsator.rewards.data_model

data class LoyaltyResponse(
    val cust_details: LoyaltyCust?
)
