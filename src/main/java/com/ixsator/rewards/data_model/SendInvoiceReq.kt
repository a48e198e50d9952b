/*
 * Request body with the same four Gson keys as SendInvoiceDocumentReq; every property defaults to
 * null, so each can be left unset.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SendInvoiceReq (
    @SerializedName("customerId")
    var customerId: String?= null,

    @SerializedName("bookingId")
    var bookingId: String?= null,

    @SerializedName("customerEmail")
    var customerEmail: String?= null,
    @SerializedName("action")
    var action: String?= null
)
