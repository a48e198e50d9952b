/*
 * Declares service history, tracking, payment and appointment endpoints as Retrofit POSTs
 * returning RxJava Observables. Request types are shared in pairs. RunningServiceRequestBody feeds
 * the ongoing-service and future-appointment calls, and ServiceTrackingRequestModel feeds tracking
 * and payment, so one built object can drive both calls of a pair.
 */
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

import io.reactivex.Observable;

public interface ServiceHistoryRequest {

    @POST("vehicle-service-history")
    Observable<ServiceHistoryResponseModel> getServiceHistory(@Body ServiceHistoryRequestModel body);

    @POST("sp-get-nappnt-history-dtl")
    Observable<RunningServiceResponseModel> getOnGoingServiceHistory(@Body RunningServiceRequestBody body);

    @POST("sp-get-tracking-dtl")
    Observable<ServiceTrackingResponseModel> getServiceTracking(@Body ServiceTrackingRequestModel body);

    /**
     * Takes the same ServiceTrackingRequestModel as getServiceTracking, so changing that model's
     * fields affects both calls.
     */
    @POST("sp-payment-details")
    Observable<PaymentDetailsResponseModel> getPaymentHistory(@Body ServiceTrackingRequestModel body);

    @POST("sp-pendappoint-last7d")
    Observable<FutureAppointmentsResponseModel> getFutureAppointments(@Body RunningServiceRequestBody body);

    /**
     * cancelAppointment below takes its own AppointmentCancelRequestModel rather than the request
     * type used here.
     */
    @POST("SP-GET-CANCEL-REASON")
    Observable<CancelReasonResponseModel> getCancelReason(@Body CancelReasonRequestModel body);


    @POST("sp-cancel-appt")
    Observable<AppointmentCancelResponseModel> cancelAppointment(@Body AppointmentCancelRequestModel body);

}
