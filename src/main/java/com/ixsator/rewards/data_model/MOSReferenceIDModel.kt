/*
 * Holds a process code, model name and reference ID, and @Parcelize makes it Parcelable so it can
 * be put in an Android Bundle or Intent extras.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MOSReferenceIDModel(
    val processDefinitionCode: String,
    val model_name: String,
    val reference_id: String
):Parcelable
