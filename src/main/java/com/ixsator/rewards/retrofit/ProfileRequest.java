/*
 * Two profile endpoints, a profile update and an emergency-contact fetch, each POSTing its request
 * object as the body. Each returns an RxJava Observable that sends the request only when
 * subscribed.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.EmergencyContactRequestModel;
import com.ixsator.rewards.data_model.EmergencyContactResponseModel;
import com.ixsator.rewards.data_model.ProfileUpdateRequestBody;
import com.ixsator.rewards.data_model.ProfileUpdateResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ProfileRequest {
    @POST("req-update-svoc-profile")
    Observable<ProfileUpdateResponseModel> updateProfile(@Body ProfileUpdateRequestBody body);

    @POST("get-emergency-contacts")
    Observable<EmergencyContactResponseModel> getEmergencyContacts(@Body EmergencyContactRequestModel body);
}
