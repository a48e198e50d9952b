package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * One speech recognition result; each alternative carries a transcript and its confidence.
 */
data class Alternatives(
    @SerializedName("alternatives")
    var alternatives: ArrayList<AudioFiles>
)
