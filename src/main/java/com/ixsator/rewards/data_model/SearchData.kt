package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so a SearchData may exist with no id, date or content. Parcelable, so
 * the history can hand one to the search result screen.
 */
@Parcelize
data class SearchData(
    val id: Int?,
    val date:String?,
    val content:String?
) : Parcelable
