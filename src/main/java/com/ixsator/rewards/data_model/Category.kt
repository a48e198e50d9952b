/*
 * Single category name that Gson reads from the JSON key "category" into the backing field.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class Category(
	@field: SerializedName("category")
	val category: String
)
