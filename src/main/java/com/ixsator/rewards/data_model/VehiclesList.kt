/*
 * Pairs a vehicle number with its model name; both are nullable and default to null.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class VehiclesList(
    @SerializedName(value = "vehicleNumber")
    var vehicleNumber: String?=null,@SerializedName(value = "vehicleModel")
    var vehicleModel: String?=null
)
