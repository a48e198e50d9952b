/*
 * One time entry read from four upper-case JSON keys, plus a mutable selection flag.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SlotsTime(
	@SerializedName("SLOT_CD")
	val SLOT_CD: String,
	@SerializedName("TIME_DESC")
	val TIME_DESC: String,
	@SerializedName("SA_NAME")
	val SA_NAME: String,
	@SerializedName("AVAILABLE_YN")
	val AVAILABLE_YN: String,
	var isSelected: Boolean
)
