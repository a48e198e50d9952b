/*
 * Response mapped by Gson, where the snake_case key document_url fills documentUrl; absent keys
 * keep null, so callers must null-check each field.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SendInvoiceRes (
    @SerializedName("status")
    var status: String?= null,
    @SerializedName("message")
    var message: String?= null,
    @SerializedName("document_url")
    var documentUrl: String?= null,
    @SerializedName("errorMessage")
    var errorMessage: String?= null
)
