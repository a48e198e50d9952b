/*
 * Posts a PaymentEncRequest to orderDetail and emits the reply, parsed as PaymentEncResponse, once
 * subscribed.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.PaymentEncRequest;
import com.ixsator.rewards.data_model.PaymentEncResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface HDFCPaymentRequest {
    @POST(value = "orderDetail")
    Observable<PaymentEncResponse> getRSAKey(@Body PaymentEncRequest paymentEncRequest);
}
