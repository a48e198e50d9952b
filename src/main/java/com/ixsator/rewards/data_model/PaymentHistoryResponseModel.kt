/*
 * Wraps one PaymentHistoryResult under result, as a BaseResponseModel subclass.
 */
package com.ixsator.rewards.data_model

data class PaymentHistoryResponseModel(
        val result:PaymentHistoryResult
) : BaseResponseModel() {

}
