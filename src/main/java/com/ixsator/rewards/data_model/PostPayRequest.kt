/*
 * Holds order and transaction ids plus transaction status and mode; SerializedName sets each JSON
 * key, with null defaults.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PostPayRequest(
    @SerializedName("orderId") var orderId: Long? = null,
    @SerializedName("transactionId") var transactionId: Long? = null,
    @SerializedName("transactionStatus") var transactionStatus: String? = null,
    @SerializedName("transactionMode") var transactionMode: String? = null
)
