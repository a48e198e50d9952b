/*
 * Gson-mapped booking query by customer id and days, with two flags that both default to true.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class BookingRequest(
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("days") var days: String? = null,
    var showCancelledBookings: Boolean = true,
    @SerializedName("showFailedBookings") var showFailedBookings: Boolean = true
)
