/*
 * Gson-mapped cancel result whose fields are all nullable Strings that default to null, so any key
 * missing from the JSON stays null.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CancelBookingResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("errorCode") var errorCode: String? = null,
    @SerializedName("errorMessage") var errorMessage: String? = null
)
