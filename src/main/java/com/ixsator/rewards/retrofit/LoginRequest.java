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

import vh.l_2;

/**
 * Endpoints for sign-in by phone, OTP delivery by SMS or voice call, and the FAQ list.
 */
public interface LoginRequest {
    @POST("svoc-get-by-phone")
    l_2<LoginResponseModel> login(@Body LoginRequestBody body);

    @POST("sendotp")
    l_2<OtpResponse> sendSms(@Body SendOTPRequest sendOTPRequest);

    @POST("GET-MSR-FAQ")
    l_2<FAQDataResponseModel> getFaqList();

    @POST("voice_otp")
    l_2<OTPViaCallResponse> sendOTPViaCall(@Body SendOTPViaCallRequest sendOTPViaCallRequest);
}
