/*
 * Fetches the FAQ list with a bodiless POST; the path carries its own api/ prefix and is resolved
 * against the base URL.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.FAQDataResponseModel;

import retrofit2.http.POST;

import io.reactivex.Observable;

public interface FaqRequest {
    @POST(value = "api/getmsrfaq")
    Observable<FAQDataResponseModel> getFaqList();
}
