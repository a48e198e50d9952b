/*
 * Holds a reply's status, message, error message and PostPayData payload.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PostPayResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("errorMessage") var errorMessage: String? = null,
    @SerializedName("data") var data: PostPayData? = PostPayData()
)
