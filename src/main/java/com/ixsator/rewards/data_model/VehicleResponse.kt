/*
 * Wraps a vehicle lookup result: an error message and error code, plus the vehicle list.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("P_ERR_MSG")
    val error_msg: String?,
    @SerializedName("P_ERR_CD")
    val error_code: Int?,
    @SerializedName("P_LIST_CURSOR")
    val allVehicleList: List<VehicleModel>,
)
