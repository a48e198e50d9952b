/*
 * Holds the details of a parking pre-booking in a data class mapped by Gson. Each JSON key is
 * fixed by @SerializedName, and every property is a nullable var defaulting to null, so a caller
 * can create it empty and fill it in one field at a time.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps its JSON key, because the annotation pins it. Money fields are whole
 * Ints with no fractions, date strings follow no enforced format, and unset fields stay null,
 * which Gson leaves out by default.
 */
data class PreBookingRequest (

  @SerializedName("parkingIdNumber"   ) var parkingIdNumber   : String? = null,
  @SerializedName("customerPhoneNumber"      ) var customerPhoneNumber      : String? = null,
  @SerializedName("customerId"        ) var customerId        : String? = null,
  @SerializedName("startDateTime" ) var startDateTime : String? = null,
  @SerializedName("endDateTime"  ) var endDateTime  : String? = null,
  @SerializedName("vehicleNumber"        ) var vehicleNumber        : String? = null,
  @SerializedName("vehicleMake"        ) var vehicleMake        : String? = null,
  @SerializedName("vehicleModel"       ) var vehicleModel       : String? = null,
  @SerializedName("cost"              ) var cost              : Int?    = null,
  @SerializedName("tax"              ) var tax              : Int?    = null,
  @SerializedName("convenienceFee"    ) var convenienceFee    : Int?    = null,
  @SerializedName("totalPrice"             ) var totalPrice             : Int?    = null,
  @SerializedName("customerName"             ) var customerName             : String?    = null,
  @SerializedName("customerEmail"             ) var customerEmail             : String?    = null,
  @SerializedName("sourceSystem"             ) var sourceSystem             : String?    = null

)
