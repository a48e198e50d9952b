/*
 * Immutable value that pairs a tier string with a category string.
 */
package com.ixsator.rewards.data_model

data class LoyaltyTierRequest(val tier: String, val category: String)
