/*
 * Exposes one POST call with no request body that fetches banner data parsed into BannersDetails.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.BannersDetails;

import retrofit2.http.POST;

import io.reactivex.Observable;

public interface BannerApiRequest {
    @POST(value = "getMSRBanner")
    Observable<BannersDetails> getBanners();
}
