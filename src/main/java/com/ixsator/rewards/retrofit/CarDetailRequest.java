/*
 * Fetches insurance details with a POST body and vehicle master records with a GET carrying query
 * parameters.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.InsuranceRequest;
import com.ixsator.rewards.data_model.InsuranceResponse;
import com.ixsator.rewards.data_model.VehicleMasterResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface CarDetailRequest {
    @POST("sp-get-insurance-details")
    Observable<InsuranceResponse> getInsuranceList(@Body InsuranceRequest request);

    /**
     * Sends the two codes as the model_cd and variant_cd query parameters. Retrofit leaves out a
     * query parameter whose value is null, and the reply is parsed into a list.
     */
    @GET("vehicle-master")
    Observable<List<VehicleMasterResponse>> getVehicleMasterList(@Query("model_cd") String modeCode, @Query("variant_cd") String varientCode);
}
