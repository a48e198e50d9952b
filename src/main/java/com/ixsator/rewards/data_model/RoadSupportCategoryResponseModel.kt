/*
 * Wraps the CategoryResponse that Gson reads from the JSON field categories.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RoadSupportCategoryResponseModel(
    @SerializedName("categories") val categories: CategoryResponse
)
