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
 * Motor insurance (retrofit InsuranceServiceRequest, CarDetailRequest.getInsuranceList,
 * PolicyFeedBackRequest): "dashboard-screen", "my-policies-screen", "claims-made-screen",
 * "SP-GET-CLAIM-STATUS", "SP-GET-CLAIM-DETAILS", "insurance-details-screen", "SP-get-ins-comp",
 * "SP-STATE-CITY-PINCODE-MASTER", "SP-GET-MI-Dealer-Details", "sp-get-insurance-details" and
 * "SP-SUBMIT-FEEDBCK".
 *
 * Policies ("insurance_policies") and claims ("insurance_claims") are per VIN; a policy is active
 * (POLICY_STATUS 1) until its DATE_OF_EXPIRY, then expired (3, or 0 once renewed), and a claim's
 * stage follows the dates it has reached
 * (intimated, surveyor appointed, survey done, settled, closed).
 */
final class InsuranceEndpoints {
    private InsuranceEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("dashboard-screen", request -> dashboard(store, request));
        server.handle("my-policies-screen", request -> policies(store, request));
        server.handle("claims-made-screen", request -> claims(store, request));
        server.handle("SP-GET-CLAIM-STATUS", request -> claimStatus(store, request));
        server.handle("SP-GET-CLAIM-DETAILS", request -> claimDetails(store, store.find("insurance_claims", "CLAIM_ID", request.field("claim_id"))));
        server.handle("insurance-details-screen", request -> policyDetails(store, request));
        server.handle("SP-get-ins-comp", request -> companies(store, request));
        server.handle("SP-STATE-CITY-PINCODE-MASTER", request -> stateCity(store, request));
        server.handle("SP-GET-MI-Dealer-Details", request -> insuranceDealers(store, request));
        server.handle("sp-get-insurance-details", request -> current(store, request));
        server.handle("SP-SUBMIT-FEEDBCK", request -> feedback(store, request));
    }

    /** InsuranceListRequest {vin} -> InsuranceListResponse: the car's latest policy as result.MyCursor; error_cd 1 when it has none. */
    private static Object dashboard(Store store, Request request) {
        JsonObject policy = latest(store, request.field("vin"));
        if (policy == null) return obj("error_cd", 1, "error_msg", "No insurance policy found for this car");
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("MyCursor", obj(
                "POLICY_TYPE", str(policy, "POLICY_TYPE"), "POLICY_NO", str(policy, "POLICY_NO"), "IC_NAME", str(policy, "IC_NAME"),
                "NAME", str(policy, "INSURED_NAME"), "TP_EXPIRY_DATE", stamp(str(policy, "TP_EXPIRY_DATE")), "ODRISK_EXPIRY_DATE", stamp(str(policy, "OD_DATE_OF_EXPIRY")),
                "DATE_OF_EXPIRY", stamp(str(policy, "DATE_OF_EXPIRY")), "IS_ZERODEP", str(policy, "IS_ZERODEP"), "NCB", str(policy, "NCB"),
                "GROSSPREMIUM", policy.get("PREMIUM"), "Insured_Declared_Value", policy.get("IDV"), "OD_RENEWED_STATUS", str(policy, "OD_RENEWED_STATUS"),
                "POLICY_RENEWED_STATUS", str(policy, "POLICY_RENEWED_STATUS"), "POLICY_STATUS", status(policy),
                "CLAIM_COUNT", store.where("insurance_claims", "POLICY_NO", str(policy, "POLICY_NO")).size(),
                "SACPA_FLAG", str(policy, "SACPA_FLAG"), "SACPA_POLICYNO", str(policy, "SACPA_POLICYNO"))));
    }

    /** MyPoliciesRequest {vin} -> MyPoliciesResponse: every policy of the car, latest first. */
    private static Object policies(Store store, Request request) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject policy : policiesOf(store, request.field("vin"))) {
            List<JsonObject> claims = store.where("insurance_claims", "POLICY_NO", str(policy, "POLICY_NO"));
            out.add(obj("POLICY_NO", str(policy, "POLICY_NO"), "INSURED_NAME", str(policy, "INSURED_NAME"), "PREMIUM_PAID", policy.get("PREMIUM"),
                    "DATE_OF_EXPIRY", stamp(str(policy, "DATE_OF_EXPIRY")), "OD_DATE_OF_EXPIRY", stamp(str(policy, "OD_DATE_OF_EXPIRY")), "IC_NAME", str(policy, "IC_NAME"),
                    "CLAIM_STAGE", claims.isEmpty() ? "" : stage(claims.get(claims.size() - 1)), "OD_RENEWED_STATUS", str(policy, "OD_RENEWED_STATUS"),
                    "TP_EXPIRY_DATE", stamp(str(policy, "TP_EXPIRY_DATE")), "ODRISK_EXPIRY_DATE", stamp(str(policy, "OD_DATE_OF_EXPIRY")),
                    "POLICY_RENEWED_STATUS", str(policy, "POLICY_RENEWED_STATUS"), "POLICY_STATUS", status(policy),
                    "SACPA_FLAG", str(policy, "SACPA_FLAG"), "SACPA_POLICYNO", str(policy, "SACPA_POLICYNO")));
        }
        String message = out.isEmpty() ? "No policies found for this car" : "Success";
        return obj("error_cd", 0, "error_msg", out.isEmpty() ? message : null, "result", obj("P_ERR_CD", 0, "P_ERR_MSG", message, "mycursor", out));
    }

    /** ClaimMadeRequest {vin} -> MyClaimsResponse: the car's claims, latest first (an empty list when none). */
    private static Object claims(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("vin"));
        if (car == null) return obj("error_cd", "1", "error_msg", "Vehicle not found", "result", null);
        List<JsonObject> claims = store.where("insurance_claims", "VIN", str(car, "vin"));
        claims.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "INTIMATION_DATE"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject claim : claims) {
            out.add(obj("INTIMATION_DATE", claimTime(str(claim, "INTIMATION_DATE")), "INSURANCE_COMPANY", str(claim, "INSURANCE_COMPANY"),
                    "INS_CO_CLAIMREFNO", str(claim, "CLAIM_ID"), "CLAIM_STAGE", stage(claim), "policy_no", str(claim, "POLICY_NO"),
                    "SETTLEMENT_DATE", claimTime(str(claim, "CLAIM_SETTLED"))));
        }
        return obj("error_cd", "0", "error_msg", out.isEmpty() ? "No claims found" : "Success", "result", out);
    }

    /** ClaimDetailsRequest {claim_id} -> InsuranceClaimTrackResponse: the dates of each stage the claim reached. */
    private static Object claimStatus(Store store, Request request) {
        JsonObject claim = store.find("insurance_claims", "CLAIM_ID", request.field("claim_id"));
        if (claim == null) return obj("error_cd", "1", "error_msg", "Claim " + request.field("claim_id") + " not found", "result", obj("pMyCursor", new JsonArray()));
        return obj("error_cd", "0", "error_msg", stage(claim), "result", obj("pMyCursor", List.of(obj("CLAIM_NUMBER", str(claim, "CLAIM_ID"),
                "CLAIM_INTIMATED", claimTime(str(claim, "INTIMATION_DATE")), "SURVEYOR_APPOINTMENT", claimTime(str(claim, "SURVEYOR_APPOINTMENT")),
                "SURVEY_DONE", claimTime(str(claim, "SURVEY_DONE")), "CLAIM_SETTLED", claimTime(str(claim, "CLAIM_SETTLED")),
                "CLAIM_CLOSED", claimTime(str(claim, "CLAIM_CLOSED"))))));
    }

    /**
     * ClaimDetails (the JSON root): error_cd "0", the stage and key / value lists per stage (dates in the form the
     * key / value rows read, yyyy-MM-dd'T'HH:mm:ss); "1" for an unknown claim.
     */
    private static JsonObject claimDetails(Store store, JsonObject claim) {
        if (claim == null) return obj("error_cd", "1", "error_msg", "Claim not found", "stage", "", "intimation", new JsonArray(),
                "survey", new JsonArray(), "settlement", new JsonArray(), "Assessment", new JsonArray());
        JsonObject workshop = DealerEndpoints.dealer(store, str(claim, "WORKSHOP_DEALER_MAP_CD"));
        return obj("error_cd", "0", "error_msg", "Success", "stage", stage(claim),
                "intimation", keyValues("Claim Number", str(claim, "CLAIM_ID"), "Policy Number", str(claim, "POLICY_NO"), "Intimation Date", stamp(str(claim, "INTIMATION_DATE")),
                        "Claim Type", str(claim, "CLAIM_TYPE"), "Description", str(claim, "DESCRIPTION"), "Workshop", workshop == null ? null : str(workshop, "DEALER_NAME")),
                "survey", keyValues("Surveyor", str(claim, "SURVEYOR_NAME"), "Surveyor Appointment Date & Time", stamp(str(claim, "SURVEYOR_APPOINTMENT")),
                        "Survey Done Date", stamp(str(claim, "SURVEY_DONE"))),
                "settlement", keyValues("Settled Amount", claim.get("SETTLED_AMOUNT"), "Settlement Date", stamp(str(claim, "CLAIM_SETTLED")), "Closed Date", stamp(str(claim, "CLAIM_CLOSED"))),
                "Assessment", keyValues("Estimated Amount", claim.get("ESTIMATED_AMOUNT"), "Assessed Amount", claim.get("ASSESSED_AMOUNT")));
    }

    /** InsuranceDetailRequest {POLICY_NO} -> InsuranceDetailResponse: the policy and insured as key / value lists, and its latest claim. */
    private static Object policyDetails(Store store, Request request) {
        JsonObject policy = store.find("insurance_policies", "POLICY_NO", request.field("POLICY_NO"));
        if (policy == null) {
            return obj("insurance", List.of(obj("error_cd", "1", "error_msg", "Policy not found", "policy", new JsonArray(), "customer", new JsonArray())),
                    "claims", List.of(claimDetails(store, null)));
        }
        JsonObject car = store.vehicle(str(policy, "VIN"));
        JsonObject owner = store.owner(str(policy, "VIN"));
        JsonObject insurance = obj("error_cd", "0", "error_msg", "Success",
                "policy", keyValues("Policy Number", str(policy, "POLICY_NO"), "Policy Type", str(policy, "POLICY_TYPE"), "Insurer", str(policy, "IC_NAME"),
                        "Branch", str(policy, "BRANCH"), "Start Date", stamp(str(policy, "START_DATE")), "Expiry Date", stamp(str(policy, "DATE_OF_EXPIRY")),
                        "Premium", policy.get("PREMIUM"), "IDV", policy.get("IDV"), "NCB %", str(policy, "NCB"), "Zero Depreciation", str(policy, "IS_ZERODEP"),
                        "Status", status(policy) == 1 ? "Active" : "Expired"),
                "customer", keyValues("Insured Name", str(policy, "INSURED_NAME"), "Mobile", owner == null ? null : str(owner, "MOBILE"),
                        "Email", owner == null ? null : str(owner, "EMAIL"), "Registration Number", car == null ? null : str(car, "p_RegOUT"),
                        "Model", car == null ? null : str(car, "p_VarOUT")));
        List<JsonObject> claims = store.where("insurance_claims", "POLICY_NO", str(policy, "POLICY_NO"));
        JsonObject claim = claims.isEmpty() ? null : claims.get(claims.size() - 1);
        JsonObject details = claimDetails(store, claim);
        if (claim == null) details.addProperty("error_msg", "No claim on this policy");
        return obj("insurance", List.of(insurance), "claims", List.of(details));
    }

    /** FeedbackQuestionRequest {param} -> FeedbackQuestionsResponse: the insurance companies (the one whose COMPANY_ID is param, if any). */
    private static Object companies(Store store, Request request) {
        List<JsonObject> all = store.objects("insurance_companies");
        List<JsonObject> one = store.where("insurance_companies", "COMPANY_ID", request.field("param"));
        return obj("error_cd", 0, "error_msg", "Success", "result", one.isEmpty() ? all : one);
    }

    /** MISateCityModelRequest {TYPE "1" states, "2" cities of STATE_ID} -> MIStateModelResponse. */
    private static Object stateCity(Store store, Request request) {
        String type = request.field("TYPE");
        List<JsonObject> out = new ArrayList<>();
        if ("1".equals(type)) {
            List<String> seen = new ArrayList<>();
            for (JsonObject city : store.objects("mi_cities")) {
                if (seen.contains(str(city, "STATEID"))) continue;
                seen.add(str(city, "STATEID"));
                out.add(obj("STATEID", str(city, "STATEID"), "STATENAME", str(city, "STATENAME"), "CITYID", "", "CITYNAME", ""));
            }
        } else if ("2".equals(type)) {
            out = store.where("mi_cities", "STATEID", request.field("STATE_ID"));
        } else {
            return obj("error_cd", "1", "error_msg", "TYPE must be 1 (states) or 2 (cities)", "result", obj("PMYCursor", new JsonArray()));
        }
        return obj("error_cd", "0", "error_msg", "Success", "result", obj("PMYCursor", out));
    }

    /** MIDealerModelRequest {CityID, StateID, PinCode} -> MIDealerModelResponse: the insurance desks of the city (or the PIN code). */
    private static Object insuranceDealers(Store store, Request request) {
        String city = request.field("CityID");
        String state = request.field("StateID");
        String pin = request.field("PinCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject desk : store.objects("mi_dealers")) {
            boolean match = Util.blank(city) ? Util.same(pin, str(desk, "PIN")) : Util.same(city, str(desk, "CITYID"))
                    && (Util.blank(state) || Util.same(state, str(desk, "STATEID")));
            if (match) out.add(Util.without(desk, "CITYID", "STATEID"));
        }
        return obj("error_cd", "0", "error_msg", out.isEmpty() ? "No insurance dealer found" : "Success", "result", obj("pMyCursor", out));
    }

    /** InsuranceRequest {vin} -> InsuranceResponse: the car's current policy in brief. */
    private static Object current(Store store, Request request) {
        JsonObject policy = latest(store, request.field("vin"));
        if (policy == null) {
            return obj("error_cd", 1, "error_msg", "No insurance policy found", "result", obj("P_ERR_CD", "1", "P_ERR_MSG", "No insurance policy found"));
        }
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_BRANCH", str(policy, "BRANCH"), "P_POLICY_NO", str(policy, "POLICY_NO"),
                "P_INS_COMPANY", str(policy, "IC_NAME"), "P_EXPIRY_DATE", str(policy, "DATE_OF_EXPIRY"), "P_ERR_CD", "0", "P_ERR_MSG", "Success"));
    }

    /**
     * PolicyFeedBackRequestModel {svoc_id, policy_no, q1..q6 rating and comment} ->
     * PolicyFeedBackResponseModel (no fields): stored; error_cd 1 for an unknown policy or a rating outside 1-5.
     */
    private static Object feedback(Store store, Request request) {
        JsonObject policy = store.find("insurance_policies", "POLICY_NO", request.field("policy_no"));
        if (policy == null) return obj("error_cd", 1, "error_msg", "Policy not found");
        JsonObject saved = obj("svoc_id", request.field("svoc_id"), "policy_no", str(policy, "POLICY_NO"), "at", Util.now());
        int answered = 0;
        for (int q = 1; q <= 6; q++) {
            String rating = request.field("q" + q + "_rating");
            if (Util.blank(rating)) continue;
            double value = Util.toDouble(rating, 0);
            // A rating of 0 is an unrated question; the app sends q6 so, with the chosen insurer as its comment.
            if (value == 0) {
                saved.addProperty("q" + q + "_cmmnt", request.field("q" + q + "_cmmnt"));
                continue;
            }
            if (value < 1 || value > 5) return obj("error_cd", 1, "error_msg", "q" + q + "_rating must be 1 to 5");
            saved.addProperty("q" + q + "_rating", (int) value);
            saved.addProperty("q" + q + "_cmmnt", request.field("q" + q + "_cmmnt"));
            answered++;
        }
        if (answered == 0) return obj("error_cd", 1, "error_msg", "Please rate at least one question");
        store.list("policy_feedback").add(saved);
        return obj("error_cd", 0, "error_msg", "Thank you for your feedback");
    }

    // ---- shared

    /** A date as the insurance dashboard and the policy rows read it (yyyy-MM-dd'T'HH:mm:ss); blank stays blank. */
    private static String stamp(String date) {
        return Util.blank(date) ? date : date + "T00:00:00";
    }

    /** A claim date as the claim rows and the claim track read it (dd/MM/yyyy HH:mm); blank stays blank. */
    private static String claimTime(String date) {
        LocalDate day = Util.date(date);
        return day == null ? date : day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 00:00";
    }

    private static List<JsonObject> policiesOf(Store store, String vin) {
        JsonObject car = store.vehicle(vin);
        if (car == null) return new ArrayList<>();
        List<JsonObject> policies = store.where("insurance_policies", "VIN", str(car, "vin"));
        policies.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "DATE_OF_EXPIRY"))).reversed());
        return policies;
    }

    private static JsonObject latest(Store store, String vin) {
        List<JsonObject> policies = policiesOf(store, vin);
        return policies.isEmpty() ? null : policies.get(0);
    }

    /** POLICY_STATUS as the insurance dashboard reads it: 1 active, 3 expired, 0 expired and renewed. */
    private static int status(JsonObject policy) {
        LocalDate expiry = Util.date(str(policy, "DATE_OF_EXPIRY"));
        if (expiry != null && !expiry.isBefore(Util.today())) return 1;
        return "RENEWED".equalsIgnoreCase(str(policy, "POLICY_RENEWED_STATUS")) ? 0 : 3;
    }

    static String stage(JsonObject claim) {
        if (!Util.blank(str(claim, "CLAIM_CLOSED"))) return "Closed";
        if (!Util.blank(str(claim, "CLAIM_SETTLED"))) return "Settled";
        if (!Util.blank(str(claim, "SURVEY_DONE"))) return "Assessment";
        if (!Util.blank(str(claim, "SURVEYOR_APPOINTMENT"))) return "Survey";
        return "Intimated";
    }

    /** [{key, value}] (KeyValueData) from pairs, skipping null values. */
    private static JsonArray keyValues(Object... pairs) {
        JsonArray out = new JsonArray();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value == null || value instanceof com.google.gson.JsonNull) continue;
            out.add(obj("key", pairs[i], "value", value));
        }
        return out;
    }
}
