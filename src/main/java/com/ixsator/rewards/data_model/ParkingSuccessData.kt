/*
 * Holds a parking record as nullable fields for the name, ID, timings, address, navigation type,
 * coupon state and a cost breakdown. Gson maps each JSON key named in @SerializedName onto its
 * field, and Serializable lets the whole object be passed between components.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isCouponApply is non-null and defaults to false, and CouponCode defaults to null, so a
 * caller may omit both; the JSON key for the coupon is the capitalised "CouponCode".
 */
data class ParkingSuccessData(
        @SerializedName("parkingName")
        var parkingName: String?,
        @SerializedName("parkingIdNumber")
        var parkingIdNumber: String?,
        @SerializedName("totalCost")
        var totalCost: Int?,
        @SerializedName("aggregatorName")
        var aggregatorName: String?,
        @SerializedName("openTime")
        var openTime: String?,
        @SerializedName("closeTime")
        var closeTime: String?,
        @SerializedName("addressDetail")
        var addressDetail: String?,
        @SerializedName("cost")
        var cost: Int?,
        @SerializedName("convenienceFee")
        var convenienceFee: Int?,
        @SerializedName("tax")
        var tax: Int?,
        @SerializedName("navType")
        var navType: String?,
        @SerializedName("isCouponApply")
        var isCouponApply: Boolean = false,
        @SerializedName("CouponCode")
        var CouponCode :String? =null
) : Serializable
