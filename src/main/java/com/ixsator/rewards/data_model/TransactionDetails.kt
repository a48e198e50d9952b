/*
 * Holds one transaction row (dealer, dates, name, type and points); points are a Float.
 */
package com.ixsator.rewards.data_model

data class TransactionDetails(
    val DEALER_NAME: String,
    val EXPIRY_DATE: String,
    val TRANSACTION_DATE: String,
    val TRANSACTION_NAME: String,
    val TRANSACTION_POINTS: Float,
    val TRANSACTION_TYPE: String
)
