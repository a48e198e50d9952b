/*
 * Carries a customer's feedback, with up to three image strings and an optional rating, as a
 * Gson-mapped body whose JSON keys come from the annotations rather than the property names.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Renamed properties serialize under their annotation keys, so booking_number goes out as
 * bookingNumber and parking_number as parkingIdNumber. Every field is nullable, and default Gson
 * drops null fields from the JSON.
 */
data class FeedbackRequestModel (
    @SerializedName("sourceSystem")
    val sourceSystem:String?,

    @SerializedName("customerName")
    val customerName:String?,

    @SerializedName("customerEmail")
    val customerEmail:String?,

    @SerializedName("customerPhoneNumber")
    val customerPhoneNumber:String?,

    @SerializedName("bookingNumber")
    val booking_number:String?,

    @SerializedName("parkingIdNumber")
    val parking_number:String?,

    @SerializedName("customerId")
    val customer_id:String?,

    @SerializedName("feedbackText")
    val feedback_text:String?,

    @SerializedName("rating")
    val rating:Int?,

    @SerializedName("feedbackImageFirst")
    val firstImage:String?,

    @SerializedName("feedbackImageSecond")
    val secondImage:String?,

    @SerializedName("feedbackImageThird")
    val thirdImage:String?


)
