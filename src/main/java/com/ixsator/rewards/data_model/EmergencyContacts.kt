/*
 * Holds one contact record, which Gson reads from JSON and Android passes between components as a
 * Parcelable.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmergencyContacts(
    @SerializedName("SVOC_ID")
    var SVOC_ID: Int?,
    @SerializedName("NAME")
    var NAME: String?,
    @SerializedName("EMAIL")
    var EMAIL: String?,
    @SerializedName("CONT_ID")
    var CONT_ID: Int?,
    @SerializedName("MOB_PHONE")
    var MOB_PHONE: Long?,

) : Parcelable
