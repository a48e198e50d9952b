/*
 * Holds a response parsed by Gson; any key missing from the JSON leaves its property at the null
 * default.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SendInvoiceDocumentRes (
    @SerializedName("status")
    var status: String?= null,
    @SerializedName("document_url")
    var documentUrl: String?= null,
    @SerializedName("errorMessage")
    var errorMessage: String?= null
)
