// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * The customer's cars (retrofit VehicleRequests and CarDetailRequest.getVehicleMasterList):
 * "SP-mobile-by-reg", "vehicle-dashboard-screen", "svoc-get-vehicle", "svoc-add-vehicle-mapping",
 * "svoc-remove-vehicle-mapping", GET "vehicle-master2" and GET "vehicle-master".
 *
 * A car the customer database knows is either mapped to an account (the customer's "vehicles")
 * or waits in the "registry". Adding a car, after the app has confirmed it with the OTP it sent to
 * the car's registered mobile (sendotp), moves it from the registry to the account; removing moves
 * it back. The dashboard lists the account's cars as they are at that moment.
 */
final class VehicleEndpoints {
    private VehicleEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("SP-mobile-by-reg", request -> byRegistration(store, request));
        server.handle("vehicle-dashboard-screen", request -> dashboard(store, request));
        server.handle("svoc-get-vehicle", request -> svocVehicles(store, request));
        server.handle("svoc-add-vehicle-mapping", request -> map(store, request, true));
        server.handle("svoc-remove-vehicle-mapping", request -> map(store, request, false));
        server.handle("vehicle-master2", request -> image(store, request));
        server.handle("vehicle-master", request -> master(store, request, server.getUrl()));
    }

    /** VehicleDetailsByRegNoRequestModel {reg_num}: error_cd 0 with the car in result.list_cursor; error_cd 1 when unknown. */
    private static Object byRegistration(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("reg_num"));
        if (car == null) {
            return obj("error_cd", 1, "error_msg", "Invalid Registration No.", "result", obj("list_cursor", new JsonArray()));
        }
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("list_cursor", List.of(car.deepCopy())));
    }

    /**
     * VehicleDashboardRequestModel {phone} -> VehicleDashboardResponseModel: the cars mapped to the
     * accounts of that number, the cars the customer database holds for them, loyalty status, the
     * banners of the customer's city and the unread notification count. error_cd 0 is success.
     */
    private static Object dashboard(Store store, Request request) {
        String phone = Store.normalizeMobile(request.field("phone"));
        List<JsonObject> customers = Util.filter(store.objects("customers"),
                c -> !phone.isEmpty() && phone.equals(Store.normalizeMobile(str(c, "MOBILE"))));
        if (customers.isEmpty()) {
            return obj("error_cd", 1, "error_msg", phone.isEmpty() ? "phone is required" : "No customer registered with mobile number " + phone,
                    "mapped_vehicle", new JsonArray(), "Banners", new JsonArray());
        }
        JsonArray mapped = new JsonArray();
        List<JsonObject> known = new ArrayList<>();
        int unread = 0;
        boolean connected = false;
        for (JsonObject customer : customers) {
            for (JsonObject car : Util.objects(store.mappedVehicles(customer))) {
                mapped.add(car.deepCopy());
                connected |= "Y".equalsIgnoreCase(str(store.facts(str(car, "vin")), "S_CONNECT"));
            }
            known.addAll(ownedVehicles(store, customer));
            unread += NotificationEndpoints.unread(store, str(customer, "SVOC_ID"));
        }
        JsonObject first = customers.get(0);
        JsonObject member = LoyaltyEndpoints.memberOf(store, first);
        List<String> banners = new ArrayList<>();
        for (JsonObject banner : MiscEndpoints.activeBanners(store, str(first, "RES_CITY_DESC_SALE"))) banners.add(str(banner, "banner"));
        return obj("error_cd", 0, "error_msg", "Success",
                "mapped_vehicle", mapped,
                "svoc_vehicle", obj("P_ERR_CD", 0, "P_ERR_MSG", "Success", "P_LIST_CURSOR", known),
                "loyalty", obj("cust_details", member == null ? null : LoyaltyEndpoints.summary(store, member)),
                "Banner", banners.isEmpty() ? null : banners.get(0),
                "Banners", banners,
                "s_connect_flag", connected ? "Y" : "N",
                "notification_flag_count", unread);
    }

    /** GetAllVehicleRequestModel {svoc_id} -> AllVehicleResponseModel: every car the customer owns, "mapped" when on the account. */
    private static Object svocVehicles(Store store, Request request) {
        JsonObject customer = store.customer(request.field("svoc_id"));
        if (customer == null) {
            return obj("error_cd", 1, "error_msg", "Customer not found",
                    "result", obj("P_ERR_CD", 1, "P_ERR_MSG", "Customer not found", "P_LIST_CURSOR", new JsonArray()));
        }
        return obj("error_cd", 0, "error_msg", "Success",
                "result", obj("P_ERR_CD", 0, "P_ERR_MSG", "Success", "P_LIST_CURSOR", ownedVehicles(store, customer)));
    }

    /** The customer's cars as VehicleModel records (the SVOC view): owned per vehicle_facts, or mapped to the account. */
    static List<JsonObject> ownedVehicles(Store store, JsonObject customer) {
        String svocId = str(customer, "SVOC_ID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : store.allVehicles()) {
            boolean mapped = isMapped(store, customer, str(car, "vin"));
            JsonObject owner = store.owner(str(car, "vin"));
            if (!mapped && (owner == null || !Util.same(str(owner, "SVOC_ID"), svocId))) continue;
            JsonObject facts = store.facts(str(car, "vin"));
            out.add(obj("VARIANT_DESC", str(car, "p_VarOUT"), "REG_NUM", str(car, "p_RegOUT"), "CHANNEL", str(car, "channel"),
                    "MODEL_CD", str(car, "p_Model_cd"), "MODEL_DESC", str(car, "p_Model"), "VIN", str(car, "vin"),
                    "YOM", str(facts, "YOM"), "COLOR_CD", str(facts, "COLOR_CD"), "COLOR_DESC", str(car, "p_Color"),
                    "FAMILY_DESC", str(facts, "FAMILY_DESC"), "FUEL_TYPE", str(car, "p_FUEL_TYPE"), "VARIANT_CD", str(car, "p_Var_cd"),
                    "FAMILY_CD", str(facts, "FAMILY_CD"), "mapped", mapped));
        }
        return out;
    }

    static boolean isMapped(Store store, JsonObject customer, String vin) {
        for (JsonObject car : Util.objects(store.mappedVehicles(customer))) if (Util.same(str(car, "vin"), vin)) return true;
        return false;
    }

    /**
     * VehicleMapRequestModel {svoc_id, vin, reg_num} -> GlobalResponseModel. Add: the car must be
     * known and on no account yet (the OTP went to its registered mobile); remove: it must be on
     * this account. error_cd 0 is success, 1 carries the reason in error_message.
     */
    private static Object map(Store store, Request request, boolean add) {
        JsonObject customer = store.customer(request.field("svoc_id"));
        if (customer == null) return global(1, "Customer not found");
        String wanted = Util.firstNonBlank(request.field("vin"), request.field("reg_num"));
        JsonObject car = store.vehicle(wanted);
        if (car == null) car = store.vehicle(request.field("reg_num"));
        if (car == null) return global(1, "Vehicle " + (wanted == null ? "" : wanted + " ") + "not found");
        String vin = str(car, "vin");
        JsonArray mapped = store.mappedVehicles(customer);
        if (add) {
            if (isMapped(store, customer, vin)) return global(1, "Vehicle " + str(car, "p_RegOUT") + " is already added to your account");
            for (JsonObject other : store.objects("customers")) {
                if (other != customer && isMapped(store, other, vin)) return global(1, "Vehicle " + str(car, "p_RegOUT") + " is linked to another account");
            }
            store.remove(store.list("registry"), car);
            mapped.add(car);
            return global(0, "Vehicle " + str(car, "p_RegOUT") + " added successfully");
        }
        for (JsonObject own : Util.objects(mapped)) {
            if (Util.same(str(own, "vin"), vin)) {
                store.remove(mapped, own);
                store.list("registry").add(own);
                return global(0, "Vehicle " + str(own, "p_RegOUT") + " removed successfully");
            }
        }
        return global(1, "Vehicle " + str(car, "p_RegOUT") + " is not linked to your account");
    }

    private static JsonObject global(int code, String message) {
        return obj("error_cd", code, "error_message", message, "result", obj("P_ERR_CD", code, "P_ERR_MSG", message));
    }

    /** GET vehicle-master2?model_cd&variant_cd -> VehicleImagesResponseModel {Image}; 404 when no such model. */
    private static Object image(Store store, Request request) {
        List<JsonObject> found = masters(store, request);
        if (found.isEmpty()) return Answer.status(404, obj("Image", null, "error_msg", "No such model or variant"));
        return obj("Image", str(found.get(0), "Image"));
    }

    /** GET vehicle-master?model_cd&variant_cd -> [VehicleMasterResponse {General_Information, Specification}] of the matching variants. */
    private static Object master(Store store, Request request, String url) {
        JsonArray out = new JsonArray();
        for (JsonObject master : masters(store, request)) {
            master = master.deepCopy(); // a Car_Manual path becomes a link to this server's manuals
            for (JsonElement info : master.getAsJsonArray("General_Information"))
                if (info.getAsJsonObject().has("Car_Manual")) info.getAsJsonObject().addProperty("Car_Manual", url + str(info.getAsJsonObject(), "Car_Manual"));
            // The general information and the specification come as two entries, in that order
            // (the specifications tab reads the second, the car list searches every entry).
            out.add(obj("General_Information", master.get("General_Information"), "Specification", new JsonArray()));
            out.add(obj("General_Information", new JsonArray(), "Specification", master.get("Specification")));
        }
        return out;
    }

    /** vehicle_master entries of the query's model_cd and variant_cd (a missing one matches all). */
    static List<JsonObject> masters(Store store, Request request) {
        String model = request.query.get("model_cd");
        String variant = request.query.get("variant_cd");
        return Util.filter(store.objects("vehicle_master"),
                m -> (Util.blank(model) || Util.same(model, str(m, "model_cd"))) && (Util.blank(variant) || Util.same(variant, str(m, "variant_cd"))));
    }
}
