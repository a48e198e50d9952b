package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.BannersDetails;

import retrofit2.http.POST;

import vh.l_2;

/**
 * Banner list for the home screen.
 */
public interface BannerApiRequest {
    @POST(value = "getMSRBanner")
    l_2<BannersDetails> getBanners();
}
