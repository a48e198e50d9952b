// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonObject;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * The customer's profile (retrofit ProfileRequest): "req-update-svoc-profile". Its other call,
 * getEmergencyContacts, shares the path "get-emergency-contacts" with EmergencyContactRequest and
 * is answered by {@link ContactEndpoints}.
 */
final class ProfileEndpoints {
    /** ProfileUpdateRequestBody field -> LoginModel key of the customer record. */
    private static final String[][] FIELDS = {
            {"title", "TITLE"}, {"cust_name", "CUST_NAME"}, {"email_id", "EMAIL"},
            {"res_address1", "RES_ADDR1_SALE"}, {"res_address2", "RES_ADDR2_SALE"}, {"res_address3", "RES_ADDR3_SALE"},
            {"res_city_cd", "RES_CITY_CD_SALE"}, {"res_city_name", "RES_CITY_DESC_SALE"}, {"res_state_cd", "RES_STATE_CD_SALE"},
            {"res_state_name", "RES_STATE_DESC_SALE"}, {"res_dist_name_sale", "RES_DIST_NAME_SALE"},
            {"res_tehsil_name_sale", "RES_TEHSIL_NAME_SALE"}, {"res_vill_name_sale", "RES_VILL_NAME_SALE"},
            {"off_addr1_sale", "OFF_ADDR1_SALE"}, {"off_addr2_sale", "OFF_ADDR2_SALE"}, {"off_addr3_sale", "OFF_ADDR3_SALE"},
            {"off_city_desc_sale", "OFF_CITY_DESC_SALE"}, {"off_state_desc_sale", "OFF_STATE_DESC_SALE"}};

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("req-update-svoc-profile", request -> update(store, request));
    }

    /**
     * ProfileUpdateRequestBody -> ProfileUpdateResponseModel: the given fields are written to the
     * customer record (so the next sign-in returns them); error_cd "0" on success, "1" with the
     * reason for an unknown customer, a bad email or PIN code, or a mobile number in use.
     */
    private static Object update(Store store, Request request) {
        JsonObject customer = store.customer(request.field("svoc_id"));
        if (customer == null) return reply("1", "Customer not found");
        String email = request.field("email_id");
        if (!Util.blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply("1", "Please enter a valid email");
        for (String pin : new String[]{"res_pin_cd", "off_pin_sale"}) {
            String value = request.field(pin);
            if (!Util.blank(value) && !value.matches("[1-9][0-9]{5}")) return reply("1", "Please enter a valid 6 digit PIN code");
        }
        String mobile = request.field("mobile_no");
        if (!Util.blank(mobile)) {
            String normal = Store.normalizeMobile(mobile);
            if (normal.length() != 10) return reply("1", "Please enter a 10 digit mobile number");
            for (JsonObject other : store.objects("customers")) {
                if (other != customer && normal.equals(Store.normalizeMobile(str(other, "MOBILE")))) return reply("1", "This mobile number belongs to another customer");
            }
            customer.addProperty("MOBILE", normal);
        }
        for (String[] field : FIELDS) {
            String value = request.field(field[0]);
            if (value != null) customer.addProperty(field[1], value.trim());
        }
        if (!Util.blank(request.field("res_pin_cd"))) customer.addProperty("RES_PIN_SALE", (int) request.number("res_pin_cd", 0));
        if (!Util.blank(request.field("off_pin_sale"))) customer.addProperty("OFF_PIN_SALE", (int) request.number("off_pin_sale", 0));
        String address = String.join(", ", nonBlank(str(customer, "RES_ADDR1_SALE"), str(customer, "RES_ADDR2_SALE"), str(customer, "RES_ADDR3_SALE")));
        if (!address.isEmpty()) customer.addProperty("RES_ADDR", address);
        customer.addProperty("MODIFIED_BY", "APP");
        customer.addProperty("MODIFIED_DATE", Util.today().toString());
        return reply("0", "Profile updated");
    }

    private static String[] nonBlank(String... values) {
        return java.util.Arrays.stream(values).filter(v -> !Util.blank(v)).toArray(String[]::new);
    }

    private static JsonObject reply(String code, String message) {
        return obj("error_cd", code, "error_msg", message, "result", obj("P_ERR_CD", code, "P_ERR_MSG", message));
    }
}
