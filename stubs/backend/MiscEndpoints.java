// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * Everything else: banners ("getMSRBanner" of BannerApiRequest, "MSR-BANNERS"), the dashboard
 * popup ("MSRPOPUP"), app settings ("google-api-key"), "ncr-cities", the in-app tutorial
 * ("in-app-tutorial"), speech recognition ("v1/speech:recognize"), reverse geocoding (the Google
 * geocode URL that GetServiceRequest.getCity fetches, "maps/api/geocode/json"), genuine part
 * scans ("scan-qr"), client logs ("createFirebaseLogs") and payment orders ("orderDetail" of
 * HDFCPaymentRequest).
 */
final class MiscEndpoints {
    private MiscEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("getMSRBanner", request -> banners(store, null));
        server.handle("MSR-BANNERS", request -> banners(store, Util.firstNonBlank(request.field("CityName"), "")));
        server.handle("MSRPOPUP", request -> popups(store, request.field("CityName")));
        server.handle("google-api-key", request -> obj("status", 200, "message", "Success", "body", store.section("app_config").deepCopy()));
        server.handle("ncr-cities", request -> obj("Location", store.list("ncr_cities").deepCopy()));
        server.handle("in-app-tutorial", request -> tutorial(store, request, server));
        server.handle("v1/speech:recognize", request -> speech(store, request));
        server.handle("geocode/json", request -> geocode(store, request));
        server.handle("scan-qr", request -> scan(store, request));
        server.handle("createFirebaseLogs", request -> clientLog(store, request));
        server.handle("orderDetail", request -> paymentOrder(store, request));
    }

    // ---- banners and popups

    /** The banners running today for the city (CITIES holds it or ALL); a null city takes every city. */
    static List<JsonObject> activeBanners(Store store, String city) {
        LocalDate today = Util.today();
        return Util.filter(store.objects("banners"), b -> running(Util.date(str(b, "START_DATE")), Util.date(str(b, "END_DATE")), today) && forCity(b, city));
    }

    /** BannersDetails: the task wrapper (Status 5, completed) around Result.result of ResultY {banner, label, LinkUrl, Title}. */
    private static Object banners(Store store, String city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject banner : activeBanners(store, city)) out.add(Util.pick(banner, "banner", "label", "LinkUrl", "Title"));
        return task(store, obj("OperationResult", obj("ErrorMessage", "", "Exception", null, "Success", true), "result", out));
    }

    /** HomePopupModel {CityName} -> DashBoardPopupResponseModel: the ACTIVE popups whose campaign runs now, for the city. */
    private static Object popups(Store store, String city) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject popup : store.objects("popups")) {
            LocalDateTime start = Util.dateTime(str(popup, "campaign_start_date_time"));
            LocalDateTime end = Util.dateTime(str(popup, "campaign_end_date_time"));
            boolean running = (start == null || !now.isBefore(start)) && (end == null || !now.isAfter(end));
            if (running && "ACTIVE".equalsIgnoreCase(str(popup, "status")) && forCity(popup, Util.firstNonBlank(city, ""))) out.add(Util.without(popup, "CITIES"));
        }
        return task(store, obj("result", out));
    }

    private static JsonObject task(Store store, JsonObject result) {
        return obj("AsyncState", null, "CreationOptions", 0, "Exception", null, "Id", store.nextNumber("task", 0), "IsCanceled", false,
                "IsCompleted", true, "IsFaulted", false, "Status", 5, "Result", result);
    }

    private static boolean forCity(JsonObject item, String city) {
        List<String> cities = Util.strings(item.getAsJsonArray("CITIES"));
        return city == null || cities.isEmpty() || cities.contains("ALL") || cities.stream().anyMatch(c -> Util.same(c, city));
    }

    private static boolean running(LocalDate start, LocalDate end, LocalDate day) {
        return (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end));
    }

    // ---- tutorial

    /**
     * VideoTutorialRequest {seen_video, svoc_id, seen_date, location} -> VideoTutorialResponse:
     * show_video "yes" with video_url while the running tutorial has not been shown to the customer,
     * "no" after; seen_video "yes" records that it was shown. The video is a link to this server's media.
     */
    private static Object tutorial(Store store, Request request, BackendServer server) {
        String svocId = request.field("svoc_id");
        if (store.customer(svocId) == null) return obj("error_cd", 1, "error_msg", "Customer not found");
        LocalDate day = Util.firstNonBlank(request.field("seen_date")) == null ? Util.today() : Util.date(request.field("seen_date"));
        if (day == null) day = Util.today();
        LocalDate on = day;
        JsonObject video = Util.filter(store.objects("video_tutorials"),
                v -> running(Util.date(str(v, "start_date")), Util.date(str(v, "end_date")), on)).stream().findFirst().orElse(null);
        if (video == null) return obj("error_cd", 0, "error_msg", "No tutorial running", "show_video", "no", "video_url", null, "end_date", null);
        boolean seen = Util.filter(store.where("tutorial_views", "svoc_id", svocId), v -> Util.same(str(v, "video_url"), str(video, "video_url"))).size() > 0;
        if ("yes".equalsIgnoreCase(request.field("seen_video")) && !seen) {
            store.list("tutorial_views").add(obj("svoc_id", svocId, "video_url", str(video, "video_url"), "seen_date", on.toString(), "location", request.field("location")));
        }
        return obj("error_cd", 0, "error_msg", "Success", "show_video", seen ? "no" : "yes", "video_url", server.mediaLink(str(video, "video_url")), "end_date", str(video, "end_date"));
    }

    // ---- speech

    /**
     * ?key=API key, SpeechRequestModel {audio {content}, config} -> SpeechRecognitionModel. The
     * stand-in has no speech engine, so a valid request gets an empty result list (which the app
     * reports as "not recognised"); a wrong key is refused with 403 and missing audio with 400, as
     * the speech service does.
     */
    private static Object speech(Store store, Request request) {
        if (!Util.same(request.query.get("key"), str(store.section("app_config"), "googleSpeechKey"))) {
            return Answer.status(403, obj("error", obj("code", 403, "message", "API key not valid", "status", "PERMISSION_DENIED")));
        }
        JsonObject audio = request.object().has("audio") && request.object().get("audio").isJsonObject() ? request.object().getAsJsonObject("audio") : null;
        if (audio == null || Util.blank(str(audio, "content"))) {
            return Answer.status(400, obj("error", obj("code", 400, "message", "audio.content is required", "status", "INVALID_ARGUMENT")));
        }
        try {
            Base64.getDecoder().decode(str(audio, "content").replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return Answer.status(400, obj("error", obj("code", 400, "message", "audio.content is not base64", "status", "INVALID_ARGUMENT")));
        }
        // Only the audio is validated; the config object is never read or checked, unlike the
        // Google speech service, which requires it in a recognize request.
        return obj("results", new JsonArray());
    }

    // ---- geocoding

    /**
     * GET .../geocode/json?latlng=LAT,LNG&key=... -> a geocoder answer the app reads: the nearest seed
     * city (within 100 km) as an APPROXIMATE result with locality and state components; status
     * ZERO_RESULTS when no city is near, INVALID_REQUEST without latlng.
     */
    private static Object geocode(Store store, Request request) {
        // Only latlng is read and the key parameter is never checked, unlike the Google Geocoding
        // API, which answers REQUEST_DENIED when the key is missing or not valid.
        String[] latlng = String.valueOf(request.query.get("latlng")).split(",");
        double lat = latlng.length == 2 ? Util.toDouble(latlng[0], Double.NaN) : Double.NaN;
        double lng = latlng.length == 2 ? Util.toDouble(latlng[1], Double.NaN) : Double.NaN;
        if (Double.isNaN(lat) || Double.isNaN(lng)) return obj("results", new JsonArray(), "status", "INVALID_REQUEST");
        JsonObject nearest = null;
        double best = 100;
        for (JsonObject city : store.objects("cities")) {
            double km = Util.distanceKm(lat, lng, Util.dbl(city, "LATITUDE", 0), Util.dbl(city, "LONGITUDE", 0));
            if (km <= best) {
                best = km;
                nearest = city;
            }
        }
        // Any point more than 100 km from every seed city gets ZERO_RESULTS here, even where the
        // Google geocoder would name a real address; when a city is near, the answer has exactly
        // one result.
        if (nearest == null) return obj("results", new JsonArray(), "status", "ZERO_RESULTS");
        JsonObject state = DealerEndpoints.state(store, str(nearest, "STATE_CD"));
        String stateName = state == null ? str(nearest, "STATE_CD") : str(state, "STATE_DESC");
        JsonArray components = Util.arr(List.of(
                obj("long_name", str(nearest, "CITY_DESC"), "short_name", str(nearest, "CITY_DESC"), "types", List.of("locality", "political")),
                obj("long_name", stateName, "short_name", str(nearest, "STATE_CD"), "types", List.of("administrative_area_level_1", "political")),
                obj("long_name", "India", "short_name", "IN", "types", List.of("country", "political"))));
        JsonObject result = obj("formatted_address", str(nearest, "CITY_DESC") + ", " + stateName + ", India", "address_components", components,
                "geometry", obj("location", obj("lat", Util.dbl(nearest, "LATITUDE", 0), "lng", Util.dbl(nearest, "LONGITUDE", 0)), "location_type", "APPROXIMATE"),
                "types", List.of("locality", "political"));
        return obj("results", List.of(result), "status", "OK");
    }

    // ---- scans, logs, payments

    /** ScanRequest {i_lasc_scan_content} -> ScanResponse: whether the label is a genuine part's, and when it was first verified. */
    private static Object scan(Store store, Request request) {
        String code = request.field("i_lasc_scan_content");
        if (Util.blank(code)) return obj("error_cd", "1", "error_msg", "Nothing scanned", "result", obj("d", obj("o_lasc_scan_result", "Nothing scanned")));
        JsonObject part = store.find("genuine_parts", "code", code.trim());
        String result;
        if (part == null) {
            result = "Not a genuine part label: " + code.trim();
        } else {
            String first = str(part, "first_verified");
            if (first == null) part.addProperty("first_verified", Util.now());
            result = "Genuine part: " + str(part, "name") + (first == null ? "" : " (first verified on " + first + ")");
        }
        return obj("error_cd", "0", "error_msg", "Success", "result", obj("d", obj("o_lasc_scan_result", result)));
    }

    /** FirebaseLogsRequest {svocId, error, device, os_version, app_version, mobile, token} -> FirebaseLogsApiResponse {message}. */
    private static Object clientLog(Store store, Request request) {
        if (Util.blank(request.field("error"))) return Answer.status(400, obj("message", "error is required"));
        JsonObject entry = request.object().deepCopy();
        entry.addProperty("received", Util.now());
        store.list("client_logs").add(entry);
        BackendServer.log("client log from " + request.field("svocId") + " (" + request.field("device") + "): " + request.field("error"));
        return obj("message", "Log saved (" + store.list("client_logs").size() + ")");
    }

    /**
     * PaymentEncRequest {amount, orderId, merchantId, sub_account_id, billing_name, ...} ->
     * PaymentEncResponse: the order is recorded as UNPAID and data carries the encoded request for
     * the payment page (base64 of its url-encoded fields; the real gateway wants it RSA-encrypted).
     * The gateway here is a stand-in that never pays, so orders stay UNPAID. responseCode 200, or
     * 400 / 409 with the reason.
     */
    private static Object paymentOrder(Store store, Request request) {
        double amount = request.number("amount", 0);
        String orderId = request.field("orderId");
        if (Util.blank(orderId) || Util.blank(request.field("merchantId")) || !(amount > 0)) {
            return obj("responseCode", 400, "responseMessage", "orderId, merchantId and a positive amount are required", "data", "");
        }
        if (store.find("payment_orders", "orderId", orderId) != null) return obj("responseCode", 409, "responseMessage", "Order " + orderId + " already exists", "data", "");
        String amountText = String.format(java.util.Locale.ROOT, "%.2f", amount);
        store.list("payment_orders").add(obj("orderId", orderId, "amount", amountText, "currency", "INR", "status", "UNPAID", "merchantId", request.field("merchantId"),
                "sub_account_id", request.field("sub_account_id"), "source", request.field("source"), "billing_name", request.field("billing_name"),
                "billing_tel", request.field("billing_tel"), "merchant_param1", request.field("merchant_param1"), "created", Util.now()));
        String form = "merchant_id=" + request.field("merchantId") + "&order_id=" + orderId + "&amount=" + amountText + "&currency=INR"
                + "&language=" + Util.firstNonBlank(request.field("language"), "EN") + "&merchant_param1=" + Util.firstNonBlank(request.field("merchant_param1"), "");
        return obj("responseCode", 200, "responseMessage", "Order " + orderId + " recorded, awaiting payment",
                "data", Base64.getEncoder().encodeToString(form.getBytes(StandardCharsets.UTF_8)));
    }
}
