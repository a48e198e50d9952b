/*
 * Carries a transaction id, booking id number and coupon code, each nullable and null unless set.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PostPayData(
    @SerializedName("transactionId") var transactionId: Long? = null,
    @SerializedName("bookingIdNumber") var bookingIdNumber: String? = null,
    @SerializedName("couponCode") var couponCode: String? = null
)
