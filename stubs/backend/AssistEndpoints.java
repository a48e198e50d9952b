// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * The car assistant (retrofit AssistRequest, and VehicleRequests' "xane-authentication" and
 * "sassist_page_view"): "xane-authentication" gives a session token; with it
 * "xane-create-interaction" answers a question from the seed's "assist" articles (matched by their
 * keywords), "xane-interaction-history" / "-details" list and replay past questions,
 * "xane-linked-file-details" opens a related article, "xane-update-interaction" stores feedback and
 * "xane-owner-manual" finds the variant's manual. "customer-vehicle-details" and
 * "sassist_page_view" describe the car and pick the assistant's view.
 *
 * There is no image recognition here: a question with only an image (no text) finds no article.
 * Codes as the app reads them: "success", else "input_missing", "invalid_token", "not_found", ...
 */
final class AssistEndpoints {
    private AssistEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("xane-authentication", request -> authenticate(store, request));
        server.handle("xane-create-interaction", request -> ask(store, request, server));
        server.handle("xane-update-interaction", request -> rate(store, request));
        server.handle("xane-interaction-history", request -> history(store, request));
        server.handle("xane-interaction-history-details", request -> replay(store, request, server));
        server.handle("xane-linked-file-details", request -> linked(store, request, server));
        server.handle("xane-owner-manual", request -> manual(store, request));
        server.handle("customer-vehicle-details", request -> vehicleDetails(store, request));
        server.handle("sassist_page_view", request -> pageView(store, request));
    }

    /** XaneAuthApiRequest {phone, x_device_id, x_platform, x_version} -> XaneAuthApiResponse with data.session.token (error false). */
    private static Object authenticate(Store store, Request request) {
        String phone = Store.normalizeMobile(request.field("phone"));
        if (phone.isEmpty() || Util.blank(request.field("x_device_id"))) return failure("input_missing", "phone and x_device_id are required");
        List<JsonObject> customers = store.customersByMobile(phone);
        if (customers.isEmpty()) return failure("user_not_found", "No customer registered with mobile number " + phone);
        JsonObject customer = customers.get(0);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        long id = store.nextNumber("xane_session", 0);
        JsonObject session = obj("active", 1, "app_version", (int) request.number("x_version", 1), "created_at", now.format(Util.DATE_TIME),
                "expiry", now.plusDays(30).format(Util.DATE_TIME), "id", id, "identifier", request.field("x_device_id"), "origin_id", 1,
                "platform_id", (int) request.number("x_platform", 0), "role_id", 2, "token", UUID.randomUUID().toString(),
                "user_agent", "rewards-app", "user_id", customer.get("SVOC_ID"));
        JsonObject saved = session.deepCopy();
        saved.addProperty("phone", phone);
        store.list("xane_sessions").add(saved);
        return obj("code", "success", "error", false, "message", "Signed in", "data", obj("session", session,
                "user", obj("cms_admin", "N", "email", str(customer, "EMAIL"), "id", customer.get("SVOC_ID"), "phone", phone, "role_id", 2,
                        "username", str(customer, "CUST_NAME"))));
    }

    private static JsonObject failure(String code, String message) {
        return obj("code", code, "error", true, "message", message, "data", null);
    }

    /** The live session of the token (not expired; for the phone when one is given), or null. */
    private static JsonObject session(Store store, Request request) {
        JsonObject session = store.find("xane_sessions", "token", request.field("token"));
        if (session == null) return null;
        LocalDateTime expiry = Util.dateTime(str(session, "expiry"));
        String phone = Store.normalizeMobile(request.field("phone"));
        if (expiry == null || expiry.isBefore(LocalDateTime.now()) || (!phone.isEmpty() && !phone.equals(str(session, "phone")))) return null;
        return session;
    }

    /**
     * AssistDataRequest {token, phone, text, image, VIN, REG_NUM, ...} -> AssistDataRespons: the
     * articles whose keywords or title the question's words hit, best first, recorded as a new
     * interaction (id, interaction_id, x_auth).
     */
    private static Object ask(Store store, Request request, BackendServer server) {
        JsonObject session = session(store, request);
        if (session == null) return obj("code", "invalid_token", "result", new JsonArray());
        String text = request.field("text");
        if (Util.blank(text) && Util.blank(request.field("image"))) return obj("code", "input_missing", "result", new JsonArray());
        List<JsonObject> found = search(store, text);
        if (found.isEmpty()) return obj("code", "no_result_found", "session_token", str(session, "token"), "result", new JsonArray());
        long id = store.nextNumber("xane_interaction", 500);
        String auth = UUID.randomUUID().toString();
        JsonArray ids = new JsonArray();
        found.forEach(a -> ids.add(a.get("id")));
        store.list("xane_interactions").add(obj("id", id, "phone", str(session, "phone"), "date", Util.now(), "content", Util.blank(text) ? "Image search" : text.trim(),
                "vin", request.field("VIN"), "articles", ids, "x_auth", auth, "feedback", null));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject article : found) results.add(article(article, server));
        return obj("code", "success", "session_token", str(session, "token"), "interaction_id", String.valueOf(id), "x_auth", auth, "id", id, "result", results);
    }

    /** UpdateInteractionRequest {token, id, feedback, feedback_comment, ...} -> UpdateInteractionResponse: the feedback is stored. */
    private static Object rate(Store store, Request request) {
        if (session(store, request) == null) return obj("code", "invalid_token", "error", "true", "message", "Please sign in again");
        JsonObject interaction = store.find("xane_interactions", "id", request.field("id"));
        if (interaction == null) return obj("code", "not_found", "error", "true", "message", "Interaction " + request.field("id") + " not found");
        if (Util.blank(request.field("feedback"))) return obj("code", "input_missing", "error", "true", "message", "feedback is required");
        interaction.addProperty("feedback", request.field("feedback"));
        interaction.addProperty("feedback_comment", request.field("feedback_comment"));
        return obj("code", "success", "error", "false", "message", "Thank you for the feedback");
    }

    /** PreviewsSerachRequest {token, phone, ...} -> PreviewsSearchResponse: the phone's past questions, latest first. */
    private static Object history(Store store, Request request) {
        JsonObject session = session(store, request);
        if (session == null) return obj("code", "invalid_token", "error", "true", "message", "Please sign in again", "result", new JsonArray());
        List<JsonObject> past = store.where("xane_interactions", "phone", str(session, "phone"));
        past.sort(Comparator.comparing((JsonObject i) -> Util.dbl(i, "id", 0)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : past) out.add(obj("id", i.get("id"), "date", str(i, "date"), "content", str(i, "content")));
        return obj("code", "success", "error", "false", "message", out.isEmpty() ? "No previous searches" : "Success", "result", out);
    }

    /** HistoryDetailsRequest {token, phone, id} -> LikedFileDetailsResponse: that question's articles again. */
    private static Object replay(Store store, Request request, BackendServer server) {
        JsonObject session = session(store, request);
        if (session == null) return obj("code", "invalid_token", "error", true, "result", new JsonArray());
        JsonObject interaction = store.find("xane_interactions", "id", request.field("id"));
        if (interaction == null || !Util.same(str(interaction, "phone"), str(session, "phone"))) return obj("code", "not_found", "error", true, "result", new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (String id : Util.strings(interaction.getAsJsonArray("articles"))) {
            JsonObject article = store.find("assist", "id", id);
            if (article != null) out.add(article(article, server));
        }
        return obj("code", "success", "error", false, "result", out);
    }

    /** LinkedFileDetailsRequest {token, x_auth, id} -> LikedFileDetailsResponse: the related article with that id. */
    private static Object linked(Store store, Request request, BackendServer server) {
        if (session(store, request) == null) return obj("code", "invalid_token", "error", true, "result", new JsonArray());
        JsonObject article = store.find("assist", "id", request.field("id"));
        if (article == null) return obj("code", "not_found", "error", true, "result", new JsonArray());
        return obj("code", "success", "error", false, "result", List.of(article(article, server)));
    }

    /** XaneOwnerManualRequest {token, phone, variant_code, sales_date, ...} -> XaneOwnerManualResponse with data.manual. */
    private static Object manual(Store store, Request request) {
        if (session(store, request) == null) return obj("code", "invalid_token", "error", true, "message", "Please sign in again", "data", null);
        String variant = request.field("variant_code");
        if (Util.blank(variant)) return obj("code", "input_missing", "error", true, "message", "variant_code is required", "data", null);
        JsonObject manual = store.find("owner_manuals", "variant_code", variant);
        if (manual == null) return obj("code", "manual_not_found", "error", true, "message", "No manual for variant " + variant, "data", null);
        return obj("code", "success", "error", false, "message", "Success",
                "data", obj("manual", Util.pick(manual, "model", "manual_url", "signature")));
    }

    /**
     * CustomerVehicleDetailRequest {vin} -> CustomerVehicleDetailResponse: the car as the dealer
     * system knows it (sale, dealer, warranty, last service, insurance); error true when unknown.
     */
    private static Object vehicleDetails(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("data", null, "error", true, "errors", obj("errorCode", "VEHICLE_NOT_FOUND", "errorMessage", "Vehicle not found"));
        String vin = str(car, "vin");
        JsonObject facts = store.facts(vin);
        JsonObject owner = store.owner(vin);
        JsonObject seller = DealerEndpoints.dealer(store, str(facts, "SELLING_DEALER_MAP_CD"));
        JsonObject lastDealer = DealerEndpoints.lastVisitedDealer(store, vin);
        JsonObject last = null;
        double paid = 0;
        for (JsonObject visit : store.where("service_history", "VIN", vin)) {
            paid += Util.dbl(visit, "TOTAL", 0);
            if (last == null || String.valueOf(str(visit, "RO_DATE")).compareTo(String.valueOf(str(last, "RO_DATE"))) > 0) last = visit;
        }
        String saleDate = str(facts, "SALE_DATE");
        java.time.LocalDate sold = Util.date(saleDate);
        // The sale date in the form the app parses (yyyy-MM-dd'T'HH:mm:ss).
        String stamp = sold == null ? saleDate : sold + "T00:00:00";
        JsonObject data = obj("vin", vin, "regNum", str(car, "p_RegOUT"), "chasisNum", vin, "engineNum", str(facts, "ENGINE_NUM"),
                "model", str(car, "p_Model"), "modelCd", str(car, "p_Model_cd"), "variant", str(car, "p_VarOUT"), "variantCd", str(car, "p_Var_cd"),
                "svarCd", str(car, "p_Var_cd"), "color", str(car, "p_Color"), "colorCd", str(facts, "COLOR_CD"), "fuelType", str(car, "p_FUEL_TYPE"),
                "channel", str(car, "channel"), "manufacturingYear", str(facts, "YOM"), "saleDate", stamp, "deliveryDate", stamp,
                "vehicleAge", sold == null ? null : String.valueOf(java.time.Period.between(sold, Util.today()).getYears()),
                "vehicleType", str(facts, "FAMILY_DESC"), "vehicleUsageType", "PRIVATE", "mobile", owner == null ? null : str(owner, "MOBILE"),
                "carUserName", owner == null ? null : str(owner, "CUST_NAME"), "ew", str(car, "p_EW_flagOUT"), "vinEwContractNumber", str(car, "p_Policy"),
                "ewExpiryDate", str(car, "p_EXP_DATE"), "ewExpiryMileage", str(car, "p_EXP_MileageOUT"), "amcNum", str(car, "p_MCP_NO"),
                "amcEndDate", str(car, "p_MCP_EXPIRY_DATEOUT"), "amcEndMileage", str(car, "p_MCP_EXPIRY_MILEAGE"), "cancelYn", "N",
                "km", facts.get("ODOMETER"), "lastOdometerReading", facts.get("ODOMETER"), "nextServiceDueDate", str(car, "p_NEXT_SERV_DATE"),
                "lastServiceDate", last == null ? null : str(last, "RO_DATE"), "lastServiceDealer", lastDealer == null ? null : str(lastDealer, "DEALER_NAME"),
                "lastDealerCode", lastDealer == null ? null : str(lastDealer, "DEALER_MAP_CD"), "lastDealerLocationCode", lastDealer == null ? null : str(lastDealer, "LOC_CD"),
                "amountPaidOnService", paid, "totSrvOffered", store.where("service_history", "VIN", vin).size(),
                "sellingDealerName", seller == null ? null : str(seller, "DEALER_NAME"), "sellingDealerMapCd", seller == null ? null : seller.get("DEALER_MAP_CD"),
                "sellingLocCd", seller == null ? null : str(seller, "LOC_CD"), "sellingParentGroup", seller == null ? null : str(seller, "PARENT_GROUP"),
                "dealerCode", seller == null ? null : str(seller, "DEALER_MAP_CD"), "dealerAddress", seller == null ? null : str(seller, "DLR_ADDRESS"),
                "dealerCity", seller == null ? null : DealerEndpoints.cityName(store, seller), "policyCreatedDate", null);
        return obj("data", data, "error", false, "errors", null);
    }

    /** SAssistViewRequest {channel, model} -> SAssistViewTypeResponse: the assistant's view for that channel (and model). */
    private static Object pageView(Store store, Request request) {
        String channel = request.field("channel");
        JsonObject view = null;
        for (JsonObject v : store.where("sassist_views", "channel", channel)) {
            if (Util.same(str(v, "model"), request.field("model")) || (view == null && Util.blank(str(v, "model")))) view = v;
        }
        if (view == null) return obj("error_cd", 1, "error_message", "Unknown channel " + channel, "view", null);
        store.list("page_views").add(obj("channel", channel, "model", request.field("model"), "view", str(view, "view"), "at", Util.now()));
        return obj("error_cd", 0, "error_message", "Success", "view", str(view, "view"));
    }

    /** The assist articles the words of the text hit (keyword or title word), most hits first. */
    private static List<JsonObject> search(Store store, String text) {
        if (Util.blank(text)) return new ArrayList<>();
        String[] words = text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+");
        List<JsonObject> found = Util.filter(store.objects("assist"), a -> hits(a, words) > 0);
        found.sort(Comparator.comparingInt((JsonObject a) -> hits(a, words)).reversed());
        return found;
    }

    private static int hits(JsonObject article, String[] words) {
        List<String> keys = Util.strings(article.getAsJsonArray("keywords"));
        String title = String.valueOf(str(article, "title")).toLowerCase(Locale.ROOT);
        int hits = 0;
        for (String word : words) if (word.length() > 2 && (keys.contains(word) || title.contains(word))) hits++;
        return hits;
    }

    /** An article as AssistDataResult (without its id and keywords), its video a link to this server's media. */
    private static JsonObject article(JsonObject article, BackendServer server) {
        JsonObject out = Util.without(article, "id", "keywords");
        out.addProperty("video", server.mediaLink(str(article, "video")));
        return out;
    }
}
