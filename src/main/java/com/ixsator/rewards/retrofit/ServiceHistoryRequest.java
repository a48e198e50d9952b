package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.AppointmentCancelRequestModel;
import com.ixsator.rewards.data_model.AppointmentCancelResponseModel;
import com.ixsator.rewards.data_model.CancelReasonRequestModel;
import com.ixsator.rewards.data_model.CancelReasonResponseModel;
import com.ixsator.rewards.data_model.FutureAppointmentsResponseModel;
import com.ixsator.rewards.data_model.PaymentDetailsResponseModel;
import com.ixsator.rewards.data_model.RunningServiceRequestBody;
import com.ixsator.rewards.data_model.RunningServiceResponseModel;
import com.ixsator.rewards.data_model.ServiceHistoryRequestModel;
import com.ixsator.rewards.data_model.ServiceHistoryResponseModel;
import com.ixsator.rewards.data_model.ServiceTrackingRequestModel;
import com.ixsator.rewards.data_model.ServiceTrackingResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import vh.l_2;

/**
 * Service history, live tracking, payments and appointment cancellation.
 */
public interface ServiceHistoryRequest {

    @POST("vehicle-service-history")
    l_2<ServiceHistoryResponseModel> getServiceHistory(@Body ServiceHistoryRequestModel body);

    /**
     * This call and getFutureAppointments both send RunningServiceRequestBody.
     */
    @POST("sp-get-nappnt-history-dtl")
    l_2<RunningServiceResponseModel> getOnGoingServiceHistory(@Body RunningServiceRequestBody body);

    @POST("sp-get-tracking-dtl")
    l_2<ServiceTrackingResponseModel> getServiceTracking(@Body ServiceTrackingRequestModel body);

    /**
     * Payment details reuse ServiceTrackingRequestModel, the same body as tracking.
     */
    @POST("sp-payment-details")
    l_2<PaymentDetailsResponseModel> getPaymentHistory(@Body ServiceTrackingRequestModel body);

    @POST("sp-pendappoint-last7d")
    l_2<FutureAppointmentsResponseModel> getFutureAppointments(@Body RunningServiceRequestBody body);

    /**
     * Cancellation reasons are fetched separately before sendotp-style submission via
     * cancelAppointment.
     */
    @POST("SP-GET-CANCEL-REASON")
    l_2<CancelReasonResponseModel> getCancelReason(@Body CancelReasonRequestModel body);


    @POST("sp-cancel-appt")
    l_2<AppointmentCancelResponseModel> cancelAppointment(@Body AppointmentCancelRequestModel body);

}
