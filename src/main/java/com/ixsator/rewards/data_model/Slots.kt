/*
 * One slot option read from the SLOT_CD and SLOT_DESC JSON keys.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class Slots(
	@SerializedName("SLOT_CD")
	val SLOT_CD: String,
	@SerializedName("SLOT_DESC")
	val SLOT_DESC: String,
	var isSelected: Boolean,
)
