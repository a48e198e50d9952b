/*
 * Declares the login, one-time-password and FAQ endpoints as Retrofit POST calls returning RxJava
 * Observables; each call runs only when its Observable is subscribed.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.FAQDataResponseModel;
import com.ixsator.rewards.data_model.LoginRequestBody;
import com.ixsator.rewards.data_model.LoginResponseModel;
import com.ixsator.rewards.data_model.OTPViaCallResponse;
import com.ixsator.rewards.data_model.OtpResponse;
import com.ixsator.rewards.data_model.SendOTPRequest;
import com.ixsator.rewards.data_model.SendOTPViaCallRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface LoginRequest {
    @POST("svoc-get-by-phone")
    Observable<LoginResponseModel> login(@Body LoginRequestBody body);

    @POST("sendotp")
    Observable<OtpResponse> sendSms(@Body SendOTPRequest sendOTPRequest);

    /**
     * Takes no parameters, so this POST carries no body parameter and nothing from the caller goes
     * into the request.
     */
    @POST("GET-MSR-FAQ")
    Observable<FAQDataResponseModel> getFaqList();

    @POST("voice_otp")
    Observable<OTPViaCallResponse> sendOTPViaCall(@Body SendOTPViaCallRequest sendOTPViaCallRequest);
}
