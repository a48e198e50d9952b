/*
 * Holds one state name read from the JSON key "state".
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class States(

    @SerializedName("state")
    val state: String
)
