/*
 * Posts a FeedbackRequestModel to SAVE-FEEDBACK and parses the reply into FeedbackResponse; the
 * upper-case path is sent exactly as written.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.FeedbackRequestModel;
import com.ixsator.rewards.data_model.FeedbackResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface FeedbackRequest {
    @POST(value = "SAVE-FEEDBACK")
    Observable<FeedbackResponse> sendFeedback(@Body FeedbackRequestModel feedbackRequestModel);
}
