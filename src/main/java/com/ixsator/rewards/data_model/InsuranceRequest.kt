/*
 * Holds a single non-null vin; compare the nullable one in InsuranceListRequest.
 */
package com.ixsator.rewards.data_model

data class InsuranceRequest(
    val vin:String
)
