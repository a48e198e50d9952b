package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.PolicyFeedBackRequestModel;
import com.ixsator.rewards.data_model.PolicyFeedBackResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import vh.l_2;

/**
 * Single endpoint that submits policy feedback.
 */
public interface PolicyFeedBackRequest {
    @POST("SP-SUBMIT-FEEDBCK")
    l_2<PolicyFeedBackResponseModel> submitFeedBack(@Body PolicyFeedBackRequestModel policyFeedBackRequestModel);

}
