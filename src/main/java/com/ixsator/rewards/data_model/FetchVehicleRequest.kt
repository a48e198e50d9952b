/*
 * Vehicle lookup body. Unlike the other requests here, its customerId is an Int.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class FetchVehicleRequest(
    @SerializedName("customerId")
    var customerId: Int? = null

)
