/*
 * Maps po_err_msg, po_err_cd and P_JOB_CARD onto an error message, a numeric error code and
 * PaymentHistory entries.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResult(
        @SerializedName("po_err_msg") val errorMessage:String,
        @SerializedName("po_err_cd") val errorCode:Int,
        @SerializedName("P_JOB_CARD") val paymentList:List<PaymentHistory>
) {


}
