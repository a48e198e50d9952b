/*
 * One endpoint that POSTs a ServiceAdvisorRequestModel body and returns an RxJava Observable of
 * the advisor list, sent on subscription.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.ServiceAdvisorRequestModel;
import com.ixsator.rewards.data_model.ServiceAdvisorResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ServiceAdvisorRequest {

    @POST("service-advisor-list")
    Observable<ServiceAdvisorResponseModel> getServiceAdvisors(@Body ServiceAdvisorRequestModel body);
}
