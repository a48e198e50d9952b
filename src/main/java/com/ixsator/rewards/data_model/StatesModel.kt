/*
 * Maps one state row by its JSON keys; S.NO needs SerializedName because a dot cannot appear in a
 * property name.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class StatesModel(
        @SerializedName("S.NO")
        val SNO: String,
        @SerializedName("STATE_CD")
        val STATE_CD: String,
        @SerializedName("STATE_DESC")
        var STATE_DESC: String,
        @SerializedName("GST_STATE_CD")
        val GST_STATE_CD: String
)
