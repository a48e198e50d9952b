/*
 * Gson reads the JSON items array into SubCategory values.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SubCategoryResponse(

	@field:SerializedName("items")
	val items: List<SubCategory>
)
