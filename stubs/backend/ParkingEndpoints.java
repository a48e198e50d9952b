// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * Parking (retrofit ParkingListRequest, the parking part of BookServiceRequest, FeedbackRequest):
 * "NEARBY-PARKING", "get_parking_details", "update_favorite_parking", "fetch_favorite_parkings",
 * "delete_favorite_parking", "prepay_request", "postpay_request", "get_upcoming_booking",
 * "get_completed_booking", "cancelBooking", "save_booking", "sendInvoice", "send_email",
 * "addVehicle", "fetchVehicle" and "SAVE-FEEDBACK".
 *
 * "parkings" hold Parking fields plus onlineSlots, the cars the parking takes from online bookings
 * at one time. A booking ("parking_bookings", UpcomingData fields) starts PAYMENT_PENDING at
 * prepay (holding its slot for 15 minutes), becomes CONFIRMED or FAILED with the payment result
 * the app reports at postpay, and may be CANCELLED; a confirmed one whose end has passed is listed
 * as COMPLETED. Prices follow the parking's durationCharges and "parking_rules" (convenienceFee,
 * taxPercent, firstBookingCoupon).
 */
final class ParkingEndpoints {
    private static final List<String> BOOKING_KEYS = List.of("id", "bookingNumber", "customerId", "startDateTime", "endDateTime", "parkingIdNumber",
            "vehicleMake", "vehicleModel", "vehicleRegistrationNumber", "cost", "convenienceFee", "tax", "totalCost", "paymentMode", "aggregatorId",
            "aggregatorName", "status", "paymentStatus", "addressDetails", "name", "displayName", "feedbackDetails", "contactDetails", "rating",
            "photoDetailsDto", "weatherDetails", "discountAmount", "cancellationAvailable", "orderId", "couponApplied");
    private static final long PENDING_HOLD_MINUTES = 15;

