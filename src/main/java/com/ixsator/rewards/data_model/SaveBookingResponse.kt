/*
 * Holds the saved booking's id with its integer cost, convenience fee, tax and total cost, each
 * read from the JSON key of the same name.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SaveBookingResponse(
    @SerializedName("cost")
    var cost: Int? = null,

    @SerializedName("bookingIdNumber")
    var bookingIdNumber: String? = null,

    @SerializedName("totalCost")
    var totalCost: Int? = null,

    @SerializedName("convenienceFee")
    var convenienceFee: Int? = null,

    @SerializedName("tax")
    var tax: Int? = null
)
