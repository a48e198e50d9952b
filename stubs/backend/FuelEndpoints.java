// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * Fuel stations and the fuel partner's loyalty programme (retrofit FuelLocatorRequest):
 * "GET-NEAREST-FUEL-STATION", "transaction-details", "minimum-spent-transaction",
 * "register-with-consent" and "register-without-consent".
 *
 * Stations are the seed's "fuel_stations" (Station fields); the programme is "iocl": its members
 * (by MobileNo), their transactions, and monthly_minimum_spend, the spend a member needs in a
 * calendar month to keep earning.
 */
final class FuelEndpoints {
    private FuelEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("GET-NEAREST-FUEL-STATION", request -> stations(store, request));
        server.handle("transaction-details", request -> transactions(store, request));
        server.handle("minimum-spent-transaction", request -> minimumSpent(store, request));
        server.handle("register-with-consent", request -> join(store, request));
        server.handle("register-without-consent", request -> prefill(store, request));
    }

    /**
     * FuelLocatorRequestModel {fuelType, latitude, longitude, radius (km)} -> FuelLocatorResponseModel:
     * the stations within the radius that sell the fuel (CNG, or PETROL / DIESEL for the liquid
     * fuels), nearest first, with distance and aerialDistance.
     */
    private static Object stations(Store store, Request request) {
        double lat = request.number("latitude", Double.NaN);
        double lon = request.number("longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon) || (lat == 0 && lon == 0)) {
            return obj("data", new ArrayList<>(), "error", true, "errors", "latitude and longitude are required");
        }
        double radius = request.number("radius", 0);
        String fuel = String.valueOf(request.field("fuelType")).toUpperCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject station : store.objects("fuel_stations")) {
            boolean sells = fuel.contains("CNG") ? str(station, "cngPrice") != null
                    : fuel.contains("PETROL") ? str(station, "petrolPrice") != null
                    : fuel.contains("DIESEL") ? str(station, "dieselPrice") != null : true;
            double km = Util.distanceKm(lat, lon, Util.dbl(station, "latitude", 0), Util.dbl(station, "longitude", 0));
            if (!sells || (radius > 0 && km > radius)) continue;
            JsonObject item = station.deepCopy();
            item.addProperty("distance", Util.km(km));
            item.addProperty("aerialDistance", Util.km(km));
            item.addProperty("km", km);
            out.add(item);
        }
        out.sort(Comparator.comparingDouble(s -> s.get("km").getAsDouble()));
        out.forEach(s -> s.remove("km"));
        return obj("data", out, "error", false, "errors", out.isEmpty() ? "No fuel station found within " + (int) radius + " km" : null);
    }

    /**
     * IoclTransactionRequest {MobileNo, TransactionStartDt, TransactionEndDt, StartRowNum, EndRowNum}
     * -> IoclTransactionResponce: the member's transactions in the date range, latest first, rows
     * StartRowNum..EndRowNum (1-based), TransactionDate as dd/MM/yyyy HH:mm:ss; LoyTransactionList null when there are none.
     */
    private static Object transactions(Store store, Request request) {
        JsonObject member = member(store, request.field("MobileNo"));
        if (member == null) return obj("data", null, "error", true, "errors", obj("errorCode", "MEMBER_NOT_FOUND", "errorMessage", "Not a member of the fuel loyalty programme"));
        LocalDate from = Util.date(request.field("TransactionStartDt"));
        LocalDate to = Util.date(request.field("TransactionEndDt"));
        List<JsonObject> rows = Util.filter(memberTransactions(store, member), t -> {
            LocalDate day = Util.date(str(t, "TransactionDate"));
            return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
        });
        rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "TransactionDate"))).reversed());
        int start = Math.max(1, (int) request.number("StartRowNum", 1));
        int end = Math.min(rows.size(), (int) request.number("EndRowNum", rows.size()));
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            JsonObject row = Util.without(rows.get(i - 1), "MobileNo");
            // The points history reads the day as dd/MM/yyyy followed by the time.
            row.addProperty("TransactionDate", Util.date(str(row, "TransactionDate")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 00:00:00");
            page.add(row);
        }
        JsonObject data = memberData(store, member);
        data.add("LoyTransactionList", page.isEmpty() ? null : obj("LoyTransaction", page));
        data.addProperty("TrackingId", store.nextId("TRK-", 0));
        return obj("data", data, "error", false, "errors", null);
    }

    /** IocktransactionRequest {phoneNumber} -> IoclMinimumSpentResponse: what the member must still spend this month. */
    private static Object minimumSpent(Store store, Request request) {
        JsonObject member = member(store, request.field("phoneNumber"));
        if (member == null) return obj("data", null, "error", true, "errors", obj("errorCode", "MEMBER_NOT_FOUND", "errorMessage", "Not a member of the fuel loyalty programme"));
        LocalDate month = Util.today().withDayOfMonth(1);
        double spent = 0;
        for (JsonObject t : memberTransactions(store, member)) {
            LocalDate day = Util.date(str(t, "TransactionDate"));
            if (day != null && !day.isBefore(month)) spent += Util.dbl(t, "Amount", 0);
        }
        JsonObject data = memberData(store, member);
        data.addProperty("MinimumSpentRequired", (float) Math.max(0, Util.dbl(store.section("iocl"), "monthly_minimum_spend", 0) - spent));
        return obj("data", data, "error", false, "errors", null);
    }

    /**
     * IoclJoinRequest (with CustomerConsent) -> IoclWithOutConcentResponce {data}: the new member,
     * or the existing one for that MobileNo; data null when MobileNo or FirstName is missing.
     */
    private static Object join(Store store, Request request) {
        String mobile = Store.normalizeMobile(request.field("MobileNo"));
        if (mobile.length() != 10 || Util.blank(request.field("FirstName"))) return obj("data", null, "error", "MobileNo (10 digits) and FirstName are required");
        JsonObject member = member(store, mobile);
        if (member == null) {
            member = request.object().deepCopy();
            member.addProperty("MobileNo", mobile);
            member.addProperty("MemberNumber", store.nextId("IO-", 55001));
            store.list("iocl", "members").add(member);
        }
        member.addProperty("CustomerConsent", Util.firstNonBlank(request.field("CustomerConsent"), "Y"));
        return obj("data", joined(member));
    }

    /**
     * IoclWithoutConcentRequest has no fields, so the app sends {}: with no MobileNo there is no one
     * to look up and data is null. A MobileNo, when given, returns that member's details for the
     * consent form without registering anyone.
     */
    private static Object prefill(Store store, Request request) {
        JsonObject member = member(store, request.field("MobileNo"));
        return obj("data", member == null ? null : joined(member));
    }

    private static JsonObject joined(JsonObject member) {
        return Util.pick(member, "Address1", "Address2", "Address3", "DateOfBirth", "FirstName", "LastName", "MemberNumber", "MiddleName", "MobileNo");
    }

    private static JsonObject member(Store store, String mobile) {
        String wanted = Store.normalizeMobile(mobile);
        if (wanted.isEmpty()) return null;
        for (JsonObject member : Util.objects(store.list("iocl", "members"))) {
            if (wanted.equals(Store.normalizeMobile(str(member, "MobileNo")))) return member;
        }
        return null;
    }

    private static List<JsonObject> memberTransactions(Store store, JsonObject member) {
        return Util.filter(Util.objects(store.list("iocl", "transactions")), t -> Util.same(str(t, "MobileNo"), str(member, "MobileNo")));
    }

    /** ErrorCode, ErrorMessage, MemberBalance (points accrued less redeemed) and MemberNumber. */
    private static JsonObject memberData(Store store, JsonObject member) {
        double balance = 0;
        for (JsonObject t : memberTransactions(store, member)) balance += Util.dbl(t, "AccruedPoints", 0) - Util.dbl(t, "RedeemedPoints", 0);
        return obj("ErrorCode", "0", "ErrorMessage", "Success", "ErrorSubCode", "", "MemberBalance", String.valueOf((long) balance),
                "MemberNumber", str(member, "MemberNumber"));
    }
}
