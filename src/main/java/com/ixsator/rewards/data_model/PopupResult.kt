package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Inner result of the dashboard popup response; the popups to show sit under "result".
 */
data class PopupResult(
    @SerializedName("result")
    val result: List<PopupResultX>
)
