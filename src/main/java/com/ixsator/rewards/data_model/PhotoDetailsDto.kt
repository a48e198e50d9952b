/*
 * Mutable Parcelable holder of six photo strings; each defaults to null, so an empty instance can
 * be filled in field by field.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoDetailsDto(
    var entrancePhoto: String? = null,
    var entrancePhotoAdditional: String? = null,
    var areaPhoto: String? = null,
    var areaPhotoAdditional: String? = null,
    var receiptPhoto: String? = null,
    var extraPhoto: String? = null
) : Parcelable
