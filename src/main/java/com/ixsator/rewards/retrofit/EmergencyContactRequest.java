/*
 * Reads, adds, updates and deletes emergency contacts and sends an SOS message, each as a POST
 * whose request model becomes the body and whose reply is emitted through an Observable.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.EmergencyAddContactRequestModel;
import com.ixsator.rewards.data_model.EmergencyAddContactResponseModel;
import com.ixsator.rewards.data_model.EmergencyContactRequestModel;
import com.ixsator.rewards.data_model.EmergencyContactResponseModel;
import com.ixsator.rewards.data_model.EmergencyDeleteContactRequestModel;
import com.ixsator.rewards.data_model.EmergencyUpdateContactRequestModel;
import com.ixsator.rewards.data_model.SosRequestModel;
import com.ixsator.rewards.data_model.SosResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface EmergencyContactRequest {
    @POST(value = "get-emergency-contacts")
    Observable<EmergencyContactResponseModel> getEmergencyContacts(@Body EmergencyContactRequestModel requestModel);

    @POST(value = "sp-add-emergency-contact")
    Observable<EmergencyAddContactResponseModel> addEmergencyContact(@Body EmergencyAddContactRequestModel requestModel);

    /**
     * Add, update and delete all parse into EmergencyAddContactResponseModel, so that model has to
     * cover the replies of three paths, and a change to it affects each of these calls.
     */
    @POST(value = "sp-update-emergency-contact")
    Observable<EmergencyAddContactResponseModel> updateEmergencyContact(@Body EmergencyUpdateContactRequestModel requestModel);

    @POST(value = "sp-delete-emergency-contact")
    Observable<EmergencyAddContactResponseModel> deleteEmergencyContact(@Body EmergencyDeleteContactRequestModel requestModel);

    /**
     * sendSOS is independent of the contact calls in this interface and sends only what
     * SosRequestModel holds.
     */
    @POST(value = "sendsms")
    Observable<SosResponse>  sendSOS(@Body SosRequestModel sosRequestModel);

}
