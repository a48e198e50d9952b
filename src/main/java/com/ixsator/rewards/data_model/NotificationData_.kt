package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the paged notification list. The ids use the same snake_case keys the
 * notification requests send; isSelected is client-side selection state for the delete mode and
 * a null value counts as unselected.
 */
data class NotificationData_(
    @SerializedName("notification_id")
    var notificationId: String? = null,
    @SerializedName("campaign_id")
    var campaignId: String? = null,
    @SerializedName("party_code")
    var party_code: String? = null,
    @SerializedName("read_status")
    var read_status: Int? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    var isSelected: Boolean? = false,
    /** The notification's content (title, body, additional payload) as the list shows it. */
    @SerializedName("payload")
    var payload: Payload? = null
)
