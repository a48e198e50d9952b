/*
 * Groups the service-booking calls: slot lookup, booking, rescheduling, cancellation, vehicle add
 * and fetch, pre- and post-payment, invoices, email and status tracking. Every method is a
 * Retrofit POST whose single @Body object is serialized by the converter of the Retrofit instance.
 * Its reply is parsed into the declared type and emitted through an RxJava Observable once
 * subscribed. Paths mix upper-case and lower-case styles and are sent exactly as written.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.AddVehicleRequest;
import com.ixsator.rewards.data_model.AddVehicleResponse;
import com.ixsator.rewards.data_model.BookNowRequestBody;
import com.ixsator.rewards.data_model.BookNowResponseBody;
import com.ixsator.rewards.data_model.BookSupportRequestBody;
import com.ixsator.rewards.data_model.BookSupportResponseBody;
import com.ixsator.rewards.data_model.BookingRequest;
import com.ixsator.rewards.data_model.CancelBookingRequest;
import com.ixsator.rewards.data_model.CancelBookingResponse;
import com.ixsator.rewards.data_model.FetchVehicleRequest;
import com.ixsator.rewards.data_model.FetchVehicleResponse;
import com.ixsator.rewards.data_model.MOSCancelRequest;
import com.ixsator.rewards.data_model.MOSCancelResponse;
import com.ixsator.rewards.data_model.MOSStatusRequest;
import com.ixsator.rewards.data_model.MOSStatusResponse;
import com.ixsator.rewards.data_model.MailResponse;
import com.ixsator.rewards.data_model.PostPayRequest;
import com.ixsator.rewards.data_model.PostPayResponse;
import com.ixsator.rewards.data_model.PreBookingRequest;
import com.ixsator.rewards.data_model.PrePayResponse;
import com.ixsator.rewards.data_model.PrefDealerRequestBody;
import com.ixsator.rewards.data_model.PrefDealerResponseModel;
import com.ixsator.rewards.data_model.RescheduleBookingRequest;
import com.ixsator.rewards.data_model.RescheduleBookingResponse;
import com.ixsator.rewards.data_model.SaveBookingRequest;
import com.ixsator.rewards.data_model.SaveBookingResponse;
import com.ixsator.rewards.data_model.SendInvoiceDocumentReq;
import com.ixsator.rewards.data_model.SendInvoiceDocumentRes;
import com.ixsator.rewards.data_model.SendInvoiceReq;
import com.ixsator.rewards.data_model.SendInvoiceRes;
import com.ixsator.rewards.data_model.SendMSREmailRequest;
import com.ixsator.rewards.data_model.ServiceTypeRequest;
import com.ixsator.rewards.data_model.ServiceTypeResponse;
import com.ixsator.rewards.data_model.SlotsRequestBody;
import com.ixsator.rewards.data_model.SlotsResponseBody;
import com.ixsator.rewards.data_model.SlotsTimeRequestBody;
import com.ixsator.rewards.data_model.SlotsTimeResponseBody;
import com.ixsator.rewards.data_model.UpcomingBookingRequest;
import com.ixsator.rewards.data_model.UpcomingBookingResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface BookServiceRequest {
    /**
     * No method here depends on another at the type level, so any order, such as fetching slots
     * before calling bookNow, has to be kept by the caller.
     */
    @POST(value = "sp-get-nappnt-slot")
    Observable<SlotsResponseBody> getBookingSlots(@Body SlotsRequestBody request);

    @POST(value = "SP-INSERT-NAPPNT-DTL")
    Observable<BookNowResponseBody> bookNow(@Body BookNowRequestBody request);

    @POST(value = "prefered-dealer")
    Observable<PrefDealerResponseModel> getPreferredDealer(@Body PrefDealerRequestBody request);

    /**
     * Rescheduling posts to its own update path with its own request and response models, separate
     * from the insert path used by bookNow.
     */
    @POST(value = "SP-UPDATE-NAPPNT-DTL")
    Observable<RescheduleBookingResponse> rescheduleBooking(@Body RescheduleBookingRequest request);

    @POST(value = "get_upcoming_booking")
    Observable<UpcomingBookingResponse> upcomingBooking(@Body UpcomingBookingRequest request);

    @POST(value = "cancelBooking")
    Observable<CancelBookingResponse> cancelBooking(@Body CancelBookingRequest request);

    @POST(value = "vl_process")
    Observable<BookSupportResponseBody> bookSupport(@Body BookSupportRequestBody request);

    @POST(value = "addVehicle")
    Observable<AddVehicleResponse> addNewCar(@Body AddVehicleRequest request);

    @POST(value = "fetchVehicle")
    Observable<FetchVehicleResponse> fetchCar(@Body FetchVehicleRequest request);

    /**
     * completedBooking shares UpcomingBookingResponse with upcomingBooking but sends a different
     * request type, so a field added to that response model has to make sense for both lists.
     */
    @POST(value = "get_completed_booking")
    Observable<UpcomingBookingResponse> completedBooking(@Body BookingRequest request);

    /**
     * getBookingSlotTimes uses a different path and different models from getBookingSlots, and
     * neither call feeds the other inside this interface.
     */
    @POST(value = "service-booking-calendar")
    Observable<SlotsTimeResponseBody> getBookingSlotTimes(@Body SlotsTimeRequestBody request);

    /**
     * prePay and postPay are separate paths with separate request and response models, and nothing
     * here links the two calls.
     */
    @POST(value = "prepay_request")
    Observable<PrePayResponse> prePay(@Body PreBookingRequest request);

    @POST(value = "postpay_request")
    Observable<PostPayResponse> postPay(@Body PostPayRequest request);

    @POST(value = "save_booking")
    Observable<SaveBookingResponse> saveBook(@Body SaveBookingRequest request);

    /**
     * sendDocumentInvoice and sendInvoice post to the same "sendInvoice" path with different
     * request and response models. The server has to accept both body shapes, and the reply is
     * parsed into whichever response type the chosen method declares.
     */
    @POST(value = "sendInvoice")
    Observable<SendInvoiceDocumentRes> sendDocumentInvoice(@Body SendInvoiceDocumentReq request);

    @POST(value = "sendInvoice")
    Observable<SendInvoiceRes> sendInvoice(@Body SendInvoiceReq request);

    @POST(value = "SP-CHECK-FREE-SRV")
    Observable<ServiceTypeResponse> serviceType(@Body ServiceTypeRequest request);

    @POST(value = "send_email")
    Observable<MailResponse> sendMsrEmail(@Body SendMSREmailRequest sendMSREmailRequest);

    @POST(value = "MOS-STATUS-TRACKING-API")
    Observable<MOSStatusResponse> getMOSStatus(@Body MOSStatusRequest request);


    /**
     * Cancellation is a separate path from status tracking and does not query status first, so a
     * caller that needs the current state calls getMOSStatus itself.
     */
    @POST(value = "MOS-CANCELLATION-API")
    Observable<MOSCancelResponse> cancelMOS(@Body MOSCancelRequest request);
}
