/*
 * Request body carrying a single policy number, which may be null.
 */
package com.ixsator.rewards.data_model

data class InsuranceDetailRequest(
    val POLICY_NO:String?
)
