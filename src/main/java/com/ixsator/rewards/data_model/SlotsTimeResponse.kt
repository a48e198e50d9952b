/*
 * Carries an error code, a message and time entries read from PO_-prefixed JSON keys.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SlotsTimeResponse(
	@SerializedName("PO_ERR_CD")
	val errorCode: Int,
	@SerializedName("PO_ERR_MSG")
	val errorMsg: String,
	@SerializedName("PO_APPNT_SA_SIME_REFCUR")
	val slotList: List<SlotsTime>
)
