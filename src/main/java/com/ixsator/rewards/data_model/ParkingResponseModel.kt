/*
 * Holds a parking quote's cost parts, rate card, coupon state, availability, status or error text,
 * and weather and walking details.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * couponCode reads the JSON key couponApplied. isFreeCouponApplicable has no default, so no
 * no-argument constructor exists, and Gson can then skip these defaults, leaving absent fields
 * null, zero or false.
 */
data class ParkingResponseModel(

    @SerializedName("couponApplied")
    var couponCode: String = "",
    @SerializedName("isFreeCouponApplicable")
    var isFreeCouponApplicable: Boolean,
    @SerializedName("availibilityStatus")
    var availibilityStatus: String? = null,
    @SerializedName("cost")
    var cost: Int = 0,
    @SerializedName("rate_card")
    var rateCard: RateCard? = RateCard(),
    @SerializedName("tax")
    var tax: Int = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("convenienceFee")
    var convenienceFee: Int = 0,
    @SerializedName("weatherDetails")
    var weatherDetails: WeatherDetails? = WeatherDetails(),
    @SerializedName("walkingDetails")
    var walkingDetails: WalkingDetails? = WalkingDetails(),
    @SerializedName("totalCost")
    var totalCost: Int = 0


)
