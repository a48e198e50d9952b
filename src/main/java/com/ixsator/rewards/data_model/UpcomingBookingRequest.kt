/*
 * Request body where Gson maps fields to their SerializedName keys, so customerId goes as
 * customer_id; both show flags default to true.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class UpcomingBookingRequest(
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("showCancelledBookings")
    var showCancelledBookings: Boolean = true,
    @SerializedName("showFailedBookings")
    var showFailedBookings: Boolean = true
)
