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

import vh.l_2;

/**
 * Emergency contact CRUD and SOS sending.
 */
public interface EmergencyContactRequest {
    @POST(value = "get-emergency-contacts")
    l_2<EmergencyContactResponseModel> getEmergencyContacts(@Body EmergencyContactRequestModel requestModel);

    @POST(value = "sp-add-emergency-contact")
    l_2<EmergencyAddContactResponseModel> addEmergencyContact(@Body EmergencyAddContactRequestModel requestModel);

    /**
     * Add, update and delete all return EmergencyAddContactResponseModel.
     */
    @POST(value = "sp-update-emergency-contact")
    l_2<EmergencyAddContactResponseModel> updateEmergencyContact(@Body EmergencyUpdateContactRequestModel requestModel);

    @POST(value = "sp-delete-emergency-contact")
    l_2<EmergencyAddContactResponseModel> deleteEmergencyContact(@Body EmergencyDeleteContactRequestModel requestModel);

    /**
     * Sends the SOS through the "sendsms" endpoint. The recipients and text come from
     * SosRequestModel.
     */
    @POST(value = "sendsms")
    l_2<SosResponse>  sendSOS(@Body SosRequestModel sosRequestModel);

}
