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
 * Dealer locator (retrofit DealerLocatorRequest): "sp-state-list", "sp-get-cities" (getCities and
 * getOfficeCities), "sp-locate-dealer", "dealer-master" and "SP-UPDATE-PREF-DLR-DTL".
 *
 * Dealers are the seed's "dealers" (DealerLocatorModel fields, plus CITY_CD, the stand-in's link to
 * "cities"); the car's preferred dealer lives in its vehicle_facts (PREF_DEALER_MAP_CD, PREF_SA_CD),
 * its last visited one is the dealer of its latest service_history entry.
 */
final class DealerEndpoints {
    private DealerEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("sp-state-list", request -> obj("error_cd", "0", "error_msg", "Success", "result", Util.objects(store.list("states"))));
        server.handle("sp-get-cities", request -> cities(store, request));
        server.handle("sp-locate-dealer", request -> locate(store, request));
        server.handle("dealer-master", request -> nearby(store, request));
        server.handle("SP-UPDATE-PREF-DLR-DTL", request -> setPreferred(store, request));
    }

    /**
     * CityRequestModel {pmc, state_cd} -> CityResponseModel / OfficeCityResponseModel (same shape).
     * Either field that names a state (code, name or GST code) narrows the list; the app sends a
     * fixed state_cd "1", which names none and so lists every city.
     */
    private static Object cities(Store store, Request request) {
        List<JsonObject> cities = store.objects("cities");
        for (String wanted : new String[]{request.field("pmc"), request.field("state_cd")}) {
            JsonObject state = state(store, wanted);
            if (state != null) cities = Util.filter(cities, c -> Util.same(str(c, "STATE_CD"), str(state, "STATE_CD")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject city : cities) out.add(Util.pick(city, "CITY_CD", "CITY_DESC", "STATE_CD", "Name", "Code"));
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_ERR_CD", "0", "P_ERR_MSG", "Success", "P_LIST_CURSOR", out));
    }

    static JsonObject state(Store store, String wanted) {
        for (JsonObject state : store.objects("states")) {
            if (Util.same(wanted, str(state, "STATE_CD")) || Util.same(wanted, str(state, "STATE_DESC")) || Util.same(wanted, str(state, "GST_STATE_CD"))) return state;
        }
        return null;
    }

    /** DealerLocatorRequestModel {city_cd, dealer_name, vin}: the city's dealers whose name holds dealer_name. */
    private static Object locate(Store store, Request request) {
        String city = request.field("city_cd");
        if (Util.blank(city)) return dealerList(store, "1", "city_cd is required", List.of(), null);
        String name = request.field("dealer_name");
        List<JsonObject> found = Util.filter(store.objects("dealers"), d -> inCity(store, d, city)
                && (Util.blank(name) || Util.contains(str(d, "DEALER_NAME"), name)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject dealer : found) out.add(out(dealer));
        return dealerList(store, "0", found.isEmpty() ? "No dealer found" : "Success", out, request.field("vin"));
    }

    /**
     * DealerRequestModel {lat, long, radius (km), vin, screen, channel}: the dealers within the
     * radius, nearest first, with DISTANCE in km. A channel code (NRM, EXC) in channel or screen
     * narrows to that channel; other text there is a name or address search. The car's preferred
     * and last visited dealers come as prefered_dealer / last_visited_dealer.
     */
    private static Object nearby(Store store, Request request) {
        double lat = request.number("lat", Double.NaN);
        double lon = request.number("long", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon) || (lat == 0 && lon == 0)) return dealerList(store, "1", "lat and long are required", List.of(), null);
        double radius = request.number("radius", 0);
        List<JsonObject> dealers = store.objects("dealers");
        for (String filter : new String[]{request.field("channel"), request.field("screen")}) {
            if (Util.blank(filter)) continue;
            boolean isChannel = !store.where("dealers", "CHANNEL", filter).isEmpty();
            dealers = Util.filter(dealers, d -> isChannel ? Util.same(str(d, "CHANNEL"), filter)
                    : Util.contains(str(d, "DEALER_NAME"), filter) || Util.contains(str(d, "DLR_ADDRESS"), filter));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject dealer : dealers) {
            double km = Util.distanceKm(lat, lon, Util.dbl(dealer, "LATITUDE", 0), Util.dbl(dealer, "LONGITUDE", 0));
            if (radius > 0 && km > radius) continue;
            JsonObject item = out(dealer);
            item.addProperty("DISTANCE", Util.round(km, 2));
            out.add(item);
        }
        out.sort(Comparator.comparingDouble(d -> d.get("DISTANCE").getAsDouble()));
        return dealerList(store, "0", out.isEmpty() ? "No dealer found within " + (int) radius + " km" : "Success", out, request.field("vin"));
    }

    /** DealerLocatorResponseModel; the car's preferred and last visited dealers ride along when it is known. */
    private static JsonObject dealerList(Store store, String code, String message, List<JsonObject> dealers, String vin) {
        JsonObject result = obj("PO_ERR_CD", code, "PO_ERR_MSG", message, "P_details_REFCUR", dealers);
        if (!Util.blank(vin)) {
            JsonObject preferred = preferredDealer(store, vin);
            JsonObject last = lastVisitedDealer(store, vin);
            if (preferred != null) result.add("prefered_dealer", out(preferred));
            if (last != null) result.add("last_visited_dealer", out(last));
        }
        return obj("error_cd", code, "error_msg", message, "result", result);
    }

    /**
     * DealerPreferredRequestModel {CHANNEL, VIN, RM_*, SA_* (PARENT_GROUP, PREF_DEALER_CD, LOC_CD)}:
     * stores the service dealer (SA_PREF_DEALER_CD, else the RM one) as the car's preferred dealer.
     * error_cd "0" on success, "1" with the reason otherwise.
     */
    private static Object setPreferred(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("VIN"));
        if (car == null) return preferredReply("1", "Vehicle not found");
        String code = request.field("SA_PREF_DEALER_CD", "RM_PREF_DEALER_CD");
        JsonObject dealer = dealer(store, code);
        if (dealer == null) return preferredReply("1", "Dealer " + (code == null ? "" : code + " ") + "not found");
        String loc = request.field("SA_LOC_CD", "RM_LOC_CD");
        if (!Util.blank(loc) && !Util.same(loc, str(dealer, "LOC_CD"))) return preferredReply("1", "Location " + loc + " does not belong to " + str(dealer, "DEALER_NAME"));
        JsonObject facts = store.facts(str(car, "vin"));
        if (!Util.same(str(facts, "PREF_DEALER_MAP_CD"), str(dealer, "DEALER_MAP_CD"))) facts.add("PREF_SA_CD", null);
        facts.add("PREF_DEALER_MAP_CD", dealer.get("DEALER_MAP_CD"));
        return preferredReply("0", "Preferred dealer set to " + str(dealer, "DEALER_NAME"));
    }

    private static JsonObject preferredReply(String code, String message) {
        return obj("error_cd", code, "error_msg", message, "result", obj("p_error_cd", code, "p_error_msg", message));
    }

    // ---- shared with the booking and service endpoints

    static JsonObject dealer(Store store, String mapCd) {
        return Util.blank(mapCd) ? null : store.find("dealers", "DEALER_MAP_CD", mapCd);
    }

    /** A dealer as DealerLocatorModel (without the stand-in's CITY_CD). */
    static JsonObject out(JsonObject dealer) {
        return Util.without(dealer, "CITY_CD");
    }

    static boolean inCity(Store store, JsonObject dealer, String city) {
        if (Util.same(str(dealer, "CITY_CD"), city)) return true;
        JsonObject known = store.find("cities", "CITY_CD", str(dealer, "CITY_CD"));
        return known != null && (Util.same(str(known, "CITY_DESC"), city) || Util.same(str(known, "Name"), city));
    }

    static String cityName(Store store, JsonObject dealer) {
        JsonObject city = store.find("cities", "CITY_CD", str(dealer, "CITY_CD"));
        return city == null ? null : str(city, "CITY_DESC");
    }

    /** The car's preferred dealer: PREF_DEALER_MAP_CD in its facts, or null. */
    static JsonObject preferredDealer(Store store, String vin) {
        JsonObject car = store.vehicle(vin);
        return car == null ? null : dealer(store, str(store.facts(str(car, "vin")), "PREF_DEALER_MAP_CD"));
    }

    /** The dealer of the car's latest service, or null. */
    static JsonObject lastVisitedDealer(Store store, String vin) {
        JsonObject car = store.vehicle(vin);
        if (car == null) return null;
        JsonObject latest = null;
        for (JsonObject visit : store.where("service_history", "VIN", str(car, "vin"))) {
            if (latest == null || String.valueOf(str(visit, "RO_DATE")).compareTo(String.valueOf(str(latest, "RO_DATE"))) > 0) latest = visit;
        }
        return latest == null ? null : dealer(store, str(latest, "DEALER_MAP_CD"));
    }

    static List<JsonObject> advisors(Store store, String mapCd) {
        return store.where("service_advisors", "dealerMapCode", mapCd);
    }

    static JsonArray addressLines(JsonObject dealer) {
        String[] parts = String.valueOf(str(dealer, "DLR_ADDRESS")).split(",\\s*", 3);
        JsonArray lines = new JsonArray();
        for (int i = 0; i < 3; i++) lines.add(i < parts.length ? parts[i] : "");
        return lines;
    }
}
