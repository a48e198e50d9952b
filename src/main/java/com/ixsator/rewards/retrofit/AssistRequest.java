/*
 * Declares the POST endpoints for creating, updating and listing interactions, reading their
 * details, fetching owner-manual and linked-file data, and loading customer vehicle details, as a
 * Retrofit service interface. Retrofit builds the implementation. Each request object is
 * serialized as the body by the converter of the Retrofit instance that created the service. Each
 * path is resolved against that instance's base URL. The reply is parsed into the declared type
 * and emitted through an RxJava Observable, so no request is sent until something subscribes.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.AssistDataRequest;
import com.ixsator.rewards.data_model.AssistDataRespons;
import com.ixsator.rewards.data_model.CustomerVehicleDetailRequest;
import com.ixsator.rewards.data_model.CustomerVehicleDetailResponse;
import com.ixsator.rewards.data_model.HistoryDetailsRequest;
import com.ixsator.rewards.data_model.LikedFileDetailsResponse;
import com.ixsator.rewards.data_model.LinkedFileDetailsRequest;
import com.ixsator.rewards.data_model.PreviewsSearchResponse;
import com.ixsator.rewards.data_model.PreviewsSerachRequest;
import com.ixsator.rewards.data_model.UpdateInteractionRequest;
import com.ixsator.rewards.data_model.UpdateInteractionResponse;
import com.ixsator.rewards.data_model.XaneOwnerManualRequest;
import com.ixsator.rewards.data_model.XaneOwnerManualResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface AssistRequest {
    @POST(value = "xane-create-interaction")
    Observable<AssistDataRespons> getAssistData(@Body AssistDataRequest request);

    @POST(value = "xane-owner-manual")
    Observable<XaneOwnerManualResponse> getOwnerManual(@Body XaneOwnerManualRequest request);

    @POST(value = "xane-update-interaction")
    Observable<UpdateInteractionResponse> updateInteraction(@Body UpdateInteractionRequest request);

    @POST(value = "xane-interaction-history")
    Observable<PreviewsSearchResponse> getPReviewsSearch(@Body PreviewsSerachRequest request);

    /**
     * History details and linked-file details both parse into LikedFileDetailsResponse, so a
     * change to that model affects both calls.
     */
    @POST(value = "xane-interaction-history-details")
    Observable<LikedFileDetailsResponse> getPreviouseSearchDetails(@Body HistoryDetailsRequest request);

    @POST(value = "xane-linked-file-details")
    Observable<LikedFileDetailsResponse> getLikedFileDetails(@Body LinkedFileDetailsRequest request);

    @POST(value = "customer-vehicle-details")
    Observable<CustomerVehicleDetailResponse> getCustVehDetail(@Body CustomerVehicleDetailRequest request);
}
