/*
 * Pairs nullable error_cd and error_msg with a result object. Gson leaves result null if the key
 * is missing.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class VehicleDetailsByRegNoResponseModel(
    @SerializedName("error_cd")
    val error_cd: Int?,
    @SerializedName("error_msg")
    val error_msg: String?,

    @SerializedName("result")
    val result : VehicleDetailsByRegNoResultModel,
)
