package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.ServiceAdvisorRequestModel;
import com.ixsator.rewards.data_model.ServiceAdvisorResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import vh.l_2;

/**
 * Fetches the list of service advisors.
 */
public interface ServiceAdvisorRequest {

    @POST("service-advisor-list")
    l_2<ServiceAdvisorResponseModel> getServiceAdvisors(@Body ServiceAdvisorRequestModel body);
}
