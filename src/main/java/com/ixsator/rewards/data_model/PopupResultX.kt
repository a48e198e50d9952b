/*
 * Holds a popup's text, media, link, status and campaign time values as required non-null strings.
 */
package com.ixsator.rewards.data_model

data class PopupResultX(
    val LinkUrl: String,
    val campaign_end_date_time: String,
    val campaign_start_date_time: String,
    val description: String,
    val media: String,
    val label: String,
    val popupscreen: String,
    val status: String,
    val title: String,
    val type: String,
    val video_media: String,
    val CTAText: String
)
