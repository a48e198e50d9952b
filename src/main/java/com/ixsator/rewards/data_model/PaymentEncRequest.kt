/*
 * Carries order, amount, merchant and billing fields for a payment request; billing name, phone
 * and env may be null.
 */
package com.ixsator.rewards.data_model

data class PaymentEncRequest(
        val amount:String,
        val sub_account_id:String,
        val source:String,
        val orderId:String,
        val language:String,
        val merchant_param1:String,
        val merchantId:String,
        val billing_name:String?,
        val billing_tel:String?,
        val is_smp:Boolean,
        val env:String?
) {

}
