/*
 * List of categories that Gson fills from the JSON array under the key "items".
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
	@field: SerializedName("items")
	val items: List<Category>
)
