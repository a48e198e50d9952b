/*
 * Sends a speech recognition request body, with an API key passed as the key query parameter.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.SpeechRecognitionModel;
import com.ixsator.rewards.data_model.SpeechRequestModel;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface ClientSpeechRequest {
    @Headers("Content-Type: application/json")
    @POST("v1/speech:recognize")
    Observable<SpeechRecognitionModel> getSpeechRecognition(@Query("key") String key, @Body SpeechRequestModel speechRequestModel);

}
