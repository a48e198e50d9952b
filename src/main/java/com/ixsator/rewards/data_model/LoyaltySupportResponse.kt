/*
 * Returns support contacts as an optional list beside a required error code.
 */
package com.ixsator.rewards.data_model

data class LoyaltySupportResponse(
    val error_code: String,
    val error_message: String?,
    val result: List<LoyaltySupportModel>?
)
