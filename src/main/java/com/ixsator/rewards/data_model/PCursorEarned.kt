package com.ixsator.rewards.data_model

/**
 * Data class representing Points Earned Details.
 */


data class PCursorEarned(
    val DEALER_NAME: String,
    val EXPIRY_DATE: String,
    val TRANSACTION_DATE: String,
    val TRANSACTION_NAME: String,
    val TRANSACTION_POINTS: Int,
    val TRANSACTION_TYPE: String,
)
