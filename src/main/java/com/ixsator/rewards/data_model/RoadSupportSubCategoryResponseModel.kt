/*
 * Wraps the subcategory payload that Gson reads from the "issues" JSON key.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RoadSupportSubCategoryResponseModel(
    @SerializedName("issues")
    val issues: SubCategoryResponse
)
