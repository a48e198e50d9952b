package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Deletes the listed notifications for one user; an empty list is still sent as is.
 */
data class NotificationDeleteRequestBody(
    @SerializedName("user_id")
    var user_id: String?,
    @SerializedName("data")
    var data: List<NotificationRequestData>?
)
