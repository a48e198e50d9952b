/*
 * Response model whose properties bind to JSON keys through Gson's @SerializedName; every field is
 * a nullable string except the integer score.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class AutoBeaconResponse(
    @SerializedName("drivingDistance") val drivingDistance:String?,
    @SerializedName("drivingTime") val drivingTime:String?,
    @SerializedName("message") val message:String?,
    @SerializedName("numOfTrips") val numOfTrips:String?,
    @SerializedName("response") val response:String?,
    @SerializedName("safeDrivingScore") val safeDrivingScore:Int,
)
