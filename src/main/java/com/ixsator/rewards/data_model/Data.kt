/*
 * Holds a parking count, a free-coupon flag and a Parking list; nothing keeps the count equal to
 * the list size.
 */
package com.ixsator.rewards.data_model

data class Data(
    val availableParking: Int,
    val isFreeCouponApplicable: Boolean,
    val parking: List<Parking>
)
