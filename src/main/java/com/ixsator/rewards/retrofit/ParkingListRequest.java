/*
 * Declares the parking endpoints as Retrofit POST calls returning RxJava Observables. The nearby
 * list and the favourites list are both parsed into CarParkingResponseModel, so code that shows
 * one can show the other. Updating and deleting a favourite share UpdateFavParkingRequest and
 * UpdateParkingRespone.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.CarParkingDetailsReq;
import com.ixsator.rewards.data_model.CarParkingRequestModel;
import com.ixsator.rewards.data_model.CarParkingResponseModel;
import com.ixsator.rewards.data_model.FetchParkingRequest;
import com.ixsator.rewards.data_model.ParkingResponseModel;
import com.ixsator.rewards.data_model.UpdateFavParkingRequest;
import com.ixsator.rewards.data_model.UpdateParkingRespone;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ParkingListRequest {
    @POST("NEARBY-PARKING")
    Observable<CarParkingResponseModel> getParkingList(@Body CarParkingRequestModel carParkingRequestModel);

    @POST("get_parking_details")
    Observable<ParkingResponseModel> getParkingDetails(@Body CarParkingDetailsReq carParkingDetailsReq);

    @POST("update_favorite_parking")
    Observable<UpdateParkingRespone> updateFavouriteParking(@Body UpdateFavParkingRequest updateFavParkingRequest);

    @POST("fetch_favorite_parkings")
    Observable<CarParkingResponseModel> fetchFavouriteParkings(@Body FetchParkingRequest fetchParkingRequest);

    /**
     * Uses the same request and response types as updateFavouriteParking, so only the path
     * separates the two operations.
     */
    @POST("delete_favorite_parking")
    Observable<UpdateParkingRespone> deleteFavouriteParking(@Body UpdateFavParkingRequest updateFavParkingRequest);
}
