/*
 * Holds a numeric response code, a message and one data string.
 */
package com.ixsator.rewards.data_model

data class PaymentEncResponse(
    val responseCode:Int,
    val responseMessage:String,
    val data:String
) {

}
