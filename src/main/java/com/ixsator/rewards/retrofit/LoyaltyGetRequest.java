/*
 * Two POST endpoints with no body parameter, for support details and why-choose-us content, each
 * returned as an RxJava Observable that sends on subscription.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.LoyaltySupportResponse;
import com.ixsator.rewards.data_model.WhyChooseUsResponse;

import retrofit2.http.POST;

import io.reactivex.Observable;

public interface LoyaltyGetRequest {
    @POST("GET-SUPPORT")
    Observable<LoyaltySupportResponse> getSupportDetails();

    @POST("GET-WHY-CHOOSE-US")
    Observable<WhyChooseUsResponse> getWhyChooseUs();
}
