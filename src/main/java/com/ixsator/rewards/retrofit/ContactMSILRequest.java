/*
 * Fetches the region list with a POST that carries no request body, parsed into
 * RegionResponseModel.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.RegionResponseModel;

import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ContactMSILRequest {
    @POST("sp-region-list")
    Observable<RegionResponseModel> getRegions();
}
