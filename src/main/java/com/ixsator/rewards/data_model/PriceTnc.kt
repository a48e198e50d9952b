/*
 * Gson reads the JSON fields tnc_icon and tnc_text into nullable strings, which stay null when
 * absent.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PriceTnc(
    @SerializedName("tnc_icon")
    var tncIcon: String? = null,
    @SerializedName("tnc_text")
    var tncText: String? = null
)
