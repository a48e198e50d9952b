package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.RegionResponseModel;

import retrofit2.http.POST;

import vh.l_2;

/**
 * Region list, posted with no body.
 */
public interface ContactMSILRequest {
    @POST("sp-region-list")
    l_2<RegionResponseModel> getRegions();
}
