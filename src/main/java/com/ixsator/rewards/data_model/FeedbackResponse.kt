/*
 * Holds the status and message Gson parses from a feedback reply.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class FeedbackResponse (
    @SerializedName("status")
    val status:String?,

    @SerializedName("message")
    val message:String?
)
