/*
 * Holds one vin that, unlike InsuranceRequest's, may be null.
 */
package com.ixsator.rewards.data_model

data class InsuranceListRequest(
    val vin:String?
)
