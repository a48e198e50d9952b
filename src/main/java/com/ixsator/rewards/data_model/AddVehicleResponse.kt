/*
 * Holds a status, a message and a list of error messages; each is nullable, defaults to null and
 * uses a JSON key matching its name.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class AddVehicleResponse(
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("errorMessage")
        var errorMessage: List<String>? =null
)
