/*
 * Vehicle lookup reply. Its data defaults to a new VehicleData, but a JSON null still clears it.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class FetchVehicleResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: VehicleData? = VehicleData()
)
