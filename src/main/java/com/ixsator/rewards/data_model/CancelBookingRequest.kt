/*
 * Gson-mapped cancel request where the order id is a nullable Double, not a String.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CancelBookingRequest(
    @SerializedName("orderId") var orderId: Double? = null,
    @SerializedName("refundMode") var refundMode: String? = null
)
