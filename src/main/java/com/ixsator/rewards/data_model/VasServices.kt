/*
 * Maps snake_case JSON keys through Gson into nullable Int service values.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class VasServices (

  @SerializedName("valet"  ) var valet  : Int? = null,
  @SerializedName("car_wash"   ) var carWash   : Int? = null,
  @SerializedName("car_charging"  ) var carCharging  : Int? = null,
  @SerializedName("car_service" ) var carService : Int? = null,
  @SerializedName("is_shuttle_available") var isShuttleAvailable  : Int? = null

)
