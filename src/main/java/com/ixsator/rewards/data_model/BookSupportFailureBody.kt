/*
 * Carries a failed support request's reference number and failure reason under same-named JSON
 * keys.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class BookSupportFailureBody(
    @SerializedName("referenceNumber")
    val referenceNumber: String,
    @SerializedName("failReason")
    val failReason: String
)
