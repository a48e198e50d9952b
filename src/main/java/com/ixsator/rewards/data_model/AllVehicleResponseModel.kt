package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Reply to svoc-get-vehicle (VehicleRequests.getAllVehicleList). No caller reads it yet. result is
 * assumed to have the same shape as the dashboard's svoc_vehicle (VehicleResponse). Every field is
 * nullable because Gson leaves missing keys null.
 */
data class AllVehicleResponseModel(
    @SerializedName("error_cd")
    val error_cd: Int? = null,
    @SerializedName("error_msg")
    val error_msg: String? = null,

    @SerializedName("result")
    val result: VehicleResponse? = null
)
