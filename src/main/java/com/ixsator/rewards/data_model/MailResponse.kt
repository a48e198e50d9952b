/*
 * Binds mail reply JSON keys by SerializedName; every field is nullable, defaulting to null.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class MailResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("Issuccess") var Issuccess: Boolean? = null,
    @SerializedName("EmailStatus") var EmailStatus: String? = null

)
