// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * Service appointments (retrofit BookServiceRequest's service part and DemandRepairRequest):
 * "sp-get-nappnt-slot", "service-booking-calendar", "SP-INSERT-NAPPNT-DTL", "SP-UPDATE-NAPPNT-DTL",
 * "prefered-dealer", "SP-CHECK-FREE-SRV", "sp-get-demand-jobs", "pms-jobs-api", "SP-GET-SRV-PART-LAB".
 *
 * Each service advisor takes one car per time of a slot ("booking_slots": the day's two-hour groups,
 * SLOT_CD the start and end hour as the slot popup shows it, e.g. "0911", with their TIMINGS) on a
 * day; an appointment (BOOKED or IN_SERVICE, in "appointments") takes its advisor's time, so the
 * calendar shows it as no longer available and a second booking of it is refused.
 * Free services (service_types with FREE_YN Y) are used up by the car's history and open bookings.
 */
final class BookingEndpoints {
    static final List<String> OPEN = List.of("BOOKED", "IN_SERVICE");

    private BookingEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("sp-get-nappnt-slot", request -> slots(store, request));
        server.handle("service-booking-calendar", request -> calendar(store, request));
        server.handle("SP-INSERT-NAPPNT-DTL", request -> book(store, request));
        server.handle("SP-UPDATE-NAPPNT-DTL", request -> reschedule(store, request));
        server.handle("prefered-dealer", request -> preferredDealer(store, request));
        server.handle("SP-CHECK-FREE-SRV", request -> freeServices(store, request));
        server.handle("sp-get-demand-jobs", request -> demandJobs(store, request));
        server.handle("pms-jobs-api", request -> pmsJobs(store, request));
        server.handle("SP-GET-SRV-PART-LAB", request -> costEstimate(store, request));
    }

    /** SlotsRequestBody {pmc, today}: the day's slots (SLOT_CD, SLOT_DESC); with today 1 only those with a time still ahead. */
    private static Object slots(Store store, Request request) {
        boolean today = request.number("today", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject slot : store.objects("booking_slots")) {
            boolean ahead = !today || Util.strings(slot.getAsJsonArray("TIMINGS")).stream().anyMatch(t -> !past(Util.today(), t));
            if (ahead) out.add(obj("SLOT_CD", str(slot, "SLOT_CD"), "SLOT_DESC", str(slot, "SLOT_DESC"), "isSelected", false));
        }
        return obj("error_cd", 0, "error_msg", out.isEmpty() ? "No slots left today" : "Success", "result", obj("PO_APPNT_SLOT_REFCUR", out));
    }

    /**
     * SlotsTimeRequestBody {dealerMapCd, parentGroup, date, locCd, slotCd, saCd, today} ->
     * SlotsTimeResponseBody: per advisor (the one asked for, else all of the dealer's) the slots
     * (slotCode "HHhh") with each half hour's availableYn and time "HHmm-HHmm" as the slot popup's
     * rows read it. error true with errors.errors[0].errorMessage otherwise.
     */
    private static Object calendar(Store store, Request request) {
        JsonObject dealer = DealerEndpoints.dealer(store, request.field("dealerMapCd"));
        if (dealer == null) return calendarError("DEALER_NOT_FOUND", "Dealer not found");
        LocalDate day = Util.date(request.field("date"));
        if (day == null) return calendarError("INVALID_DATE", "date is required (yyyy-MM-dd)");
        if (day.isBefore(Util.today())) return calendarError("PAST_DATE", "Please choose today or a later date");
        List<JsonObject> advisors = DealerEndpoints.advisors(store, str(dealer, "DEALER_MAP_CD"));
        String sa = request.field("saCd");
        List<JsonObject> asked = Util.filter(advisors, a -> Util.same(str(a, "employeeCode"), sa));
        if (!asked.isEmpty()) advisors = asked;
        if (advisors.isEmpty()) return calendarError("NO_ADVISOR", "No service advisor at " + str(dealer, "DEALER_NAME"));
        String slotCd = request.field("slotCd");
        JsonArray data = new JsonArray();
        for (JsonObject advisor : advisors) {
            JsonArray slots = new JsonArray();
            int total = 0;
            for (JsonObject slot : store.objects("booking_slots")) {
                if (!Util.blank(slotCd) && !Util.same(slotCd, str(slot, "SLOT_CD"))) continue;
                JsonArray timings = new JsonArray();
                int booked = 0;
                for (String time : Util.strings(slot.getAsJsonArray("TIMINGS"))) {
                    boolean taken = takenBy(store, str(dealer, "DEALER_MAP_CD"), day, time, str(advisor, "employeeCode"), null) != null;
                    if (taken) booked++;
                    timings.add(obj("time", halfHour(time), "availableYn", taken || past(day, time) ? "N" : "Y", "isSelected", false));
                }
                total += booked;
                slots.add(obj("slotCode", str(slot, "SLOT_CD"), "bookedCount", booked, "timings", timings, "isSelected", false));
            }
            data.add(obj("saCode", str(advisor, "employeeCode"), "saName", str(advisor, "employeeName"), "slots", slots, "totalBookedCount", total));
        }
        return obj("data", data, "error", false, "errors", null);
    }

    private static JsonObject calendarError(String code, String message) {
        return obj("data", null, "error", true,
                "errors", obj("data", null, "error", true, "errors", List.of(obj("errorCode", code, "errorMessage", message))));
    }

    /**
     * BookNowRequestBody -> BookNowResponseBody: a new appointment (po_appnt_no) when the dealer,
     * the car (reg_num or vehicleno), the service type, the date and the time (slottime_cd, with the
     * advisor currentsa_cd or any free one) all check out; result.po_err_cd 1 with the reason
     * otherwise (also when the time was taken meanwhile or the car already has an open booking).
     */
    private static Object book(Store store, Request request) {
        JsonObject dealer = DealerEndpoints.dealer(store, request.field("dealer_cd"));
        if (dealer == null) return bookReply(1, "Dealer not found", null);
        JsonObject car = store.vehicle(request.field("reg_num"));
        if (car == null) car = store.vehicle(request.field("vehicleno"));
        if (car == null) return bookReply(1, "Vehicle not found", null);
        String vin = str(car, "vin");
        for (JsonObject open : store.where("appointments", "VIN", vin)) {
            if ("BOOKED".equals(str(open, "STATUS"))) return bookReply(1, "An appointment is already booked for this car (" + str(open, "APPNT_NUM") + ")", null);
        }
        JsonObject type = store.find("service_types", "SRV_TYPE_CD", request.field("srvtype_cd"));
        if (type == null) return bookReply(1, "Unknown service type " + request.field("srvtype_cd"), null);
        if ("Y".equals(str(type, "FREE_YN")) && freeServiceUsed(store, vin, str(type, "SRV_TYPE_CD"))) {
            return bookReply(1, str(type, "SRV_TYPE_DESC") + " is already availed for this car", null);
        }
        String problem = checkTime(store, dealer, request.field("appnt_date"), request.field("slottime_cd"));
        if (problem != null) return bookReply(1, problem, null);
        LocalDate day = Util.date(request.field("appnt_date"));
        String time = normalTime(request.field("slottime_cd"));
        String sa = freeAdvisor(store, dealer, day, time, request.field("currentsa_cd"), null);
        if (sa == null) return bookReply(1, "The selected time slot is no longer available", null);
        String number = store.nextId("NA", 1002);
        JsonObject appointment = obj("APPNT_NUM", number, "VIN", vin, "REG_NUM", str(car, "p_RegOUT"), "VECHILEMODEL", str(car, "p_Model"),
                "DEALER_MAP_CD", dealer.get("DEALER_MAP_CD"), "LOC_CD", Util.firstNonBlank(request.field("loc_cd"), str(dealer, "LOC_CD")),
                "PARENT_GROUP", str(dealer, "PARENT_GROUP"), "SA_CODE", sa, "SRV_TYPE_CD", str(type, "SRV_TYPE_CD"),
                "APPNT_FOR_DT", day.toString(), "TIME_SLOT", slotOf(store, time), "BOOKING_SLOT_TIME", time,
                "ODOMETER_READING", request.number("odometer", Util.dbl(store.facts(vin), "ODOMETER", 0)),
                "CONFIRMED_YN", "Y", "STATUS", "BOOKED", "APPNT_TYPE", request.field("appnt_type"),
                "PICKUP_TYPE", Util.firstNonBlank(request.field("pickuptype"), ""), "PICKUP_REMARKS", Util.firstNonBlank(request.field("pickupremarks"), ""),
                "PICKUP_ADDR", request.field("pickupaddr"), "DROP_ADDR", request.field("dropaddr"),
                "DEMAND_JOBS", Util.firstNonBlank(request.field("demand_jobs"), ""), "CREATED", Util.now());
        store.list("appointments").add(appointment);
        JsonObject owner = store.owner(vin);
        if (owner != null) {
            NotificationEndpoints.notify(store, str(owner, "SVOC_ID"), "Service booked",
                    "Your " + str(type, "SRV_TYPE_DESC") + " for " + str(car, "p_RegOUT") + " is booked at " + str(dealer, "DEALER_NAME") + " on " + day + " " + time + ".");
        }
        return bookReply(0, "Appointment booked", number);
    }

    private static JsonObject bookReply(int code, String message, String number) {
        return obj("error_cd", 0, "error_msg", code == 0 ? "Success" : message,
                "result", obj("po_appnt_no", number, "po_err_cd", code, "po_err_msg", message));
    }

    /**
     * RescheduleBookingRequest {appnt_no, dealer_cd, prepone_date, slot_time, current_sa, ...} ->
     * {error_cd, error_msg}: moves a BOOKED appointment to a free time (its own old time freed).
     */
    private static Object reschedule(Store store, Request request) {
        JsonObject appointment = store.find("appointments", "APPNT_NUM", request.field("appnt_no"));
        if (appointment == null) return obj("error_cd", 1, "error_msg", "Appointment not found");
        if (!"BOOKED".equals(str(appointment, "STATUS"))) return obj("error_cd", 1, "error_msg", "Appointment " + str(appointment, "APPNT_NUM") + " is " + str(appointment, "STATUS").toLowerCase(Locale.ROOT) + " and cannot be rescheduled");
        JsonObject dealer = DealerEndpoints.dealer(store, Util.firstNonBlank(request.field("dealer_cd"), str(appointment, "DEALER_MAP_CD")));
        if (dealer == null) return obj("error_cd", 1, "error_msg", "Dealer not found");
        String problem = checkTime(store, dealer, request.field("prepone_date"), request.field("slot_time"));
        if (problem != null) return obj("error_cd", 1, "error_msg", problem);
        LocalDate day = Util.date(request.field("prepone_date"));
        String time = normalTime(request.field("slot_time"));
        String sa = freeAdvisor(store, dealer, day, time, request.field("current_sa"), appointment);
        if (sa == null) return obj("error_cd", 1, "error_msg", "The selected time slot is no longer available");
        appointment.add("DEALER_MAP_CD", dealer.get("DEALER_MAP_CD"));
        appointment.addProperty("LOC_CD", Util.firstNonBlank(request.field("loc_cd"), str(dealer, "LOC_CD")));
        appointment.addProperty("PARENT_GROUP", str(dealer, "PARENT_GROUP"));
        appointment.addProperty("APPNT_FOR_DT", day.toString());
        appointment.addProperty("BOOKING_SLOT_TIME", time);
        appointment.addProperty("TIME_SLOT", slotOf(store, time));
        appointment.addProperty("SA_CODE", sa);
        if (!Util.blank(request.field("odometer"))) appointment.addProperty("ODOMETER_READING", request.number("odometer", 0));
        if (!Util.blank(request.field("demand_jobs"))) appointment.addProperty("DEMAND_JOBS", request.field("demand_jobs"));
        return obj("error_cd", 0, "error_msg", "Appointment " + str(appointment, "APPNT_NUM") + " moved to " + day + " " + time);
    }

    /** PrefDealerRequestBody {vin} -> PrefDealerResponseModel: the preferred dealer, else the last visited, else the selling one. */
    private static Object preferredDealer(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("error_cd", "1", "error_msg", "Vehicle not found", "result", obj("p_error_cd", "1", "p_error_msg", "Vehicle not found"));
        String vin = str(car, "vin");
        JsonObject facts = store.facts(vin);
        JsonObject dealer = DealerEndpoints.preferredDealer(store, vin);
        if (dealer == null) dealer = DealerEndpoints.lastVisitedDealer(store, vin);
        if (dealer == null) dealer = DealerEndpoints.dealer(store, str(facts, "SELLING_DEALER_MAP_CD"));
        if (dealer == null) return obj("error_cd", "1", "error_msg", "No preferred dealer", "result", obj("p_error_cd", "1", "p_error_msg", "No preferred dealer"));
        List<JsonObject> advisors = DealerEndpoints.advisors(store, str(dealer, "DEALER_MAP_CD"));
        JsonObject sa = Util.filter(advisors, a -> Util.same(str(a, "employeeCode"), str(facts, "PREF_SA_CD"))).stream().findFirst()
                .orElse(advisors.isEmpty() ? new JsonObject() : advisors.get(0));
        JsonArray lines = DealerEndpoints.addressLines(dealer);
        return obj("error_cd", "0", "error_msg", "Success", "result", obj("p_error_cd", "0", "p_error_msg", "Success",
                "p_parent", str(dealer, "PARENT_GROUP"), "p_loc", str(dealer, "LOC_CD"), "p_dealer", dealer.get("DEALER_MAP_CD"),
                "P_dealer_name", str(dealer, "DEALER_NAME"), "p_dealer_city_name", DealerEndpoints.cityName(store, dealer),
                "p_dealer_city_cd", str(dealer, "CITY_CD"), "p_sa_cd", str(sa, "employeeCode"), "p_sa_name", str(sa, "employeeName"),
                "p_sa_mob", str(sa, "mobile"), "p_dealer_address1", lines.get(0), "p_dealer_address2", lines.get(1), "p_dealer_address3", lines.get(2)));
    }

    /** ServiceTypeRequest {vin} -> ServiceTypeResponse: each free service (RCATEG_CD) with SERV_FLAG Y while still to be availed. */
    private static Object freeServices(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("error_cd", "1", "error_msg", "Vehicle not found", "result", obj("P_FRS_REFCUR", new JsonArray()));
        String vin = str(car, "vin");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject type : store.where("service_types", "FREE_YN", "Y")) {
            String code = str(type, "SRV_TYPE_CD");
            out.add(obj("RCATEG_CD", code, "SERV_FLAG", freeServiceUsed(store, vin, code) ? "N" : "Y", "VIN", vin));
        }
        return obj("error_cd", "0", "error_msg", "Success", "result", obj("P_FRS_REFCUR", out));
    }

    static boolean freeServiceUsed(Store store, String vin, String code) {
        for (JsonObject visit : store.where("service_history", "VIN", vin)) if (Util.same(str(visit, "SRV_CD"), code)) return true;
        for (JsonObject open : store.where("appointments", "VIN", vin)) {
            if (OPEN.contains(str(open, "STATUS")) && Util.same(str(open, "SRV_TYPE_CD"), code)) return true;
        }
        return false;
    }

    /** DemandRepairRequestBody {city_cd, vin} -> DemandRepairResponseModel: the repairs that can be asked for. */
    private static Object demandJobs(Store store, Request request) {
        if (store.vehicle(request.field("vin")) == null) {
            return obj("error_cd", 1, "error_message", "Vehicle not found", "result", obj("po_err_cd", "1", "po_err_msg", "Vehicle not found", "po_demand_jobs", new JsonArray()));
        }
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : store.objects("demand_jobs")) jobs.add(Util.pick(job, "OPR_CD", "OPR_DESC", "OPR_AMT"));
        return obj("error_cd", 0, "error_message", "Success", "result", obj("po_err_cd", "0", "po_err_msg", "Success", "po_demand_jobs", jobs));
    }

    /**
     * PMSJobsRequestModel {model, variantCd, city, channel, fuelType, serviceType, ODOMETER} ->
     * PMSJobsResponseModel (error_cd false is success): the jobs of that service type (a free
     * service FRn uses the FREE jobs) for the fuel type.
     */
    private static Object pmsJobs(Store store, Request request) {
        String serviceType = Util.firstNonBlank(request.field("serviceType"), "PMS");
        JsonObject type = store.find("service_types", "SRV_TYPE_CD", serviceType);
        String jobType = type != null && "Y".equals(str(type, "FREE_YN")) ? "FREE" : serviceType;
        String fuel = fuelName(request.field("fuelType"));
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : store.where("pms_jobs", "SRV_TYPE", jobType)) {
            if (Util.same(str(job, "FUEL"), "ALL") || fuel == null || Util.same(str(job, "FUEL"), fuel)) jobs.add(Util.pick(job, "JOB_DESC", "SRV_TYPE"));
        }
        boolean error = jobs.isEmpty();
        String message = error ? "No jobs found for service type " + serviceType : "Success";
        return obj("error_cd", error, "error_msg", message, "result", obj("PO_ERR_CD", error, "PO_ERR_MSG", message, "PO_PMS_JOBS", jobs));
    }

    /**
     * CostPartRequestModel {Vin, VehicleModel, OdoValue, ServiceType, ...} -> CostPartResponseModel:
     * the estimate of the next three services from the model's service_costs; the service number
     * follows the odometer (INTERVAL_KM), every fourth is a major one, a free service costs no labour.
     */
    private static Object costEstimate(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("Vin"));
        String model = car != null ? str(car, "p_Model_cd") : request.field("VehicleModel");
        JsonObject costs = store.find("service_costs", "MODEL_CD", model);
        if (costs == null) {
            for (JsonObject master : store.objects("vehicle_master")) {
                if (Util.same(str(master, "Model_Name"), request.field("VehicleModel"))) costs = store.find("service_costs", "MODEL_CD", str(master, "model_cd"));
            }
        }
        if (costs == null) return obj("error_cd", 1, "error_msg", "No cost estimate for model " + model, "result", new JsonArray());
        double odometer = request.number("OdoValue", car == null ? 0 : Util.dbl(store.facts(str(car, "vin")), "ODOMETER", 0));
        int interval = Util.integer(costs, "INTERVAL_KM", 10000);
        int next = (int) Math.floor(odometer / interval) + 1;
        JsonObject type = store.find("service_types", "SRV_TYPE_CD", request.field("ServiceType"));
        boolean free = type != null && "Y".equals(str(type, "FREE_YN"));
        List<JsonObject> out = new ArrayList<>();
        for (int n = next; n < next + 3; n++) {
            double growth = 1 + 0.08 * (n - 1);
            double parts = Util.dbl(costs, "PartCost", 0) * growth * (n % 4 == 0 ? 1.6 : 1);
            double labour = free ? 0 : Util.dbl(costs, "LabourCost", 0) * (1 + 0.05 * (n - 1));
            double consumables = Util.dbl(costs, "ConsumableCost", 0) * growth;
            out.add(obj("ServiceNo", n, "PartCost", money(parts), "LabourCost", money(labour), "ConsumableCost", money(consumables),
                    "TotalCost", money(Math.round(parts) + Math.round(labour) + Math.round(consumables))));
        }
        return obj("error_cd", 0, "error_msg", "Success", "result", out);
    }

    // ---- shared checks

    /** Null when the dealer takes bookings at that date and time, else the reason. */
    private static String checkTime(Store store, JsonObject dealer, String date, String time) {
        LocalDate day = Util.date(date);
        if (day == null) return "Appointment date is required";
        if (day.isBefore(Util.today())) return "Appointment date " + day + " is in the past";
        String normal = normalTime(time);
        if (normal == null || slotOf(store, normal) == null) return "Invalid time slot " + time;
        if (past(day, normal)) return "The time " + normal + " has already passed";
        if (DealerEndpoints.advisors(store, str(dealer, "DEALER_MAP_CD")).isEmpty()) return "No service advisor at " + str(dealer, "DEALER_NAME");
        return null;
    }

    /** The advisor asked for when free then; any free advisor when none of this dealer's is asked for; null if none is free. */
    private static String freeAdvisor(Store store, JsonObject dealer, LocalDate day, String time, String wanted, JsonObject except) {
        String mapCd = str(dealer, "DEALER_MAP_CD");
        List<JsonObject> advisors = DealerEndpoints.advisors(store, mapCd);
        boolean asked = advisors.stream().anyMatch(a -> Util.same(str(a, "employeeCode"), wanted));
        for (JsonObject advisor : advisors) {
            String code = str(advisor, "employeeCode");
            if (asked && !Util.same(code, wanted)) continue;
            if (takenBy(store, mapCd, day, time, code, except) == null) return code;
        }
        return null;
    }

    /** The open appointment holding the advisor at that time, or null. */
    static JsonObject takenBy(Store store, String mapCd, LocalDate day, String time, String sa, JsonObject except) {
        for (JsonObject a : store.objects("appointments")) {
            if (a != except && OPEN.contains(str(a, "STATUS")) && Util.same(str(a, "DEALER_MAP_CD"), mapCd)
                    && day.equals(Util.date(str(a, "APPNT_FOR_DT"))) && time.equals(normalTime(str(a, "BOOKING_SLOT_TIME")))
                    && Util.same(str(a, "SA_CODE"), sa)) return a;
        }
        return null;
    }

    /** "09:30" as the half hour the calendar answers, "0930-1000". */
    static String halfHour(String time) {
        LocalTime start = Util.time(time);
        return start.toString().replace(":", "") + "-" + start.plusMinutes(30).toString().replace(":", "");
    }

    static String slotOf(Store store, String time) {
        for (JsonObject slot : store.objects("booking_slots")) {
            if (Util.strings(slot.getAsJsonArray("TIMINGS")).contains(time)) return str(slot, "SLOT_CD");
        }
        return null;
    }

    /** "9:30", "09:30", "09:30:00", "09:30 AM", or "0930" / "0930-1000" (AppointmentModel's slot time) as "HH:mm"; null if not a time. */
    static String normalTime(String text) {
        if (Util.blank(text)) return null;
        String value = text.trim().toUpperCase(Locale.ROOT);
        if (value.matches("\\d{4}(-\\d{4})?")) value = value.substring(0, 2) + ":" + value.substring(2, 4);
        boolean pm = value.endsWith("PM");
        boolean am = value.endsWith("AM");
        value = value.replace("AM", "").replace("PM", "").trim();
        if (value.length() > 5) value = value.substring(0, 5);
        LocalTime time = Util.time(value);
        if (time == null) return null;
        if (pm && time.getHour() < 12) time = time.plusHours(12);
        if (am && time.getHour() == 12) time = time.minusHours(12);
        return time.toString();
    }

    private static boolean past(LocalDate day, String time) {
        LocalTime at = Util.time(time);
        return at != null && !LocalDateTime.of(day, at).isAfter(LocalDateTime.now());
    }

    static String fuelName(String fuel) {
        if (Util.blank(fuel)) return null;
        switch (fuel.trim().toUpperCase(Locale.ROOT)) {
            case "P": case "PETROL": return "Petrol";
            case "D": case "DIESEL": return "Diesel";
            case "C": case "CNG": return "CNG";
            default: return fuel.trim();
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", (double) Math.round(amount));
    }
}
