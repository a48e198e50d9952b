/*
 * Holds a single nullable vin value as a data class with value equality.
 */
package com.ixsator.rewards.data_model

data class MyPoliciesRequest(
    val vin: String?
)
