/*
 * Maps one running-service record from upper-case JSON keys onto nullable Kotlin properties. It
 * also carries serviceCellType, which no annotated key sets. Every JSON field may be missing, so
 * callers must handle null on each property.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class RunningService (
	@SerializedName("VECHILEMODEL") val vehicleModel : String?,
	@SerializedName("APPNT_FOR_DT") val appointmentDate : String?,
	@SerializedName("JC_NUM") val jobCardNo : String?,
	@SerializedName("SA_CODE") val saCode : String?,
	@SerializedName("REG_NUM") val registrationNo : String?,
	@SerializedName("DEMAND_JOBS") val demandJobs : String?,
	@SerializedName("SRV_TYPE_CD") val serviceTypeCode : String?,
	@SerializedName("DEALER_CODE") val dealerCode : String?,
	@SerializedName("ODOMETER_READING") val odometerReading : Double?,
	@SerializedName("PICKUP_TYPE") val pickupType : String?,
	@SerializedName("DEALER_NAME") val dealerName : String?,
	@SerializedName("CONFIRMED_YN") val confirmedYN : String?,
	@SerializedName("SA_NAME") val saName : String?,
	@SerializedName("SRV_TYPE_DESC") val serviceTypeDesc : String?,
	@SerializedName("APPNT_NUM") val appointmentNo : String?,
	@SerializedName("PICKUP_REMARKS") val pickupRemarks : String?,
	@SerializedName("TIME_SLOT") val TIME_SLOT : String?,

	var serviceCellType : Int = 3
) {
	// Gson builds the object through this constructor, so serviceCellType starts at 3.
	constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
}
