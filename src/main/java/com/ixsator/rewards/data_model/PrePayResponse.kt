/*
 * Wraps a status, message, error message and PrePayData payload, each bound by its @SerializedName
 * key.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * When the JSON has no data key, data stays an empty PrePayData rather than null.
 */
data class PrePayResponse (
    @SerializedName("status") var status : String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("errorMessage") var errorMessage : String? = null,
    @SerializedName("data") var data : PrePayData? = PrePayData()
)
