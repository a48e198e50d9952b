/*
 * Holds top, middle and bottom descriptions, each with an image list; Parcelize generates its
 * Parcelable code.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreInfoResult(
    val description_top: String,
    val images_top: List<String>,

    val description_middle: String,
    val images_middle: List<String>,

    val description_bottom: String,
    val images_bottom: List<String>
):Parcelable
