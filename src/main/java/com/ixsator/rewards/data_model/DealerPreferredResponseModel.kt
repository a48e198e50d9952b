/*
 * Holds a Gson-parsed reply with top-level error code and message plus a nested result carrying
 * its own error fields.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class DealerPreferredResponseModel(

	@field:SerializedName("error_cd")
	val error_cd: String?,

	@field:SerializedName("error_msg")
	val error_msg: String?,

	@field:SerializedName("result")
	val result: DealerPreferredResult

)
