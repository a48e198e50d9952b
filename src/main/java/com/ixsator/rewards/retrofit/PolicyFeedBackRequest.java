/*
 * One endpoint that POSTs a PolicyFeedBackRequestModel as the body and returns an RxJava
 * Observable of the parsed reply, sent on subscription.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.PolicyFeedBackRequestModel;
import com.ixsator.rewards.data_model.PolicyFeedBackResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface PolicyFeedBackRequest {
    @POST("SP-SUBMIT-FEEDBCK")
    Observable<PolicyFeedBackResponseModel> submitFeedBack(@Body PolicyFeedBackRequestModel policyFeedBackRequestModel);

}
