/*
 * Gson response wrapper holding vehicle detail data, an error flag and error messages, all
 * nullable.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CustomerVehicleDetailResponse(
    @SerializedName("data")
    val data: CustVehDetail?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("errors")
    val errors: ErrorMessage?
)
