/*
 * Wraps a list of States under the JSON key "items".
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class StatesResponse(
    @SerializedName("items")
    val items: List<States>
)
