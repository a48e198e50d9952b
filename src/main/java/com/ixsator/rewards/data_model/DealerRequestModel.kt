/*
 * A mutable request whose values are all nullable: coordinates, radius, VIN, screen and channel.
 */
package com.ixsator.rewards.data_model

data class DealerRequestModel(

	var lat: Double?,
	var long: Double?,
	var radius: Int?,
	var vin: String?,
	var screen: String?,
	var channel: String?

)
