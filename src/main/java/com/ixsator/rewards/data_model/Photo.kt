/*
 * Parcelable, immutable group of six nullable photo strings, each of which callers must pass
 * explicitly.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Photo(
    val areaPhoto: String?, val areaPhotoAdditional: String?,
    val entrancePhoto: String?, val entrancePhotoAdditional: String?,
    val extraPhoto: String?, val receiptPhoto: String?
) : Parcelable
