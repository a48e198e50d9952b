/*
 * Declares vehicle, dashboard, banner and lookup endpoints for Retrofit. Each returns an RxJava
 * Observable that sends the request on subscription and emits the parsed body. All but
 * getVehicleImages are POSTs; that one is a GET whose inputs are query parameters. Adding and
 * removing a vehicle mapping share one request type and one response type.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.AllVehicleResponseModel;
import com.ixsator.rewards.data_model.AwsCredentialsResponse;
import com.ixsator.rewards.data_model.BannersDetails;
import com.ixsator.rewards.data_model.DashBoardPopupResponseModel;
import com.ixsator.rewards.data_model.GetAllVehicleRequestModel;
import com.ixsator.rewards.data_model.GlobalResponseModel;
import com.ixsator.rewards.data_model.HomePopupModel;
import com.ixsator.rewards.data_model.SAssistViewRequest;
import com.ixsator.rewards.data_model.SAssistViewTypeResponse;
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel;
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel;
import com.ixsator.rewards.data_model.VehicleDetailsByRegNoRequestModel;
import com.ixsator.rewards.data_model.VehicleDetailsByRegNoResponseModel;
import com.ixsator.rewards.data_model.VehicleImagesResponseModel;
import com.ixsator.rewards.data_model.VehicleMapRequestModel;
import com.ixsator.rewards.data_model.VideoTutorialRequest;
import com.ixsator.rewards.data_model.VideoTutorialResponse;
import com.ixsator.rewards.data_model.XaneAuthApiRequest;
import com.ixsator.rewards.data_model.XaneAuthApiResponse;
import com.ixsator.rewards.view_model.NcrCityResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface VehicleRequests {

    @POST("SP-mobile-by-reg")
    Observable<VehicleDetailsByRegNoResponseModel> getVehicleDetailsByRegNo(@Body VehicleDetailsByRegNoRequestModel vehicleDetailsByRegNoRequestModel);

    @POST("vehicle-dashboard-screen")
    Observable<VehicleDashboardResponseModel> getVehicleDashBoard(@Body VehicleDashboardRequestModel vehicleDashboardRequestModel);

    @POST("svoc-get-vehicle")
    Observable<AllVehicleResponseModel> getAllVehicleList(@Body GetAllVehicleRequestModel getAllVehicleRequestModel);

    /**
     * Shares VehicleMapRequestModel and GlobalResponseModel with addVehicle, so the same request
     * object can undo a mapping it created; only the path differs.
     */
    @POST("svoc-remove-vehicle-mapping")
    Observable<GlobalResponseModel> removeVehicle(@Body VehicleMapRequestModel vehicleMapRequestModel);

    @POST("svoc-add-vehicle-mapping")
    Observable<GlobalResponseModel> addVehicle(@Body VehicleMapRequestModel vehicleMapRequestModel);

    @POST("in-app-tutorial")
    Observable<VideoTutorialResponse> videoTutorial(@Body VideoTutorialRequest videoTutorialRequest);

    /**
     * Banners and the dashboard popup both take a HomePopupModel body, so one built request can
     * serve both calls.
     */
    @POST("MSR-BANNERS")
    Observable<BannersDetails> getBanners(@Body HomePopupModel homePopupModel);


    @POST("MSRPOPUP")
    Observable<DashBoardPopupResponseModel> getDashBoardPopup(@Body HomePopupModel homePopupModel);

    /**
     * Takes no arguments, so the POST has no body parameter; the response is parsed into
     * AwsCredentialsResponse.
     */
    @POST("google-api-key")
    Observable<AwsCredentialsResponse> getAwsCredentials();

    /**
     * NcrCityResponseModel comes from the view_model package, not data_model, so moving or
     * renaming it there breaks this interface.
     */
    @POST("ncr-cities")
    Observable<NcrCityResponseModel> getNcrCity();
    /**
     * The only GET here: model_cd and variant_cd are sent as query parameters, and a null value
     * drops that parameter from the URL instead of sending an empty one.
     */
    @GET("vehicle-master2")
    Observable<VehicleImagesResponseModel> getVehicleImages(@Query("model_cd") String model_cd, @Query("variant_cd") String variant_cd);

    @POST("xane-authentication")
    Observable<XaneAuthApiResponse> getXaneAuthToken(@Body XaneAuthApiRequest xaneAuthenticationRequest);
    @POST("sassist_page_view")
    Observable<SAssistViewTypeResponse> sAssistPageView(@Body SAssistViewRequest sAssistViewRequest);
}
