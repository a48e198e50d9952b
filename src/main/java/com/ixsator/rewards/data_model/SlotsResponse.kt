/*
 * Maps the PO_APPNT_SLOT_REFCUR JSON array to a list of Slots.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class SlotsResponse(
	@SerializedName("PO_APPNT_SLOT_REFCUR")
	val slotList: List<Slots>
)
