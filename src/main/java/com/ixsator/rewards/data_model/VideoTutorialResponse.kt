/*
 * Nullable show_video, video_url and end_date strings, plus non-null error_cd and error_msg.
 */
package com.ixsator.rewards.data_model

data class VideoTutorialResponse(
    val show_video: String?,
    val video_url: String?,
    val end_date: String?,
    val error_cd: Int,
    val error_msg: String
)
