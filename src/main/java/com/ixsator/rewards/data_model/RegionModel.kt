/*
 * Describes one region's coverage and contact details, mapped from JSON by Gson.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RegionModel(
    @SerializedName("REGION") val REGION: String?,
    @SerializedName("AREASCOVERED") val AREASCOVERED: String?,
    @SerializedName("FILTERDROPDOWN") val FILTERDROPDOWN: String?,
    @SerializedName("REGIONNAME") val REGIONNAME: String?,
    @SerializedName("CUSTOMERCARENO2") val CUSTOMERCARENO2: String?,
    @SerializedName("CUSTOMERCARENO1") val CUSTOMERCARENO1: String?,
    @SerializedName("EMAILID") val EMAILID: String?,
    @SerializedName("MOBILENO") val MOBILENO: String?,
    @SerializedName("STDCODE") val STDCODE: String?
)
