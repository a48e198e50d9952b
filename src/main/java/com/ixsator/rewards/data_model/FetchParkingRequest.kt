/*
 * Parking query body. Every field defaults to null and is a var, so a caller can create it empty
 * and set the times later.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class FetchParkingRequest(
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("openingTime")
    var openingTime: String? = null,
    @SerializedName("closingTime")
    var closingTime: String? = null,
    @SerializedName("sourceSystem")
    var sourceSystem: String? = null
)
