/*
 * Holds one transaction read from JSON, with Gson mapping upper-case keys such as TXN_ID onto
 * these properties; only mileage is an Int.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
        @SerializedName("TXN_ID") val transactionID:String,
        @SerializedName("TXN_DATE") val transactionDate:String,
        @SerializedName("SERVICE_TYPE") val servicetType:String,
        @SerializedName("AMOUNT") val amount:String,
        @SerializedName("TXN_STATUS") val transactionStatus:String,
        @SerializedName("MILEAGE") val mileage:Int)  {


}
