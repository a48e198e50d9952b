/*
 * Declares road-support lookups as Retrofit POSTs returning RxJava Observables. States and problem
 * categories take no input, while cities and sub-categories each take a RoadSupportCityRequest
 * body.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.RoadSupportCategoryResponseModel;
import com.ixsator.rewards.data_model.RoadSupportCityRequest;
import com.ixsator.rewards.data_model.RoadSupportCityResponseModel;
import com.ixsator.rewards.data_model.RoadSupportStatesResponseModel;
import com.ixsator.rewards.data_model.RoadSupportSubCategoryResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface RoadSupportRequest {
    @POST("mosstates")
    Observable<RoadSupportStatesResponseModel> getStates();

    @POST("moscities")
    Observable<RoadSupportCityResponseModel> getCities(@Body RoadSupportCityRequest body);

    @POST("moscategories")
    Observable<RoadSupportCategoryResponseModel> getCategoryProblems();

    /**
     * Reuses RoadSupportCityRequest, the same body type getCities takes, rather than a type of its
     * own.
     */
    @POST("mosissues")
    Observable<RoadSupportSubCategoryResponseModel> getSubCategoryProblems(@Body RoadSupportCityRequest roadSupportCityRequest);
}
