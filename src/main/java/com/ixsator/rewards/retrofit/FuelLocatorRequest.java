/*
 * Finds nearest fuel stations, reads transaction points and minimum-spent transactions, and
 * registers a user with or without consent, each by a POST whose request model becomes the body.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.FuelLocatorRequestModel;
import com.ixsator.rewards.data_model.FuelLocatorResponseModel;
import com.ixsator.rewards.data_model.IocktransactionRequest;
import com.ixsator.rewards.data_model.IoclJoinRequest;
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse;
import com.ixsator.rewards.data_model.IoclTransactionRequest;
import com.ixsator.rewards.data_model.IoclTransactionResponce;
import com.ixsator.rewards.data_model.IoclWithOutConcentResponce;
import com.ixsator.rewards.data_model.IoclWithoutConcentRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface FuelLocatorRequest {
    @POST("GET-NEAREST-FUEL-STATION")
    Observable<FuelLocatorResponseModel> getFuelStation(@Body FuelLocatorRequestModel requestModel);

    @POST(value = "transaction-details")
    Observable<IoclTransactionResponce> getIoclTransactionPoints(@Body IoclTransactionRequest requestModel);

    /**
     * IocktransactionRequest and IoclTransactionRequest are two separate classes sent to two
     * different paths.
     */
    @POST(value = "minimum-spent-transaction")
    Observable<IoclMinimumSpentResponse> getMinimumSpentTransaction(@Body IocktransactionRequest requestModel);

    /**
     * Both registration calls parse into IoclWithOutConcentResponce but send different request
     * models to different paths, so which path is hit depends only on the method invoked.
     */
    @POST(value = "register-with-consent")
    Observable<IoclWithOutConcentResponce> joinIoclWithConcern(@Body IoclJoinRequest requestModel);

    @POST(value = "register-without-consent")
    Observable<IoclWithOutConcentResponce> joinIoclWithOutConcent(@Body IoclWithoutConcentRequest requestModel);
}
