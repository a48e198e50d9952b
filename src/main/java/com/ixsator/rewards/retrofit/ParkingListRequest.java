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

import vh.l_2;

/**
 * Parking search and favourite management.
 */
public interface ParkingListRequest {
    @POST("NEARBY-PARKING")
    l_2<CarParkingResponseModel> getParkingList(@Body CarParkingRequestModel carParkingRequestModel);

    @POST("get_parking_details")
    l_2<ParkingResponseModel> getParkingDetails(@Body CarParkingDetailsReq carParkingDetailsReq);

    /**
     * Update and delete share UpdateFavParkingRequest and the UpdateParkingRespone reply, so the
     * path alone decides the action.
     */
    @POST("update_favorite_parking")
    l_2<UpdateParkingRespone> updateFavouriteParking(@Body UpdateFavParkingRequest updateFavParkingRequest);

    /**
     * Favourites come back as CarParkingResponseModel, the same type as the nearby search, so both
     * lists can use one parser.
     */
    @POST("fetch_favorite_parkings")
    l_2<CarParkingResponseModel> fetchFavouriteParkings(@Body FetchParkingRequest fetchParkingRequest);

    @POST("delete_favorite_parking")
    l_2<UpdateParkingRespone> deleteFavouriteParking(@Body UpdateFavParkingRequest updateFavParkingRequest);
}
