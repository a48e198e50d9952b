/*
 * Two nullable, mutable IDs, both defaulting to null.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Gson keeps these JSON keys even if the properties are renamed.
 */
data class UpdateFavParkingRequest(
    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("parkingIdNumber")
    var parkingIdNumber: String? = null
)
