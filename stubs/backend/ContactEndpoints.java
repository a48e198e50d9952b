// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * Help and safety: emergency contacts (retrofit EmergencyContactRequest, and ProfileRequest's
 * getEmergencyContacts on the same path), roadside support (RoadSupportRequest and the MOS part of
 * BookServiceRequest: "vl_process", "MOS-STATUS-TRACKING-API", "MOS-CANCELLATION-API"), contact us
 * (ContactMSILRequest "sp-region-list") and the FAQ (LoginRequest "GET-MSR-FAQ", FaqRequest
 * "api/getmsrfaq").
 *
 * Emergency contacts are "emergency_contacts" (EmergencyContacts fields) per SVOC_ID; an SOS is
 * "sent" to them by the log, like the OTP. Roadside requests ("mos_requests") get the nearest
 * technician of their city from mos.technicians; where the city has none they stay unassigned,
 * which status tracking answers with error_cd 403, as the app expects.
 */
final class ContactEndpoints {
    static final int MAX_EMERGENCY_CONTACTS = 5;

    private ContactEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("get-emergency-contacts", request -> contacts(store, request));
        server.handle("sp-add-emergency-contact", request -> addContact(store, request));
        server.handle("sp-update-emergency-contact", request -> updateContact(store, request));
        server.handle("sp-delete-emergency-contact", request -> deleteContact(store, request));
        server.handle("sendsms", request -> sos(store, request));
        server.handle("mosstates", request -> obj("states", obj("items", Util.objects(store.list("mos", "states")))));
        server.handle("moscities", request -> mosCities(store, request));
        server.handle("moscategories", request -> obj("categories", obj("items", Util.objects(store.list("mos", "categories")))));
        server.handle("mosissues", request -> mosIssues(store, request));
        server.handle("vl_process", request -> breakdown(store, request));
        server.handle("MOS-STATUS-TRACKING-API", request -> mosStatus(store, request));
        server.handle("MOS-CANCELLATION-API", request -> mosCancel(store, request));
        server.handle("sp-region-list", request -> obj("error_cd", "0", "error_msg", "Success", "result", Util.objects(store.list("regions"))));
        server.handle("GET-MSR-FAQ", request -> faq(store));
        server.handle("getmsrfaq", request -> faq(store));
    }

    // ---- emergency contacts

    /** EmergencyContactRequestModel {svoc_id} -> EmergencyContactResponseModel: the customer's contacts. */
    private static Object contacts(Store store, Request request) {
        String svocId = request.field("svoc_id");
        if (store.customer(svocId) == null) {
            return obj("error_cd", 1, "error_msg", "Customer not found", "result", obj("P_ERR_CD", 1, "P_ERR_MSG", "Customer not found", "P_LIST_CURSOR", new JsonArray()));
        }
        List<JsonObject> list = store.where("emergency_contacts", "SVOC_ID", svocId);
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_ERR_CD", 0, "P_ERR_MSG", list.isEmpty() ? "No emergency contact" : "Success", "P_LIST_CURSOR", list));
    }

    /** EmergencyAddContactRequestModel {svoc_id, mob_phone, name, email} -> EmergencyAddContactResponseModel with the new P_CONT_ID. */
    private static Object addContact(Store store, Request request) {
        String svocId = request.field("svoc_id");
        JsonObject customer = store.customer(svocId);
        if (customer == null) return contactReply(1, "Customer not found", null);
        String problem = checkContact(request.field("name"), request.field("mob_phone"), request.field("email"));
        if (problem != null) return contactReply(1, problem, null);
        String mobile = Store.normalizeMobile(request.field("mob_phone"));
        List<JsonObject> existing = store.where("emergency_contacts", "SVOC_ID", svocId);
        if (mobile.equals(Store.normalizeMobile(str(customer, "MOBILE")))) return contactReply(1, "Your own number cannot be an emergency contact", null);
        for (JsonObject contact : existing) {
            if (mobile.equals(str(contact, "MOB_PHONE"))) return contactReply(1, "This number is already an emergency contact", null);
        }
        if (existing.size() >= MAX_EMERGENCY_CONTACTS) return contactReply(1, "You can add up to " + MAX_EMERGENCY_CONTACTS + " emergency contacts", null);
        long max = 500;
        for (JsonObject contact : store.objects("emergency_contacts")) max = Math.max(max, (long) Util.dbl(contact, "CONT_ID", 0));
        long id = store.nextNumber("emergency_contact", max);
        JsonObject contact = obj("SVOC_ID", customer.get("SVOC_ID"), "CONT_ID", id, "NAME", request.field("name").trim(),
                "EMAIL", Util.firstNonBlank(request.field("email"), ""), "MOB_PHONE", Long.parseLong(mobile));
        store.list("emergency_contacts").add(contact);
        return contactReply(0, "Emergency contact added", contact.get("CONT_ID").getAsInt());
    }

    /** EmergencyUpdateContactRequestModel {cont_id, svoc_id, mob_phone, name, email, user_id}: changes the given fields. */
    private static Object updateContact(Store store, Request request) {
        JsonObject contact = store.find("emergency_contacts", "CONT_ID", request.field("cont_id"));
        if (contact == null || (!Util.blank(request.field("svoc_id")) && !Util.same(str(contact, "SVOC_ID"), request.field("svoc_id")))) {
            return contactReply(1, "Emergency contact not found", null);
        }
        String name = Util.firstNonBlank(request.field("name"), str(contact, "NAME"));
        String mobile = Util.firstNonBlank(request.field("mob_phone"), str(contact, "MOB_PHONE"));
        String email = Util.firstNonBlank(request.field("email"), str(contact, "EMAIL"));
        String problem = checkContact(name, mobile, email);
        if (problem != null) return contactReply(1, problem, null);
        for (JsonObject other : store.where("emergency_contacts", "SVOC_ID", str(contact, "SVOC_ID"))) {
            if (other != contact && Store.normalizeMobile(mobile).equals(str(other, "MOB_PHONE"))) return contactReply(1, "This number is already an emergency contact", null);
        }
        contact.addProperty("NAME", name);
        contact.addProperty("MOB_PHONE", Long.parseLong(Store.normalizeMobile(mobile)));
        contact.addProperty("EMAIL", email == null ? "" : email);
        return contactReply(0, "Emergency contact updated", contact.get("CONT_ID").getAsInt());
    }

    /** EmergencyDeleteContactRequestModel {cont_id}: removes it. */
    private static Object deleteContact(Store store, Request request) {
        JsonObject contact = store.find("emergency_contacts", "CONT_ID", request.field("cont_id"));
        if (contact == null) return contactReply(1, "Emergency contact not found", null);
        store.remove(store.list("emergency_contacts"), contact);
        return contactReply(0, "Emergency contact deleted", contact.get("CONT_ID").getAsInt());
    }

    private static String checkContact(String name, String mobile, String email) {
        if (Util.blank(name)) return "Please enter the contact's name";
        if (Store.normalizeMobile(mobile).length() != 10) return "Please enter a 10 digit mobile number";
        if (!Util.blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "Please enter a valid email";
        return null;
    }

    private static JsonObject contactReply(int code, String message, Integer id) {
        return obj("error_cd", code, "error_msg", message, "result", obj("P_ERR_CD", code, "P_ERR_MSG", message, "P_CONT_ID", id));
    }

    /** SosRequestModel {svoc_id, name, latitude, longitude} -> SosResponse: an SMS with the location to every emergency contact. */
    private static Object sos(Store store, Request request) {
        String svocId = request.field("svoc_id");
        if (store.customer(svocId) == null) return obj("error_cd", 1, "error_msg", "Customer not found");
        if (Util.blank(request.field("latitude")) || Util.blank(request.field("longitude"))) return obj("error_cd", 1, "error_msg", "Location is required to send an SOS");
        List<JsonObject> contacts = store.where("emergency_contacts", "SVOC_ID", svocId);
        if (contacts.isEmpty()) return obj("error_cd", 1, "error_msg", "Add an emergency contact to send an SOS");
        String text = "SOS from " + Util.firstNonBlank(request.field("name"), "a customer") + ": https://maps.example/?q="
                + request.field("latitude") + "," + request.field("longitude");
        for (JsonObject contact : contacts) BackendServer.log("SMS to " + str(contact, "MOB_PHONE") + ": " + text);
        store.list("sos_alerts").add(obj("svoc_id", svocId, "latitude", request.field("latitude"), "longitude", request.field("longitude"),
                "sent_to", contacts.size(), "at", Util.now()));
        return obj("error_cd", 0, "error_msg", "SOS sent to " + contacts.size() + " contact(s)");
    }

    // ---- roadside support

    /** RoadSupportCityRequest {code: the state} -> the state's cities. */
    private static Object mosCities(Store store, Request request) {
        List<JsonObject> cities = new ArrayList<>();
        for (JsonObject city : Util.objects(store.list("mos", "cities"))) {
            if (Util.same(str(city, "state"), request.field("code"))) cities.add(Util.without(city, "state"));
        }
        return obj("cities", obj("items", cities));
    }

    /** RoadSupportCityRequest {code: the category} -> the category's issues. */
    private static Object mosIssues(Store store, Request request) {
        List<JsonObject> issues = new ArrayList<>();
        for (JsonObject issue : Util.objects(store.list("mos", "issues"))) {
            if (Util.same(str(issue, "category"), request.field("code"))) issues.add(Util.pick(issue, "issue", "code"));
        }
        return obj("issues", obj("items", issues));
    }

    /**
     * BookSupportRequestBody {processDefinitionCode, processData {m_pn_reg_num, current_location,
     * city, category, problem_key, ...}} -> BookSupportResponseBody: the new reference number in
     * successList, or a failReason in failureList (unknown car, city without the service, no
     * location, a request already open for the car).
     */
    private static Object breakdown(Store store, Request request) {
        JsonObject data = request.object().has("processData") && request.object().get("processData").isJsonObject()
                ? request.object().getAsJsonObject("processData") : new JsonObject();
        String reg = str(data, "m_pn_reg_num");
        JsonObject car = store.vehicle(reg);
        if (car == null) return mosFailure(reg, "Vehicle " + (reg == null ? "" : reg + " ") + "is not registered");
        JsonObject city = null;
        for (JsonObject c : Util.objects(store.list("mos", "cities"))) {
            if (Util.same(str(c, "city"), str(data, "city")) || Util.same(str(c, "code"), str(data, "city_key"))) city = c;
        }
        if (city == null) return mosFailure(reg, "Roadside support is not available in " + str(data, "city"));
        JsonObject location = data.has("current_location") && data.get("current_location").isJsonObject() ? data.getAsJsonObject("current_location") : new JsonObject();
        double lat = Util.dbl(location, "current_locationLatitude", Double.NaN);
        double lon = Util.dbl(location, "current_locationLongitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) return mosFailure(reg, "Your current location is required");
        for (JsonObject open : store.where("mos_requests", "vin", str(car, "vin"))) {
            if (!"CANCELLED".equals(str(open, "status")) && !"CLOSED".equals(str(open, "status"))) {
                return mosFailure(reg, "A request is already open for this car: " + str(open, "referenceNumber"));
            }
        }
        String cityName = str(city, "city");
        JsonObject technician = Util.objects(store.list("mos", "technicians")).stream()
                .filter(t -> Util.same(str(t, "city"), cityName))
                .min(Comparator.comparingDouble(t -> Util.distanceKm(lat, lon, Util.dbl(t, "latitude", 0), Util.dbl(t, "longitude", 0))))
                .orElse(null);
        String reference = store.nextId("MOS", 240000);
        store.list("mos_requests").add(obj("referenceNumber", reference, "runsheetNo", technician == null ? null : "RS-" + reference.substring(3),
                "vin", str(car, "vin"), "reg", str(car, "p_RegOUT"), "city", cityName, "latitude", lat, "longitude", lon,
                "category", str(data, "category"), "problem_key", str(data, "problem_key"), "problem_description", str(data, "problem_description"),
                "driver_mobile_number", str(data, "driver_mobile_number"), "processDefinitionCode", Util.firstNonBlank(request.field("processDefinitionCode"), "breakdown"),
                "technician", technician == null ? null : technician.deepCopy(), "status", technician == null ? "OPEN" : "ASSIGNED", "created", Util.now()));
        return obj("successList", List.of(reference), "failureList", new JsonArray());
    }

    private static JsonObject mosFailure(String reference, String reason) {
        return obj("successList", new JsonArray(), "failureList", List.of(obj("referenceNumber", reference == null ? "" : reference, "failReason", reason)));
    }

    /** MOSStatusRequest {referenceNumber} -> MOSStatusResponse: the technician and status; 403 while no technician is assigned. */
    private static Object mosStatus(Store store, Request request) {
        JsonObject mos = store.find("mos_requests", "referenceNumber", request.field("referenceNumber"));
        if (mos == null) return obj("error_cd", 1, "error_msg", "Invalid reference number", "result", new JsonArray());
        JsonObject technician = mos.has("technician") && mos.get("technician").isJsonObject() ? mos.getAsJsonObject("technician") : null;
        if (technician == null && !"CANCELLED".equals(str(mos, "status"))) {
            return obj("error_cd", 403, "error_msg", "A technician is yet to be assigned to " + str(mos, "referenceNumber"), "result", new JsonArray());
        }
        JsonObject t = technician == null ? new JsonObject() : technician;
        return obj("error_cd", 0, "error_msg", "Success", "result", List.of(obj("runsheetNo", str(mos, "runsheetNo"), "referenceNumber", str(mos, "referenceNumber"),
                "latitude", Util.dbl(t, "latitude", Util.dbl(mos, "latitude", 0)), "longitude", Util.dbl(t, "longitude", Util.dbl(mos, "longitude", 0)),
                "attemptCount", 1, "jobType", "BREAKDOWN", "employeeCode", str(t, "employeeCode"), "employeeName", str(t, "employeeName"),
                "employeeMobileNumber", str(t, "employeeMobileNumber"), "hubCode", str(t, "hubCode"), "city", str(mos, "city"),
                "status", str(mos, "status"), "transactionDate", str(mos, "created").substring(0, 10), "lastTransactionTime", Util.firstNonBlank(str(mos, "updated"), str(mos, "created")))));
    }

    /** MOSCancelRequest {referenceNumberList (comma separated), cancellation_reason} -> MOSCancelResponse. */
    private static Object mosCancel(Store store, Request request) {
        String reason = request.field("cancellation_reason");
        if (Util.blank(reason)) return obj("error_cd", 1, "error_msg", "cancellation_reason is required", "result", obj("P_FRS_REFCUR", new JsonArray()));
        List<JsonObject> requests = new ArrayList<>();
        for (String reference : String.valueOf(request.field("referenceNumberList")).split("[,\\s]+")) {
            JsonObject mos = store.find("mos_requests", "referenceNumber", reference);
            if (mos == null) return obj("error_cd", 1, "error_msg", "Invalid reference number " + reference, "result", obj("P_FRS_REFCUR", new JsonArray()));
            if ("CANCELLED".equals(str(mos, "status")) || "CLOSED".equals(str(mos, "status"))) {
                return obj("error_cd", 1, "error_msg", reference + " is already " + str(mos, "status").toLowerCase(java.util.Locale.ROOT), "result", obj("P_FRS_REFCUR", new JsonArray()));
            }
            requests.add(mos);
        }
        for (JsonObject mos : requests) {
            mos.addProperty("status", "CANCELLED");
            mos.addProperty("cancellation_reason", reason);
            mos.addProperty("updated", Util.now());
        }
        return obj("error_cd", 0, "error_msg", requests.size() + " request(s) cancelled", "result", obj("P_FRS_REFCUR", new JsonArray()));
    }

    // ---- FAQ

    /** FAQDataResponseModel: the seed's faq (Public and Private lists by Category) in its task-result wrapper. */
    private static Object faq(Store store) {
        return obj("AsyncState", null, "CreationOptions", 0, "Exception", null, "Id", store.nextNumber("task", 0), "IsCanceled", false, "IsCompleted", true,
                "IsFaulted", false, "Status", 5, "Result", obj("result", obj("Public", store.list("faq", "Public").deepCopy(), "Private", store.list("faq", "Private").deepCopy())));
    }
}
