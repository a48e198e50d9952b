package com.ixsator.rewards.data_model

/**
 * Data class representing Redeemed Details.
 */


data class PCursorRedeemed(
    val DEALER_NAME: String,
    val TRANSACTION_DATE: String,
    val TRANSACTION_NAME: String,
    val TRANSACTION_POINTS: Int,
    val TRANSACTION_TYPE: String,
    )
