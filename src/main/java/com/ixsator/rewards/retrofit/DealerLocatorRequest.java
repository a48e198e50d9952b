/*
 * Holds the calls for listing states and cities, finding dealers and setting a preferred dealer,
 * each as a POST that emits its parsed reply through an Observable.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.CityRequestModel;
import com.ixsator.rewards.data_model.CityResponseModel;
import com.ixsator.rewards.data_model.DealerLocatorRequestModel;
import com.ixsator.rewards.data_model.DealerLocatorResponseModel;
import com.ixsator.rewards.data_model.DealerPreferredRequestModel;
import com.ixsator.rewards.data_model.DealerPreferredResponseModel;
import com.ixsator.rewards.data_model.DealerRequestModel;
import com.ixsator.rewards.data_model.OfficeCityResponseModel;
import com.ixsator.rewards.data_model.StatesResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface DealerLocatorRequest {
    @POST("sp-state-list")
    Observable<StatesResponseModel> getStates();

    @POST("sp-get-cities")
    Observable<CityResponseModel> getCities(@Body CityRequestModel requestModel);

    /**
     * getOfficeCities posts the same CityRequestModel to the same path as getCities and only
     * parses the reply into a different model, so one server reply has to fit both
     * CityResponseModel and OfficeCityResponseModel.
     */
    @POST("sp-get-cities")
    Observable<OfficeCityResponseModel> getOfficeCities(@Body CityRequestModel requestModel);

    @POST("sp-locate-dealer")
    Observable<DealerLocatorResponseModel> getDealers(@Body DealerLocatorRequestModel requestModel);

    /**
     * This getDealers overload is chosen by argument type. A DealerRequestModel goes to
     * dealer-master, a DealerLocatorRequestModel goes to sp-locate-dealer, and both replies parse
     * into DealerLocatorResponseModel. A bare null argument won't compile without a cast, because
     * both overloads accept it.
     */
    @POST("dealer-master")
    Observable<DealerLocatorResponseModel> getDealers(@Body DealerRequestModel dealerRequestModel);

    @POST("SP-UPDATE-PREF-DLR-DTL")
    Observable<DealerPreferredResponseModel> setPreferredDealer(@Body DealerPreferredRequestModel requestModel);
}
