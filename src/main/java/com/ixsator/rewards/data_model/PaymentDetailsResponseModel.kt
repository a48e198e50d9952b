/*
 * Wraps a result list of PaymentDetails in a BaseResponseModel subclass.
 */
package com.ixsator.rewards.data_model

data class PaymentDetailsResponseModel(
        val result:List<PaymentDetails>
) : BaseResponseModel() {

}
