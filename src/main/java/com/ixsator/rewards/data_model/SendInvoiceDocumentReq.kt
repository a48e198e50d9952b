/*
 * Carries a request body for Gson, mapping four optional string fields to JSON keys that match the
 * property names.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SendInvoiceDocumentReq (
    @SerializedName("customerId")
    var customerId: String?= null,

    @SerializedName("bookingId")
    var bookingId: String?= null,

    @SerializedName("customerEmail")
    var customerEmail: String?= null,
    @SerializedName("action")
    var action: String?= null
)
