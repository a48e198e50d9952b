/*
 * Holds one customer record read from JSON by Gson. Each property is bound to the upper-case key
 * in its SerializedName annotation, so a property can be renamed without changing the JSON key as
 * long as the annotation string stays the same. Properties declared var, mostly contact, address
 * and PIN details, can be reassigned after parsing, while the val ones stay fixed. The trailing
 * isSelected flag has no annotation, so Gson matches it by its own name.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * isSelected. Two records with identical server fields therefore compare unequal when only one is
 * selected. Changing any var after placing the object in a hash-based set or map changes its hash.
 * Nullable types let those fields hold null; the PIN fields are Int? while MOBILE is String?.
 */
data class LoginModel(
    @SerializedName("OCCUPATION") val OCCUPATION: String,
    @SerializedName("GENDER") val GENDER: String,
    @SerializedName("RES_STATE_DESC_SALE") var RES_STATE_DESC_SALE: String?,
    @SerializedName("RES_CITY_CD_SALE") val RES_CITY_CD_SALE: String,
    @SerializedName("RES_TEHSIL_NAME_SALE") val RES_TEHSIL_NAME_SALE: String,
    @SerializedName("LICENSE_NUM") val LICENSE_NUM: String,
    @SerializedName("RES_CITY_DESC_SALE") var RES_CITY_DESC_SALE: String?,
    @SerializedName("OFF_ADDR1_SALE") var OFF_ADDR1_SALE: String?,
    @SerializedName("RES_ADDR2_SALE") var RES_ADDR2_SALE: String?,
    @SerializedName("TITLE") val TITLE: String?,
    @SerializedName("RES_VILL_NAME_SALE") val RES_VILL_NAME_SALE: String,
    @SerializedName("CURR_BOOKING_OPEN") val CURR_BOOKING_OPEN: Int,
    @SerializedName("CUST_NAME") var CUST_NAME: String?,
    @SerializedName("TWITTER_ID") val TWITTER_ID: String,
    @SerializedName("OFF_ADDR3_SALE") var OFF_ADDR3_SALE: String?,
    @SerializedName("PAN_NUM") val PAN_NUM: String,
    @SerializedName("EMAIL") var EMAIL: String?,
    @SerializedName("RES_STATE_CD_SALE") val RES_STATE_CD_SALE: String,
    @SerializedName("RES_ADDR3_SALE") var RES_ADDR3_SALE: String?,
    @SerializedName("RES_PIN_SALE") var RES_PIN_SALE: Int?,
    @SerializedName("OFF_ADDR2_SALE") var OFF_ADDR2_SALE: String?,
    @SerializedName("MOBILE") var MOBILE: String?,
    @SerializedName("RES_DIST_NAME_SALE") val RES_DIST_NAME_SALE: String,
    @SerializedName("MODIFIED_DATE") val MODIFIED_DATE: String,
    @SerializedName("CREATED_BY") val CREATED_BY: String,
    @SerializedName("FACEBOOK_ID") val FACEBOOK_ID: String,
    @SerializedName("SVOC_ID") val SVOC_ID: Int,
    @SerializedName("RES_ADDR") val RES_ADDR: String,
    @SerializedName("MARITAL_STATUS") val MARITAL_STATUS: String,
    @SerializedName("DOB") val DOB: String,
    @SerializedName("COMPANY_NAME") val COMPANY_NAME: String,
    @SerializedName("AADHAR_NUM_SALE") var AADHAR_NUM_SALE: String,
    @SerializedName("MODIFIED_BY") val MODIFIED_BY: String,
    @SerializedName("CREATED_DATE") val CREATED_DATE: String,
    @SerializedName("RES_ADDR1_SALE") var RES_ADDR1_SALE: String?,
    @SerializedName("OFF_PIN_SALE") var OFF_PIN_SALE: Int?,
    @SerializedName("OFF_STATE_DESC_SALE") var OFF_STATE_DESC_SALE: String?,
    @SerializedName("OFF_CITY_DESC_SALE") var OFF_CITY_DESC_SALE: String?,

    var isSelected:Boolean = false
)
