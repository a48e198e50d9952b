/*
 * Variant list response envelope. Here error_cd is a String, not an Int.
 */
package com.ixsator.rewards.data_model

data class EnquiryVariantListModelResponse(
    val error_cd: String,
    val error_msg: String,
    val result : List<EnquiryVariantListModelData>
)
