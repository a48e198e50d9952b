/*
 * Mirrors CityModel field for field under the same JSON keys, so the same payload can parse into
 * either type; only CITY_DESC can be reassigned.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CityOfficeModel(@SerializedName("CITY_CD")
                     val CITY_CD: String?,
                     @SerializedName("CITY_DESC")
                     var CITY_DESC: String?,
                     @SerializedName("STATE_CD")
                     val STATE_CD: String?,
                     @SerializedName("Name")
                     val Name: String?,
                     @SerializedName("Code")
                     val Code: String?)
