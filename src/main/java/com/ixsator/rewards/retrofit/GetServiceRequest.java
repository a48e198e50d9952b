/*
 * Issues a GET to whatever URL is given at call time, resolved against the base URL if relative,
 * and returns the raw unparsed body, which the subscriber must close.
 */
package com.ixsator.rewards.retrofit;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface GetServiceRequest {
    @GET
    Observable<ResponseBody> getCity(@Url String url);
}
