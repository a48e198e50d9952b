/*
 * Records which video was seen for an svoc_id, with an optional date and location.
 */
package com.ixsator.rewards.data_model

data class VideoTutorialRequest(
    val seen_video: String,
    val svoc_id: String,
    val seen_date: String?,
    val location: String?,
)
