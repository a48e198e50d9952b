// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * A car's service record (retrofit ServiceHistoryRequest and ServiceAdvisorRequest):
 * "vehicle-service-history", "sp-get-nappnt-history-dtl" (cars in the workshop now),
 * "sp-get-tracking-dtl" (their job cards), "sp-payment-details", "sp-pendappoint-last7d" (booked
 * appointments), "SP-GET-CANCEL-REASON", "sp-cancel-appt" and "service-advisor-list".
 *
 * Reads "service_history", "service_payments" and "appointments" (STATUS BOOKED, IN_SERVICE with a
 * job card JC_NUM, or CANCELLED), naming dealers and advisors from "dealers" and "service_advisors".
 */
final class ServiceHistoryEndpoints {
    private ServiceHistoryEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("vehicle-service-history", request -> history(store, request));
        server.handle("sp-get-nappnt-history-dtl", request -> inWorkshop(store, request));
        server.handle("sp-get-tracking-dtl", request -> tracking(store, request));
        server.handle("sp-payment-details", request -> payments(store, request));
        server.handle("sp-pendappoint-last7d", request -> pending(store, request));
        server.handle("SP-GET-CANCEL-REASON", request -> obj("error_cd", "0", "error_msg", "Success",
                "result", obj("PO_ERR_CD", 0, "PO_ERR_MSG", "Success", "PO_REASON", Util.objects(store.list("cancel_reasons")))));
        server.handle("sp-cancel-appt", request -> cancel(store, request));
        server.handle("service-advisor-list", request -> advisors(store, request));
    }

    /** ServiceHistoryRequestModel {vin, channel} -> ServiceHistoryResponseModel: the car's services, latest first. */
    private static Object history(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) {
            return obj("error_cd", 1, "error_message", "Vehicle not found", "result", obj("P_ERROR_CD", "1", "P_ERROR_DESC", "Vehicle not found", "P_HISTORY_REFCUR", new JsonArray()));
        }
        List<JsonObject> visits = store.where("service_history", "VIN", str(car, "vin"));
        visits.sort(Comparator.comparing((JsonObject v) -> String.valueOf(str(v, "RO_DATE"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject visit : visits) {
            JsonObject item = Util.without(visit, "VIN");
            // The app reads ACTUAL_DATE as yyyy-MM-dd'T'HH:mm:ss (AppUtils.formatDateTime).
            java.time.LocalDateTime done = Util.dateTime(str(visit, "ACTUAL_DATE"));
            if (done != null) item.addProperty("ACTUAL_DATE", done.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            JsonObject dealer = DealerEndpoints.dealer(store, str(visit, "DEALER_MAP_CD"));
            if (dealer != null) {
                item.addProperty("DEALER_NAME", str(dealer, "DEALER_NAME"));
                item.addProperty("DLR_ADDRESS", str(dealer, "DLR_ADDRESS"));
            }
            out.add(item);
        }
        return obj("error_cd", 0, "error_message", "Success",
                "result", obj("P_ERROR_CD", "0", "P_ERROR_DESC", out.isEmpty() ? "No service history" : "Success", "P_HISTORY_REFCUR", out));
    }

    /** RunningServiceRequestBody {vin} -> RunningServiceResponseModel: the car's appointments now in the workshop. */
    private static Object inWorkshop(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("error_cd", 1, "error_message", "Vehicle not found", "result", obj("PO_ERR_CD", "1", "PO_ERR_MSG", "Vehicle not found", "PO_APPNT_REFCUR", new JsonArray()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointments(store, str(car, "vin"), "IN_SERVICE")) {
            JsonObject dealer = DealerEndpoints.dealer(store, str(a, "DEALER_MAP_CD"));
            JsonObject sa = advisor(store, a);
            out.add(obj("VECHILEMODEL", str(a, "VECHILEMODEL"), "APPNT_FOR_DT", str(a, "APPNT_FOR_DT"), "JC_NUM", str(a, "JC_NUM"),
                    "SA_CODE", str(a, "SA_CODE"), "REG_NUM", str(a, "REG_NUM"), "DEMAND_JOBS", str(a, "DEMAND_JOBS"),
                    "SRV_TYPE_CD", str(a, "SRV_TYPE_CD"), "DEALER_CODE", str(a, "DEALER_MAP_CD"), "ODOMETER_READING", a.get("ODOMETER_READING"),
                    "PICKUP_TYPE", str(a, "PICKUP_TYPE"), "DEALER_NAME", str(dealer, "DEALER_NAME"), "CONFIRMED_YN", str(a, "CONFIRMED_YN"),
                    "SA_NAME", str(sa, "employeeName"), "SRV_TYPE_DESC", serviceName(store, a), "APPNT_NUM", str(a, "APPNT_NUM"),
                    "PICKUP_REMARKS", str(a, "PICKUP_REMARKS"), "TIME_SLOT", str(a, "TIME_SLOT")));
        }
        return obj("error_cd", 0, "error_message", "Success",
                "result", obj("PO_ERR_CD", "0", "PO_ERR_MSG", out.isEmpty() ? "No service in progress" : "Success", "PO_APPNT_REFCUR", out));
    }

    /** ServiceTrackingRequestModel {vin} -> ServiceTrackingResponseModel: the open job cards (RO_STATUS 1 opened, 2 in progress, 3 ready). */
    private static Object tracking(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("error_cd", 1, "error_msg", "Vehicle not found", "result", obj("P_ERR_CD", 1, "P_ERR_MSG", "Vehicle not found", "P_JOB_CARD", new JsonArray()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointments(store, str(car, "vin"), "IN_SERVICE")) {
            if (Util.blank(str(a, "JC_NUM"))) continue;
            JsonObject dealer = DealerEndpoints.dealer(store, str(a, "DEALER_MAP_CD"));
            JsonObject sa = advisor(store, a);
            JsonArray lines = dealer == null ? DealerEndpoints.addressLines(new JsonObject()) : DealerEndpoints.addressLines(dealer);
            out.add(obj("JC_NUM", str(a, "JC_NUM"), "OPENING_DATE", isoTime(str(a, "JC_OPENDATETIME")), "CLOSING_DATE", isoTime(str(a, "CLOSING_DATE")),
                    "SA_NAME", str(sa, "employeeName"), "SA_PHONE", str(sa, "mobile"), "PICKUP_FREE_YN", Util.blank(str(a, "PICKUP_TYPE")) || "SELF".equals(str(a, "PICKUP_TYPE")) ? "N" : "Y",
                    "PICKUP_TYPE", str(a, "PICKUP_TYPE"), "DEALER_PHONE_NUMBER1", str(dealer, "DEALER_PHONE_NUMBER1"), "RO_STATUS", a.get("RO_STATUS"),
                    "DEALER_NAME", str(dealer, "DEALER_NAME"), "DEALER_ADDRESS1", lines.get(0), "DEALER_ADDRESS2", lines.get(1), "DEALER_ADDRESS3", lines.get(2),
                    "VIN", str(a, "VIN"), "SRV_BOOK_NUM", str(a, "APPNT_NUM"), "SRV_TYPE_DESC", serviceName(store, a)));
        }
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_ERR_CD", 0, "P_ERR_MSG", out.isEmpty() ? "No job card open" : "Success", "P_JOB_CARD", out));
    }

    /** ServiceTrackingRequestModel {vin} -> PaymentDetailsResponseModel: the car's service payments, latest first. */
    private static Object payments(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("error_cd", 1, "error_message", "Vehicle not found", "result", null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject payment : store.where("service_payments", "VIN", str(car, "vin"))) out.add(Util.without(payment, "VIN"));
        out.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "TXN_DATE"))).reversed());
        // The app reads TXN_DATE as dd-MM-yyyy (PaymentHistoryAdapter).
        for (JsonObject p : out) {
            LocalDate day = Util.date(str(p, "TXN_DATE"));
            if (day != null) p.addProperty("TXN_DATE", day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        }
        return obj("error_cd", 0, "error_message", "Success", "result", out);
    }

    /** RunningServiceRequestBody {vin} -> FutureAppointmentsResponseModel: the car's booked appointments from a week back on. */
    private static Object pending(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("p_error_cd", 1, "p_error_msg", "Vehicle not found", "result", obj("p_pend_appointment", new JsonArray()));
        LocalDate from = Util.today().minusDays(7);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointments(store, str(car, "vin"), "BOOKED")) {
            LocalDate day = Util.date(str(a, "APPNT_FOR_DT"));
            if (day != null && day.isBefore(from)) continue;
            out.add(appointmentModel(store, a));
        }
        out.sort(Comparator.comparing((JsonObject a) -> String.valueOf(str(a, "APPNT_FOR_DT"))));
        return obj("p_error_cd", 0, "p_error", "N", "p_error_msg", out.isEmpty() ? "No pending appointment" : "Success", "result", obj("p_pend_appointment", out));
    }

    /** An appointment as AppointmentModel, with its dealer's and advisor's details. */
    static JsonObject appointmentModel(Store store, JsonObject a) {
        JsonObject dealer = DealerEndpoints.dealer(store, str(a, "DEALER_MAP_CD"));
        JsonObject sa = advisor(store, a);
        JsonArray lines = dealer == null ? DealerEndpoints.addressLines(new JsonObject()) : DealerEndpoints.addressLines(dealer);
        return obj("APPNT_NUM", str(a, "APPNT_NUM"), "APPNT_FOR_DT", appointmentTime(a), "DEALER_MAP_CD", a.get("DEALER_MAP_CD"),
                "LOC_CD", str(a, "LOC_CD"), "PARENT_GROUP", str(a, "PARENT_GROUP"), "DEALER_NAME", str(dealer, "DEALER_NAME"),
                "DEALER_ADDRESS1", lines.get(0), "DEALER_ADDRESS2", lines.get(1), "DEALER_ADDRESS3", lines.get(2),
                "SA_CODE", str(a, "SA_CODE"), "SA_NAME", str(sa, "employeeName"), "SA_CONTACT_PHONE", str(sa, "mobile"),
                "SRV_TYPE_CD", str(a, "SRV_TYPE_CD"), "SRV_TYPE_DESC", serviceName(store, a), "ODOMETER_READING", a.get("ODOMETER_READING"),
                "TIME_SLOT", str(a, "TIME_SLOT"), "BOOKING_SLOT_TIME", slotTime(a), "CONFIRMED_YN", str(a, "CONFIRMED_YN"),
                "JC_OPENDATETIME", str(a, "JC_OPENDATETIME"));
    }

    /** The appointment's day and time as AppointmentModel has them, "dd-MMM-yyyy HH:mm" (e.g. "22-Dec-2026 10:00"). */
    private static String appointmentTime(JsonObject a) {
        LocalDate day = Util.date(str(a, "APPNT_FOR_DT"));
        if (day == null) return str(a, "APPNT_FOR_DT");
        String time = BookingEndpoints.normalTime(str(a, "BOOKING_SLOT_TIME"));
        return day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH)) + " " + (time == null ? "00:00" : time);
    }

    /** The booked half hour as AppointmentModel has it, "HHmm-HHmm" (e.g. "1000-1030"). */
    private static String slotTime(JsonObject a) {
        String time = BookingEndpoints.normalTime(str(a, "BOOKING_SLOT_TIME"));
        if (time == null) return str(a, "BOOKING_SLOT_TIME");
        java.time.LocalTime start = Util.time(time);
        return start.toString().replace(":", "") + "-" + start.plusMinutes(30).toString().replace(":", "");
    }

    /**
     * AppointmentCancelRequestModel {btn (the appointment number), parent, dealer, loc, reason_cd}
     * -> AppointmentCancelResponseModel: result.PO_ERR_CD 0 and PO_CANCEL "Y" when the booked
     * appointment is cancelled (its time becomes free again), 1 with the reason otherwise.
     */
    private static Object cancel(Store store, Request request) {
        JsonObject a = store.find("appointments", "APPNT_NUM", request.field("btn"));
        if (a == null) return cancelReply(1, "Appointment " + request.field("btn") + " not found");
        if (!Util.blank(request.field("dealer")) && !Util.same(request.field("dealer"), str(a, "DEALER_MAP_CD"))) {
            return cancelReply(1, "Appointment " + str(a, "APPNT_NUM") + " is not with dealer " + request.field("dealer"));
        }
        if (!"BOOKED".equals(str(a, "STATUS"))) return cancelReply(1, "Appointment " + str(a, "APPNT_NUM") + " can no longer be cancelled");
        JsonObject reason = store.find("cancel_reasons", "REASON_CD", request.field("reason_cd"));
        if (reason == null) return cancelReply(1, "Please choose a cancellation reason");
        a.addProperty("STATUS", "CANCELLED");
        a.addProperty("CANCEL_REASON", str(reason, "REASON_CD"));
        a.addProperty("CANCELLED_ON", Util.now());
        return obj("error_cd", "0", "error_msg", "Success", "result", obj("PO_ERR_CD", 0, "PO_CANCEL", "Y", "PO_ERR_MSG", "Appointment " + str(a, "APPNT_NUM") + " cancelled"));
    }

    private static JsonObject cancelReply(int code, String message) {
        return obj("error_cd", "0", "error_msg", message, "result", obj("PO_ERR_CD", code, "PO_CANCEL", "N", "PO_ERR_MSG", message));
    }

    /** ServiceAdvisorRequestModel {dealerMapCd, locCd} -> ServiceAdvisorResponseModel: the dealer's advisors (error true when none). */
    private static Object advisors(Store store, Request request) {
        String loc = request.field("locCd");
        List<JsonObject> out = Util.filter(DealerEndpoints.advisors(store, request.field("dealerMapCd")),
                a -> Util.blank(loc) || Util.same(loc, str(a, "locationCode")));
        if (out.isEmpty()) return obj("data", new JsonArray(), "error", true, "errors", "No service advisor found for dealer " + request.field("dealerMapCd"));
        return obj("data", out, "error", false, "errors", null);
    }

    /** A time as the tracking rows read it (ViewBindings.setDateText): yyyy-MM-dd'T'HH:mm:ss; blank stays blank. */
    private static String isoTime(String text) {
        java.time.LocalDateTime time = Util.dateTime(text);
        return time == null ? text : time.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    private static List<JsonObject> appointments(Store store, String vin, String status) {
        return Util.filter(store.where("appointments", "VIN", vin), a -> status.equals(str(a, "STATUS")));
    }

    private static JsonObject advisor(Store store, JsonObject appointment) {
        JsonObject sa = store.find("service_advisors", "employeeCode", str(appointment, "SA_CODE"));
        return sa == null ? new JsonObject() : sa;
    }

    private static String serviceName(Store store, JsonObject appointment) {
        JsonObject type = store.find("service_types", "SRV_TYPE_CD", str(appointment, "SRV_TYPE_CD"));
        return type == null ? str(appointment, "SRV_TYPE_CD") : str(type, "SRV_TYPE_DESC");
    }
}
