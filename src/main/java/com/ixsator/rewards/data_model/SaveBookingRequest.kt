/*
 * Carries a booking's parking id and name, its start and end dates as strings, and its integer
 * cost, convenience fee and tax.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can start empty and be filled in later.
 */
data class SaveBookingRequest(
    @SerializedName("cost")
    var cost: Int? = null,

    @SerializedName("parkingIdNumber")
    var parkingIdNumber: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("parkingName")
    var parkingName: String? = null,

    @SerializedName("convenienceFee")
    var convenienceFee: Int? = null,

    @SerializedName("tax")
    var tax: Int? = null
)
