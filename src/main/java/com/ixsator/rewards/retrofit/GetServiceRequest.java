package com.ixsator.rewards.retrofit;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import vh.l_2;

/**
 * Fetches a full URL given at call time.
 */
public interface GetServiceRequest {
    @GET
    l_2<ResponseBody> getCity(@Url String url);
}
