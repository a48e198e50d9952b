package com.ixsator.rewards.data_model

/**
 * All fields are nullable, so a SearchData may exist with no id, date or content.
 */
data class SearchData(
    val id: Int?,
    val date:String?,
    val content:String?
)
