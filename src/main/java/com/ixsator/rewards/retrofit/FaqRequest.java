package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.FAQDataResponseModel;

import retrofit2.http.POST;

import vh.l_2;

/**
 * FAQ list. The "api/" prefix is appended to the base URL, unlike the other paths.
 */
public interface FaqRequest {
    @POST(value = "api/getmsrfaq")
    l_2<FAQDataResponseModel> getFaqList();
}
