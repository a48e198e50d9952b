/*
 * Maps one city record from JSON through Gson; every field is nullable, and only CITY_DESC is a
 * var, so it alone can be reassigned after parsing.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CityModel(@SerializedName("CITY_CD")
                     val CITY_CD: String?,
                     @SerializedName("CITY_DESC")
                     var CITY_DESC: String?,
                     @SerializedName("STATE_CD")
                     val STATE_CD: String?,
                     @SerializedName("Name")
                     val Name: String?,
                     @SerializedName("Code")
                     val Code: String?)
