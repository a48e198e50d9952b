/*
 * Holds one variant list entry. Without @SerializedName, the JSON keys must match these property
 * names exactly.
 */
package com.ixsator.rewards.data_model

data class EnquiryVariantListModelData(
    val Model_Name: String,
    val Model_Code: String,
    val Variant_Code: String,
    val Channel: String
)
