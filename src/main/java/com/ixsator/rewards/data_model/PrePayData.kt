/*
 * Carries an order id and coupon code, both nullable and null by default.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PrePayData (
    @SerializedName("orderId") var orderId : String? = null,
    @SerializedName("couponCode") var couponCode: String? = null
)
