/*
 * Wraps the states payload that Gson reads from the "states" JSON key.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RoadSupportStatesResponseModel(
    @SerializedName("states")
    val states: StatesResponse
)
