/*
 * Gson maps the dashboard reply onto this class through @SerializedName keys that match each
 * property name, including the capitalised "Banner" and "Banners".
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except Banners. Gson does not enforce Kotlin nullability, so a reply
 * without "Banners" still leaves it null.
 */
data class VehicleDashboardResponseModel(
    @SerializedName("error_cd")
    val error_cd: Int?,
    @SerializedName("error_msg")
    val error_msg: String?,

    @SerializedName("mapped_vehicle")
    val mapped_vehicle: List<VehicleDetailsResultModel>?,

    @SerializedName("svoc_vehicle")
    val svoc_vehicle : VehicleResponse?,

    @SerializedName("loyalty")
    val loyalty : LoyaltyResponse?,

    @SerializedName("Banner")
    val Banner : String?,
    @SerializedName("Banners")
    val Banners: List<String>,

    @SerializedName("s_connect_flag")
    val s_connect_flag : String?,

    @SerializedName("notification_flag_count")
    val notification_flag_count :Int?,
)
