/*
 * Carries a parking update reply whose Gson-mapped status and message default to null when absent.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class UpdateParkingRespone (
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null
)
