/*
 * Holds one points-expiry row; every field is nullable and points arrive as text.
 */
package com.ixsator.rewards.data_model

data class TransactionExpiryDetails(
    val EXPIRY_DATE: String?,
    val CREDIT_PTS: String?,
    val DEALER_NAME: String?
)
