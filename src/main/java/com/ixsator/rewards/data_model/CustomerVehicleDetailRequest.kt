/*
 * Gson request body sending one nullable VIN under the JSON key vin.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CustomerVehicleDetailRequest(
    @SerializedName("vin")
    val vin: String?
)
