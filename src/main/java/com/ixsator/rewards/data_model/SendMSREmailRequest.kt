/*
 * Holds the fields of a support or feedback email request, serialized with Gson under the JSON
 * keys given in each annotation rather than the property names. Every field is a nullable var.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an instance can be built empty and filled in field by
 * field. Gson by default leaves null fields out of the JSON it writes.
 */
data class SendMSREmailRequest(
        @SerializedName("Booking_ID") var BookingID: String? = null,
        @SerializedName("Parking_Name") var ParkingName: String? = null,
        @SerializedName("Address") var Address: String? = null,
        @SerializedName("Parking_Partner") var ParkingPartner: String? = null,
        @SerializedName("Customer_Email") var CustomerEmail: String? = null,
        @SerializedName("Mobile_Number") var MobileNumber: String? = null,
        @SerializedName("Short_Desc") var ShortDesc: String? = null,
        @SerializedName("Desc") var Desc: String? = null,
        @SerializedName("Assignment_Group") var AssignmentGroup: String? = null,
        @SerializedName("Channels") var Channels: String? = null,
        @SerializedName("Locations") var Locations: String? = null,
        @SerializedName("feedbackImageFirst") var feedbackImageFirst: String? = null,
        @SerializedName("feedbackImageSecond") var feedbackImageSecond: String? = null,
        @SerializedName("feedbackImageThird") var feedbackImageThird: String? = null,
        @SerializedName("issueType") var issueType: String? = null,
        @SerializedName("Types") var Types: String? = null
)
