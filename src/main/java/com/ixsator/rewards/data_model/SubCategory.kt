/*
 * Maps one JSON object's issue and code keys through Gson.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SubCategory(

	@field:SerializedName("issue")
	val issue: String?,

	@field:SerializedName("code")
	val code: String?
)
