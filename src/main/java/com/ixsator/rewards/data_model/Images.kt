/*
 * Maps an image's "url" and "default" JSON keys; both fields start as null.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("url")
    var url: String? =null,
    @SerializedName("default")
    var default: Boolean? =null,
)
