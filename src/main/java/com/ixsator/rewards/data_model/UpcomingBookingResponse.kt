/*
 * Gson-mapped booking response with status, message and UpcomingData entries; data starts as an
 * empty ArrayList when built in Kotlin.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UpcomingBookingResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<UpcomingData> = ArrayList()
)
