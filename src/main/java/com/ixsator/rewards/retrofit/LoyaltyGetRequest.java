package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.LoyaltySupportResponse;
import com.ixsator.rewards.data_model.WhyChooseUsResponse;

import retrofit2.http.POST;

import vh.l_2;

/**
 * Both calls are POSTs without a body, returning static support and marketing content.
 */
public interface LoyaltyGetRequest {
    @POST("GET-SUPPORT")
    l_2<LoyaltySupportResponse> getSupportDetails();

    @POST("GET-WHY-CHOOSE-US")
    l_2<WhyChooseUsResponse> getWhyChooseUs();
}
