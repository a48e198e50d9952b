/*
 * Nullable error code and message, with a non-null list of WhyChooseUsData.
 */
package com.ixsator.rewards.data_model

data class WhyChooseUsResponse(
    val error_code: String?,
    val error_message: String?,
    val result: ArrayList<WhyChooseUsData>
)
