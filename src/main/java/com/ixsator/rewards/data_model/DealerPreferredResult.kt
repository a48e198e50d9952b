/*
 * A Gson-mapped nested result whose two nullable strings carry an error message and code.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class DealerPreferredResult(

	@field:SerializedName("p_error_msg")
	val p_error_msg: String?,

	@field:SerializedName("p_error_cd")
	val p_error_cd: String?
)
