/*
 * Pairs an optional customer id with a vehicle number, both null by default; Gson maps each to a
 * JSON key matching its name.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class AddVehicleRequest(
        @SerializedName("customerId")
                var customerId: Int? = null,
        @SerializedName("vehicleNumber")
                var vehicleNumber: String? = null
)