    private ParkingEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("NEARBY-PARKING", request -> nearby(store, request));
        server.handle("get_parking_details", request -> details(store, request));
        server.handle("update_favorite_parking", request -> favourite(store, request, true));
        server.handle("delete_favorite_parking", request -> favourite(store, request, false));
        server.handle("fetch_favorite_parkings", request -> favourites(store, request));
        server.handle("prepay_request", request -> prepay(store, request));
        server.handle("postpay_request", request -> postpay(store, request));
        server.handle("get_upcoming_booking", request -> bookings(store, request, true));
        server.handle("get_completed_booking", request -> bookings(store, request, false));
        server.handle("cancelBooking", request -> cancel(store, request));
        server.handle("save_booking", request -> save(store, request));
        server.handle("sendInvoice", request -> invoice(store, request));
        server.handle("send_email", request -> helpMail(store, request));
        server.handle("addVehicle", request -> addVehicle(store, request));
        server.handle("fetchVehicle", request -> vehicles(store, request));
        server.handle("SAVE-FEEDBACK", request -> feedback(store, request));
    }

    // ---- finding parkings

    /**
     * CarParkingRequestModel {latitude, longitude, radius (m), openingTime, closingTime (the
     * wanted entry and exit), customerId, ...} -> CarParkingResponseModel: the parkings within the
     * radius, nearest first; availableParking counts those with a free online slot for that time.
     */
    private static Object nearby(Store store, Request request) {
        double lat = request.number("latitude", Double.NaN);
        double lon = request.number("longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon) || (lat == 0 && lon == 0)) return obj("status", "Failure", "message", "latitude and longitude are required", "data", null);
        double radius = request.number("radius", 0);
        if (radius <= 0) radius = 2000;
        LocalDateTime[] window = window(request.field("openingTime"), request.field("closingTime"));
        String customer = request.field("customerId");
        List<JsonObject> found = new ArrayList<>();
        int available = 0;
        boolean coupon = false;
        for (JsonObject parking : store.objects("parkings")) {
            double km = Util.distanceKm(lat, lon, lat(parking), lon(parking));
            if (km * 1000 > radius) continue;
            JsonObject item = parkingOut(store, parking, customer, window);
            item.addProperty("distance", Util.km(km));
            item.addProperty("km", km);
            found.add(item);
            String status = availability(store, parking, window[0], window[1], null);
            if ("Available".equals(status) || "Filling Fast".equals(status)) available++;
            coupon |= item.get("isFreeCouponApplicable").getAsBoolean();
        }
        found.sort(Comparator.comparingDouble(p -> p.get("km").getAsDouble()));
        found.forEach(p -> p.remove("km"));
        return obj("status", "Success", "data", obj("availableParking", available, "isFreeCouponApplicable", coupon, "parking", found));
    }

    /**
     * CarParkingDetailsReq {parkingIdNumber (or parkingName), start, end, destinationLatitude, destinationLongitude (the user),
     * customerId, ...} -> ParkingResponseModel: availibilityStatus ("Available", "Filling Fast",
     * "Online slots are full", "Currently closed", "Online booking unavailable") and the price of
     * that stay; status "Failure" with errorMessage for an unknown parking or a bad time range.
     */
    private static Object details(Store store, Request request) {
        JsonObject parking = parking(store, request.field("parkingIdNumber"));
        if (parking == null) parking = parkingByName(store, request.field("parkingName"));
        if (parking == null) return obj("status", "Failure", "errorMessage", "Parking not found", "isFreeCouponApplicable", false);
        LocalDateTime start = Util.dateTime(request.field("start"));
        LocalDateTime end = Util.dateTime(request.field("end"));
        if (start == null || end == null || !end.isAfter(start)) {
            return obj("status", "Failure", "errorMessage", "start and end (yyyy-MM-dd HH:mm:ss, end after start) are required", "isFreeCouponApplicable", false);
        }
        JsonObject quote = quote(store, parking, start, end);
        boolean coupon = couponFor(store, parking, request.field("customerId"));
        JsonObject answer = obj("status", "Success", "availibilityStatus", availability(store, parking, start, end, null),
                "isFreeCouponApplicable", coupon, "couponApplied", coupon ? str(store.section("parking_rules"), "firstBookingCoupon") : "",
                "rate_card", rateCard(parking), "weatherDetails", obj("date", start.toLocalDate().toString()));
        for (String key : new String[]{"cost", "convenienceFee", "tax", "totalCost"}) answer.add(key, quote.get(key));
        // The app sends the parking's own position as latitude/longitude and the user's as destinationLatitude/Longitude.
        double userLat = request.number("destinationLatitude", Double.NaN);
        double userLon = request.number("destinationLongitude", Double.NaN);
        if (!Double.isNaN(userLat) && !Double.isNaN(userLon)) {
            double km = Util.distanceKm(userLat, userLon, lat(parking), lon(parking));
            // Walking distance in metres and time in seconds (5 km/h), as the detail screen reads them.
            answer.add("walkingDetails", obj("distance", String.valueOf(Math.round(km * 1000)), "duration", String.valueOf(Math.max(1, Math.round(km / 5.0 * 3600)))));
        }
        return answer;
    }

    // ---- favourites

    /** UpdateFavParkingRequest {customerId, parkingIdNumber}: status FAVORITE.PARKING.ADDED / .DELETED on success. */
    private static Object favourite(Store store, Request request, boolean add) {
        String customer = request.field("customerId");
        if (store.customer(customer) == null) return obj("status", "CUSTOMER.NOT.FOUND", "message", "Customer not found");
        JsonObject parking = parking(store, request.field("parkingIdNumber"));
        if (parking == null) return obj("status", "PARKING.NOT.FOUND", "message", "Parking not found");
        JsonObject existing = null;
        for (JsonObject f : store.where("favorite_parkings", "customerId", customer)) {
            if (Util.same(str(f, "parkingIdNumber"), str(parking, "parkingIdNumber"))) existing = f;
        }
        if (add) {
            if (existing == null) store.list("favorite_parkings").add(obj("customerId", customer, "parkingIdNumber", str(parking, "parkingIdNumber")));
            return obj("status", "FAVORITE.PARKING.ADDED", "message", str(parking, "name") + " added to favourites");
        }
        if (existing == null) return obj("status", "FAVORITE.PARKING.NOT.FOUND", "message", str(parking, "name") + " is not a favourite");
        store.remove(store.list("favorite_parkings"), existing);
        return obj("status", "FAVORITE.PARKING.DELETED", "message", str(parking, "name") + " removed from favourites");
    }

    /** FetchParkingRequest {customerId, openingTime, closingTime} -> CarParkingResponseModel of the customer's favourites. */
    private static Object favourites(Store store, Request request) {
        String customer = request.field("customerId");
        if (store.customer(customer) == null) return obj("status", "Failure", "message", "Customer not found", "data", null);
        LocalDateTime[] window = window(request.field("openingTime"), request.field("closingTime"));
        List<JsonObject> out = new ArrayList<>();
        int available = 0;
        for (JsonObject f : store.where("favorite_parkings", "customerId", customer)) {
            JsonObject parking = parking(store, str(f, "parkingIdNumber"));
            if (parking == null) continue;
            out.add(parkingOut(store, parking, customer, window));
            String status = availability(store, parking, window[0], window[1], null);
            if ("Available".equals(status) || "Filling Fast".equals(status)) available++;
        }
        return obj("status", "Success", "data", obj("availableParking", available, "isFreeCouponApplicable", false, "parking", out));
    }

    // ---- bookings

    /**
     * PreBookingRequest -> PrePayResponse: records the booking, PAYMENT_PENDING and UNPAID, priced
     * by the server, and returns its orderId for the payment; status "Failure" with errorMessage
     * when the customer or parking is unknown, the times are bad or the parking has no slot.
     */
    private static Object prepay(Store store, Request request) {
        JsonObject customer = store.customer(request.field("customerId"));
        if (customer == null) return payFailure("Customer not found");
        JsonObject parking = parking(store, request.field("parkingIdNumber"));
        if (parking == null) return payFailure("Parking not found");
        LocalDateTime start = Util.dateTime(request.field("startDateTime"));
        LocalDateTime end = Util.dateTime(request.field("endDateTime"));
        if (start == null || end == null || !end.isAfter(start)) return payFailure("startDateTime and endDateTime (end after start) are required");
        if (start.isBefore(LocalDateTime.now().minusMinutes(5))) return payFailure("The start time has already passed");
        if (Util.blank(request.field("vehicleNumber"))) return payFailure("vehicleNumber is required");
        String status = availability(store, parking, start, end, null);
        if (!"Available".equals(status) && !"Filling Fast".equals(status)) return payFailure(status);
        JsonObject quote = quote(store, parking, start, end);
        boolean coupon = couponFor(store, parking, str(customer, "SVOC_ID"));
        long orderId = store.nextNumber("parking_order", 5001);
        JsonObject address = parking.getAsJsonObject("address");
        JsonObject booking = obj("id", store.nextNumber("parking_booking", 1), "bookingNumber", null, "orderId", orderId,
                "customerId", str(customer, "SVOC_ID"), "customerPhoneNumber", Util.firstNonBlank(request.field("customerPhoneNumber"), str(customer, "MOBILE")),
                "customerEmail", Util.firstNonBlank(request.field("customerEmail"), str(customer, "EMAIL")),
                "startDateTime", start.format(Util.DATE_TIME), "endDateTime", end.format(Util.DATE_TIME),
                "parkingIdNumber", str(parking, "parkingIdNumber"), "name", str(parking, "name"), "displayName", str(parking, "displayName"),
                "vehicleMake", request.field("vehicleMake"), "vehicleModel", request.field("vehicleModel"),
                "vehicleRegistrationNumber", request.field("vehicleNumber").toUpperCase(Locale.ROOT),
                "cost", quote.get("cost"), "convenienceFee", quote.get("convenienceFee"), "tax", quote.get("tax"), "totalCost", quote.get("totalCost"),
                "aggregatorId", parking.get("aggregatorId"), "aggregatorName", str(parking, "aggregatorName"),
                "status", "PAYMENT_PENDING", "paymentStatus", "UNPAID", "addressDetails", address == null ? null : address.deepCopy(),
                "couponApplied", coupon, "discountAmount", "0", "createdAt", Util.now(), "sourceSystem", request.field("sourceSystem"));
        store.list("parking_bookings").add(booking);
        return obj("status", "Success", "message", "Order " + orderId + " created for Rs " + str(quote, "totalCost"),
                "data", obj("orderId", String.valueOf(orderId), "couponCode", coupon ? str(store.section("parking_rules"), "firstBookingCoupon") : null));
    }

    private static JsonObject payFailure(String message) {
        return obj("status", "Failure", "message", message, "errorMessage", message, "data", null);
    }

    /**
     * PostPayRequest {orderId, transactionId, transactionStatus, transactionMode} -> PostPayResponse:
     * the payment result the app got from the gateway. SUCCESS (or CAPTURED) confirms the booking
     * and gives it a bookingIdNumber; anything else marks it FAILED and answers "Failure".
     */
    private static Object postpay(Store store, Request request) {
        JsonObject booking = byOrder(store, request.field("orderId"));
        if (booking == null) return obj("status", "Failure", "message", "Order " + request.field("orderId") + " not found", "errorMessage", "Order not found");
        if (!"PAYMENT_PENDING".equals(str(booking, "status"))) {
            return obj("status", "Failure", "message", "Order " + request.field("orderId") + " is already " + str(booking, "status"), "errorMessage", "Order already settled");
        }
        String result = String.valueOf(request.field("transactionStatus")).toUpperCase(Locale.ROOT);
        booking.addProperty("transactionId", request.field("transactionId"));
        booking.addProperty("paymentMode", Util.firstNonBlank(request.field("transactionMode"), "ONLINE_PAYMENT"));
        if (!result.equals("SUCCESS") && !result.equals("CAPTURED")) {
            booking.addProperty("status", "FAILED");
            booking.addProperty("paymentStatus", "FAILED");
            return obj("status", "Failure", "message", "Payment " + result.toLowerCase(Locale.ROOT) + "; the booking was not made", "errorMessage", "Payment failed");
        }
        String number = "PB-" + store.nextNumber("parking_booking_number", 1001);
        booking.addProperty("bookingNumber", number);
        booking.addProperty("status", "CONFIRMED");
        booking.addProperty("paymentStatus", "PAID");
        JsonObject parking = parking(store, str(booking, "parkingIdNumber"));
        NotificationEndpoints.notify(store, str(booking, "customerId"), "Parking booked",
                "Booking " + number + " at " + str(parking, "name") + " from " + str(booking, "startDateTime") + " is confirmed.");
        return obj("status", "Success", "message", "Booking confirmed",
                "data", obj("transactionId", request.number("transactionId", 0) == 0 ? null : (long) request.number("transactionId", 0),
                        "bookingIdNumber", number, "couponCode", booking.get("couponApplied").getAsBoolean() ? str(store.section("parking_rules"), "firstBookingCoupon") : null));
    }

    /**
     * UpcomingBookingRequest {customer_id, showCancelledBookings, showFailedBookings} (upcoming:
     * not yet ended) or BookingRequest {customer_id, days, ...} (completed: ended within the last
     * days) -> UpcomingBookingResponse with status "Success".
     */
    private static Object bookings(Store store, Request request, boolean upcoming) {
        String customer = request.field("customer_id");
        if (store.customer(customer) == null) return obj("status", "Failure", "message", "Customer not found", "data", new JsonArray());
        boolean cancelled = !"false".equalsIgnoreCase(request.field("showCancelledBookings"));
        boolean failed = !"false".equalsIgnoreCase(request.field("showFailedBookings"));
        double days = request.number("days", 0);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject booking : store.where("parking_bookings", "customerId", customer)) {
            LocalDateTime end = Util.dateTime(str(booking, "endDateTime"));
            if (end == null || upcoming != end.isAfter(now)) continue;
            if (!upcoming && days > 0 && end.isBefore(now.minusDays((long) days))) continue;
            String status = str(booking, "status");
            if (("CANCELLED".equals(status) && !cancelled) || ("FAILED".equals(status) && !failed)) continue;
            out.add(bookingOut(booking));
        }
        out.sort(Comparator.comparing((JsonObject b) -> String.valueOf(str(b, "startDateTime"))));
        if (!upcoming) java.util.Collections.reverse(out);
        return obj("status", "Success", "message", out.size() + " booking(s)", "data", out);
    }

    /** CancelBookingRequest {orderId, refundMode} -> CancelBookingResponse: a confirmed booking that has not started is cancelled and refunded. */
    private static Object cancel(Store store, Request request) {
        JsonObject booking = byOrder(store, request.field("orderId"));
        if (booking == null) return obj("status", "Failure", "errorCode", "ORDER.NOT.FOUND", "errorMessage", "Booking not found");
        if (!Boolean.TRUE.equals(cancellable(booking))) {
            return obj("status", "Failure", "errorCode", "CANNOT.CANCEL", "errorMessage", "Booking " + str(booking, "bookingNumber") + " can no longer be cancelled");
        }
        String mode = Util.firstNonBlank(request.field("refundMode"), "SOURCE");
        booking.addProperty("status", "CANCELLED");
        booking.addProperty("paymentStatus", "REFUND_INITIATED");
        booking.addProperty("refundMode", mode);
        return obj("status", "Success", "message", "Booking " + str(booking, "bookingNumber") + " cancelled; a refund of Rs " + str(booking, "totalCost") + " is initiated to " + mode);
    }

    /** SaveBookingRequest {parkingIdNumber, startDate, endDate, ...} -> SaveBookingResponse: a saved quote with its bookingIdNumber. */
    private static Object save(Store store, Request request) {
        JsonObject parking = parking(store, request.field("parkingIdNumber"));
        if (parking == null) parking = parkingByName(store, request.field("parkingName"));
        if (parking == null) return Answer.status(404, obj("status", "Failure", "errorMessage", "Parking not found"));
        LocalDateTime start = Util.dateTime(request.field("startDate"));
        LocalDateTime end = Util.dateTime(request.field("endDate"));
        JsonObject quote;
        if (start != null && end != null && end.isAfter(start)) {
            quote = quote(store, parking, start, end);
        } else {
            int cost = (int) request.number("cost", 0);
            int fee = (int) request.number("convenienceFee", 0);
            int tax = (int) request.number("tax", 0);
            quote = obj("cost", cost, "convenienceFee", fee, "tax", tax, "totalCost", cost + fee + tax);
        }
        quote.addProperty("bookingIdNumber", store.nextId("SB-", 100));
        JsonObject saved = quote.deepCopy();
        saved.addProperty("parkingIdNumber", str(parking, "parkingIdNumber"));
        saved.addProperty("startDate", request.field("startDate"));
        saved.addProperty("endDate", request.field("endDate"));
        store.list("parking_quotes").add(saved);
        return quote;
    }

    /**
     * SendInvoiceReq / SendInvoiceDocumentReq {customerId, bookingId, customerEmail, action} ->
     * SendInvoiceRes / SendInvoiceDocumentRes (one answer fits both): the invoice link of a paid
     * booking, mailed too when action is "email".
     */
    private static Object invoice(Store store, Request request) {
        JsonObject booking = null;
        for (JsonObject b : store.objects("parking_bookings")) {
            if (Util.same(str(b, "bookingNumber"), request.field("bookingId")) || Util.same(str(b, "id"), request.field("bookingId"))) booking = b;
        }
        if (booking == null || (!Util.blank(request.field("customerId")) && !Util.same(str(booking, "customerId"), request.field("customerId")))) {
            return obj("status", "Failure", "errorMessage", "Booking " + request.field("bookingId") + " not found");
        }
        if (!"PAID".equals(str(booking, "paymentStatus")) && !"REFUND_INITIATED".equals(str(booking, "paymentStatus"))) {
            return obj("status", "Failure", "errorMessage", "The invoice is ready once the booking is paid");
        }
        String url = request.origin() + "/invoices/" + str(booking, "bookingNumber") + ".pdf";
        boolean mail = Util.contains(request.field("action"), "mail");
        if (mail) {
            String email = Util.firstNonBlank(request.field("customerEmail"), str(booking, "customerEmail"));
            if (Util.blank(email) || !email.contains("@")) return obj("status", "Failure", "errorMessage", "A valid customerEmail is required");
            BackendServer.log("Mail to " + email + ": invoice of " + str(booking, "bookingNumber") + " " + url);
            return obj("status", "Success", "message", "Invoice sent to " + email, "document_url", url);
        }
        return obj("status", "Success", "message", "Invoice ready", "document_url", url);
    }

    /**
     * SendMSREmailRequest (a help request about a booking) -> MailResponse: a ticket is raised and
     * mailed to Customer_Email. "status" rides along for the app code that reads it.
     */
    private static Object helpMail(Store store, Request request) {
        String email = request.field("Customer_Email");
        if (Util.blank(email) || !email.contains("@")) return obj("message", "Customer_Email is required", "Issuccess", false, "EmailStatus", "Failed", "status", "Failure");
        if (Util.blank(request.field("Desc", "Short_Desc"))) return obj("message", "Please describe the issue", "Issuccess", false, "EmailStatus", "Failed", "status", "Failure");
        String ticket = store.nextId("HT-", 7000);
        JsonObject saved = request.object().deepCopy();
        saved.addProperty("ticket", ticket);
        saved.addProperty("created", Util.now());
        store.list("help_tickets").add(saved);
        BackendServer.log("Mail to " + email + ": help ticket " + ticket + " (" + request.field("Short_Desc") + ")");
        return obj("message", "Ticket " + ticket + " raised; we will reach out on " + email, "Issuccess", true, "EmailStatus", "Success", "status", "Success");
    }

    /** FeedbackRequestModel {bookingNumber, customerId, rating 1-5, feedbackText, ...} -> FeedbackResponse: stored on the booking. */
    private static Object feedback(Store store, Request request) {
        JsonObject booking = null;
        for (JsonObject b : store.where("parking_bookings", "bookingNumber", request.field("bookingNumber"))) booking = b;
        if (booking == null) return obj("status", "Failure", "message", "Booking " + request.field("bookingNumber") + " not found");
        int rating = (int) request.number("rating", 0);
        if (rating < 1 || rating > 5) return obj("status", "Failure", "message", "rating must be 1 to 5");
        booking.add("feedbackDetails", obj("id", store.nextNumber("parking_feedback", 0), "customerId", str(booking, "customerId"),
                "parkingIdNumber", str(booking, "parkingIdNumber"), "rating", rating, "feedbackText", request.field("feedbackText")));
        booking.addProperty("rating", String.valueOf(rating));
        return obj("status", "Success", "message", "Thank you for your feedback");
    }

    // ---- the customer's cars for parking

    /**
     * AddVehicleRequest {customerId, vehicleNumber} -> AddVehicleResponse: VEHICLE.ADDED, or
     * VEHICLE.ALREADY.MAPPED / VEHICLE.NOT.FOUND with message, or another status with errorMessage.
     */
    private static Object addVehicle(Store store, Request request) {
        String customer = request.field("customerId");
        if (store.customer(customer) == null) return obj("status", "CUSTOMER.NOT.FOUND", "errorMessage", List.of("Customer not found"));
        String number = request.field("vehicleNumber");
        if (Util.blank(number)) return obj("status", "VALIDATION.ERROR", "errorMessage", List.of("vehicleNumber is required"));
        JsonObject car = store.vehicle(number);
        if (car == null) return obj("status", "VEHICLE.NOT.FOUND", "message", "No vehicle registered with number " + number.toUpperCase(Locale.ROOT));
        for (JsonObject known : parkingVehicles(store, customer)) {
            if (Util.same(str(known, "vehicleNumber"), str(car, "p_RegOUT"))) return obj("status", "VEHICLE.ALREADY.MAPPED", "message", str(car, "p_RegOUT") + " is already in your list");
        }
        store.list("parking_vehicles").add(obj("customerId", customer, "vehicleNumber", str(car, "p_RegOUT"), "vehicleModel", str(car, "p_Model")));
        return obj("status", "VEHICLE.ADDED", "message", str(car, "p_RegOUT") + " added");
    }

    /** FetchVehicleRequest {customerId} -> FetchVehicleResponse (status SUCCESS): the account's cars and those added for parking. */
    private static Object vehicles(Store store, Request request) {
        String customer = request.field("customerId");
        if (store.customer(customer) == null) return obj("status", "FAILURE", "message", "Customer not found");
        return obj("status", "SUCCESS", "message", "Success", "data", obj("vehiclesList", parkingVehicles(store, customer)));
    }

    private static List<JsonObject> parkingVehicles(Store store, String customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : Util.objects(store.mappedVehicles(store.customer(customerId)))) {
            out.add(obj("vehicleNumber", str(car, "p_RegOUT"), "vehicleModel", str(car, "p_Model")));
        }
        for (JsonObject added : store.where("parking_vehicles", "customerId", customerId)) out.add(Util.pick(added, "vehicleNumber", "vehicleModel"));
        return out;
    }

    // ---- shared

    private static JsonObject parking(Store store, String id) {
        return Util.blank(id) ? null : store.find("parkings", "parkingIdNumber", id);
    }

    private static JsonObject parkingByName(Store store, String name) {
        for (JsonObject p : store.objects("parkings")) if (Util.same(str(p, "name"), name) || Util.same(str(p, "displayName"), name)) return p;
        return null;
    }

    private static JsonObject byOrder(Store store, String orderId) {
        double wanted = Util.toDouble(orderId, Double.NaN);
        for (JsonObject b : store.objects("parking_bookings")) if (Util.dbl(b, "orderId", Double.NaN) == wanted) return b;
        return null;
    }

    private static double lat(JsonObject parking) {
        return Util.dbl(parking.getAsJsonObject("address"), "latitude", 0);
    }

    private static double lon(JsonObject parking) {
        return Util.dbl(parking.getAsJsonObject("address"), "longitude", 0);
    }

    /** The wanted entry and exit (now to two hours on when not given). */
    private static LocalDateTime[] window(String from, String to) {
        LocalDateTime start = Util.dateTime(from);
        LocalDateTime end = Util.dateTime(to);
        if (start == null) start = LocalDateTime.now().withSecond(0).withNano(0);
        if (end == null || !end.isAfter(start)) end = start.plusHours(2);
        return new LocalDateTime[]{start, end};
    }

    /** A parking as the app's Parking model: open or closed in the window, favourite for the customer, coupon for a first booking. */
    private static JsonObject parkingOut(Store store, JsonObject parking, String customerId, LocalDateTime[] window) {
        JsonObject item = Util.without(parking, "onlineSlots");
        boolean open = opensFor(parking, window[0], window[1]);
        item.addProperty("isParkingOpen", open);
        item.addProperty("isParkingClosed", !open);
        boolean favourite = false;
        for (JsonObject f : store.where("favorite_parkings", "customerId", customerId)) favourite |= Util.same(str(f, "parkingIdNumber"), str(parking, "parkingIdNumber"));
        item.addProperty("isParkingFavorite", favourite);
        item.addProperty("isFreeCouponApplicable", couponFor(store, parking, customerId));
        item.addProperty("isAdd", false);
        return item;
    }

    private static boolean opensFor(JsonObject parking, LocalDateTime start, LocalDateTime end) {
        if (parking.has("isOpenEntireTime") && parking.get("isOpenEntireTime").getAsBoolean()) return true;
        LocalTime open = Util.time(str(parking, "openingTime"));
        LocalTime close = Util.time(str(parking, "closingTime"));
        if (open == null || close == null) return true;
        return start.toLocalDate().equals(end.toLocalDate()) && !start.toLocalTime().isBefore(open) && !end.toLocalTime().isAfter(close);
    }

    /** The parking's availability for the stay, counting confirmed bookings and fresh pending ones that overlap it. */
    static String availability(Store store, JsonObject parking, LocalDateTime start, LocalDateTime end, JsonObject except) {
        if (parking.has("isBookingAllowed") && !parking.get("isBookingAllowed").getAsBoolean()) return "Online booking unavailable";
        if (!opensFor(parking, start, end)) return "Currently closed";
        int overlapping = 0;
        for (JsonObject b : store.where("parking_bookings", "parkingIdNumber", str(parking, "parkingIdNumber"))) {
            if (b == except || !holdsSlot(b)) continue;
            LocalDateTime bs = Util.dateTime(str(b, "startDateTime"));
            LocalDateTime be = Util.dateTime(str(b, "endDateTime"));
            if (bs != null && be != null && bs.isBefore(end) && start.isBefore(be)) overlapping++;
        }
        int slots = Util.integer(parking, "onlineSlots", 1);
        if (overlapping >= slots) return "Online slots are full";
        return overlapping == slots - 1 ? "Filling Fast" : "Available";
    }

    private static boolean holdsSlot(JsonObject booking) {
        String status = str(booking, "status");
        if ("CONFIRMED".equals(status)) return true;
        LocalDateTime created = Util.dateTime(str(booking, "createdAt"));
        return "PAYMENT_PENDING".equals(status) && created != null && created.isAfter(LocalDateTime.now().minusMinutes(PENDING_HOLD_MINUTES));
    }

    /** cost (the durationCharges step covering the stay, whole days at the 24 h rate), convenienceFee, tax and totalCost. */
    static JsonObject quote(Store store, JsonObject parking, LocalDateTime start, LocalDateTime end) {
        long hours = Math.max(1, (Duration.between(start, end).toMinutes() + 59) / 60);
        List<double[]> steps = steps(parking);
        double dayRate = steps.isEmpty() ? 0 : steps.get(steps.size() - 1)[1];
        double maxHours = steps.isEmpty() ? 24 : steps.get(steps.size() - 1)[0];
        double cost = 0;
        while (hours > maxHours) {
            cost += dayRate;
            hours -= (long) maxHours;
        }
        for (double[] step : steps) {
            if (step[0] >= hours) {
                cost += step[1];
                break;
            }
        }
        JsonObject rules = store.section("parking_rules");
        int fee = Util.integer(rules, "convenienceFee", 0);
        int tax = (int) Math.round((cost + fee) * Util.dbl(rules, "taxPercent", 0) / 100);
        return obj("cost", (int) cost, "convenienceFee", fee, "tax", tax, "totalCost", (int) cost + fee + tax);
    }

    /** The four-wheeler durationCharges as (hours, amount), shortest first. */
    private static List<double[]> steps(JsonObject parking) {
        List<double[]> steps = new ArrayList<>();
        for (JsonObject vehicle : Util.objects(parking.getAsJsonArray("vehicle"))) {
            for (JsonObject charge : Util.objects(vehicle.getAsJsonArray("durationCharges"))) {
                steps.add(new double[]{Util.dbl(charge, "duration", 0), Util.dbl(charge, "amount", 0)});
            }
            if (!steps.isEmpty()) break;
        }
        steps.sort(Comparator.comparingDouble(s -> s[0]));
        return steps;
    }

    private static JsonObject rateCard(JsonObject parking) {
        JsonObject card = new JsonObject();
        for (double[] step : steps(parking)) card.addProperty(String.valueOf((int) step[0]), (int) step[1]);
        return card;
    }

    /** The first-booking coupon: offered by the parking and the customer has no paid booking yet. */
    private static boolean couponFor(Store store, JsonObject parking, String customerId) {
        if (!parking.has("isFreeCouponApplicable") || !parking.get("isFreeCouponApplicable").getAsBoolean() || Util.blank(customerId)) return false;
        for (JsonObject b : store.where("parking_bookings", "customerId", customerId)) if ("PAID".equals(str(b, "paymentStatus"))) return false;
        return true;
    }

    private static Boolean cancellable(JsonObject booking) {
        LocalDateTime start = Util.dateTime(str(booking, "startDateTime"));
        return "CONFIRMED".equals(str(booking, "status")) && start != null && start.isAfter(LocalDateTime.now());
    }

    /** A booking as UpcomingData; a confirmed one that has ended shows as COMPLETED. */
    private static JsonObject bookingOut(JsonObject booking) {
        JsonObject out = Util.pick(booking, BOOKING_KEYS.toArray(new String[0]));
        LocalDateTime end = Util.dateTime(str(booking, "endDateTime"));
        if ("CONFIRMED".equals(str(booking, "status")) && end != null && end.isBefore(LocalDateTime.now())) out.addProperty("status", "COMPLETED");
        out.addProperty("cancellationAvailable", cancellable(booking));
        out.addProperty("isExpande", true);
        if (out.get("couponApplied").isJsonNull()) out.addProperty("couponApplied", false);
        return out;
    }
}
