/*
 * Describes one vault image read from JSON, mapping "_id", "image_name" and "reg_num" keys to
 * Kotlin names; only imageValidity is declared nullable.
 */
package com.ixsator.rewards.data_model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesVault(
    @SerializedName("_id")
    val id:String,
    @SerializedName("imageValidity")
    val imageValidity:String?,
    @SerializedName("path")
    val path:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("url")
    val url:String,
    @SerializedName("image_name")
    val imageName:String,
    @SerializedName("reg_num")
    val regNum:String
) : Parcelable
