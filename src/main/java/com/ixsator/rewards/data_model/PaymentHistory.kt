/*
 * Holds one payment history entry mapped by Gson from upper-case JSON keys; same keys as
 * PaymentDetails, but mileage is a String here.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PaymentHistory(
        @SerializedName("TXN_ID") val transactionID:String,
        @SerializedName("TXN_DATE") val transactionDate:String,
        @SerializedName("SERVICE_TYPE") val servicetType:String,
        @SerializedName("AMOUNT") val amount:String,
        @SerializedName("TXN_STATUS") val transactionStatus:String,
        @SerializedName("MILEAGE") val mileage: String) {


}
