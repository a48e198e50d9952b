// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * The loyalty programme (retrofit LoyaltyRequest and LoyaltyGetRequest): "loyalty-dashboard",
 * "details-by-tier" (getLoyaltyBenefits and getLoyaltyBadges), "get-model-variant-list",
 * "sp_badge_update_EMAIL", "swift-badge-enquiry-form", "SP-SAVE-ENROLLMENT-FORM-ENC",
 * "SP-PRE-ENROLLMENT", "sp-gen-ref-enq-enc", "get-model-list", "GetQuestions",
 * "sp_update_JIMNY_badge", "SP-GET-LOYALITY-CUST-DETAIL-POINTS", "SP-GET-TRANSACTIONS",
 * "sp-update-badge-enc", "GET-SUPPORT" and "GET-WHY-CHOOSE-US".
 *
 * All from the seed's "loyalty": members (card_no per customer), their transactions (EARN with an
 * EXPIRY_DATE, REDEEM), tiers by lifetime points earned, the catalogue (BadgesDetails items per TIER
 * or ALL and Category: Benefits, offers, privileges, badges), badges availed and quizzes. The
 * balance is what was earned less what expired and was redeemed; claiming a badge credits its
 * Points as a new EARN transaction.
 */
final class LoyaltyEndpoints {
    private LoyaltyEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("loyalty-dashboard", request -> dashboard(store, request, server));
        server.handle("details-by-tier", request -> byTier(store, request, server));
        server.handle("get-model-variant-list", request -> obj("error_cd", "0", "error_msg", "Success", "result", models(store, true)));
        server.handle("get-model-list", request -> obj("error_cd", "0", "error_msg", "Success", "result", models(store, false)));
        server.handle("sp_badge_update_EMAIL", request -> verifyEmail(store, request));
        server.handle("swift-badge-enquiry-form", request -> enquiry(store, request));
        server.handle("SP-SAVE-ENROLLMENT-FORM-ENC", request -> enroll(store, request));
        server.handle("SP-PRE-ENROLLMENT", request -> preEnroll(store, request));
        server.handle("sp-gen-ref-enq-enc", request -> refer(store, request));
        server.handle("GetQuestions", request -> questions(store, request));
        server.handle("sp_update_JIMNY_badge", request -> quizBadge(store, request));
        server.handle("SP-GET-LOYALITY-CUST-DETAIL-POINTS", request -> points(store, request));
        server.handle("SP-GET-TRANSACTIONS", request -> transactions(store, request));
        server.handle("sp-update-badge-enc", request -> claimBadge(store, request));
        server.handle("GET-SUPPORT", request -> obj("error_code", "0", "error_message", "Success", "result", Util.objects(store.list("loyalty", "support"))));
        server.handle("GET-WHY-CHOOSE-US", request -> obj("error_code", "0", "error_message", "Success", "result", Util.objects(store.list("loyalty", "why_choose_us"))));
    }

    /** LoyaltyDashRequest {card_num} -> LoyaltyDashResponse: the member's tier's Benefits, offers, privileges, and every badge with Badge_availed. */
    private static Object dashboard(Store store, Request request, BackendServer server) {
        JsonObject member = member(store, request.field("card_num"));
        if (member == null) return obj("error_code", "1", "error_message", "Card not found", "result", null);
        String tier = str(tier(store, earned(store, member)), "code");
        return obj("error_code", "0", "error_message", "Success", "result", obj(
                "Benefits", catalogue(store, member, tier, "Benefits", server), "offers", catalogue(store, member, tier, "offers", server),
                "privileges", catalogue(store, member, tier, "privileges", server), "badges", catalogue(store, member, null, "badges", server)));
    }

    /** LoyaltyTierRequest {tier (code or name), category} -> LoyaltyBenefitsResponse / LoyaltyBadgeResponse (one shape). */
    private static Object byTier(Store store, Request request, BackendServer server) {
        JsonObject tier = null;
        for (JsonObject t : Util.objects(store.list("loyalty", "tiers"))) {
            if (Util.same(str(t, "code"), request.field("tier")) || Util.same(str(t, "name"), request.field("tier"))) tier = t;
        }
        if (tier == null) return obj("error_code", "1", "error_message", "Unknown tier " + request.field("tier"), "result", new JsonArray());
        String category = request.field("category");
        List<JsonObject> items = catalogue(store, null, str(tier, "code"), category, server);
        return obj("error_code", "0", "error_message", items.isEmpty() ? "Nothing in " + category + " for " + str(tier, "name") : "Success", "result", items);
    }

    /** The car models for enquiries (EnquiryVariantListModelData, with Channel) or referrals (ReferFriendModelData). */
    private static List<JsonObject> models(Store store, boolean withChannel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.objects("vehicle_master")) {
            JsonObject item = obj("Model_Name", str(m, "Model_Name"), "Model_Code", str(m, "model_cd"), "Variant_Code", str(m, "variant_cd"));
            if (withChannel) item.addProperty("Channel", str(m, "Channel"));
            out.add(item);
        }
        return out;
    }

    /** UpdateEmailBadgesRequest {CARD_NUM, NEW_EMAIL_ID, USER_ID} -> UpdateEmailBadgesResponse: the email is verified and the EMAIL badge credited. */
    private static Object verifyEmail(Store store, Request request) {
        JsonObject member = member(store, request.field("CARD_NUM"));
        if (member == null) return obj("error_cd", 1, "error_msg", "Card not found", "result", null);
        String email = request.field("NEW_EMAIL_ID");
        if (Util.blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return obj("error_cd", 1, "error_msg", "Please enter a valid email", "result", null);
        member.addProperty("email", email.trim());
        member.addProperty("email_verified", "Y");
        JsonObject badge = badgeOfType(store, "EMAIL");
        if (badge != null && !availed(store, member, "EMAIL")) award(store, member, badge);
        return obj("error_cd", 0, "error_msg", "Email verified", "result", summary(store, member));
    }

    /** BadgesEnquiryRequest -> BadgesEnquiryResponse: code 200 with the enquiry number, or the open enquiry for that mobile and model in p_dup_*. */
    private static Object enquiry(Store store, Request request) {
        String mobile = Store.normalizeMobile(request.field("p_Mobile_no"));
        if (mobile.length() != 10) return obj("code", 400, "message", "A 10 digit mobile number is required", "result", null);
        String model = request.field("p_Model_cd");
        if (store.find("vehicle_master", "model_cd", model) == null) return obj("code", 400, "message", "Unknown model " + model, "result", null);
        for (JsonObject open : store.objects("enquiries")) {
            if (mobile.equals(str(open, "mobile")) && Util.same(model, str(open, "model_cd"))) {
                return obj("code", 200, "message", "An enquiry is already open", "result", obj("p_Enquiry_no", "", "p_dms_Web_Booking_Ref_no", "",
                        "p_dup_enq_num", str(open, "enquiry_no"), "p_dup_dealer_code", str(open, "dealer_code"), "p_dup_for_code", str(open, "for_code")));
            }
        }
        String number = store.nextId("ENQ-", 30000);
        String web = store.nextId("WEB-", 80000);
        store.list("enquiries").add(obj("enquiry_no", number, "web_ref", web, "mobile", mobile, "model_cd", model, "variant_cd", request.field("p_Variant_Cd"),
                "name", (Util.firstNonBlank(request.field("p_Cust_first_name"), "") + " " + Util.firstNonBlank(request.field("p_Cust_last_name"), "")).trim(),
                "dealer_code", request.field("p_Dealer_code"), "for_code", request.field("p_for_code"), "source", "BADGE", "created", Util.now()));
        return obj("code", 200, "message", "Enquiry " + number + " created", "result", obj("p_Enquiry_no", number, "p_dms_Web_Booking_Ref_no", web,
                "p_dup_dealer_code", "", "p_dup_enq_num", "", "p_dup_for_code", ""));
    }

    /** SaveEnrollmentModelRequest {reg_mobile, email_id, card_vin, card_issu_dlr_map_cd, dob, ...} -> SaveEnrollmentModelResponse with the new P_CARD_NO. */
    private static Object enroll(Store store, Request request) {
        String problem = enrollmentProblem(store, request);
        if (problem != null) return obj("error_cd", 1, "error_msg", problem, "result", obj("P_ERROR_CD", "1", "P_CARD_NO", null, "P_ERROR_MSG", problem));
        JsonObject car = store.vehicle(request.field("card_vin"));
        JsonObject owner = store.owner(str(car, "vin"));
        String card = store.nextId("LC", 1000001);
        JsonObject member = obj("card_no", card, "SVOC_ID", owner.get("SVOC_ID"), "mobile", Store.normalizeMobile(request.field("reg_mobile")),
                "email", request.field("email_id"), "vin", str(car, "vin"), "enrolled", Util.today().toString(), "dealer_map_cd", request.field("card_issu_dlr_map_cd"));
        store.list("loyalty", "members").add(member);
        int bonus = Util.integer(store.section("loyalty"), "enrollment_bonus", 0);
        if (bonus > 0) credit(store, member, "Enrollment bonus", bonus, dealerName(store, request.field("card_issu_dlr_map_cd")));
        for (JsonObject pre : Util.objects(store.list("loyalty", "pre_enrollments"))) {
            if (Util.same(str(pre, "vin"), str(car, "vin"))) pre.addProperty("card_no", card);
        }
        return obj("error_cd", 0, "error_msg", "Enrolled", "result", obj("P_ERROR_CD", "0", "P_CARD_NO", card, "P_ERROR_MSG", "Welcome to the programme"));
    }

    /** PreEnrollmentModelRequest (the enrollment fields and for_cd) -> PreEnrollmentResponse with p_pre_enrollment_no, the reference for the fee payment. */
    private static Object preEnroll(Store store, Request request) {
        String problem = enrollmentProblem(store, request);
        if (problem != null) return obj("error_cd", 1, "error_msg", problem, "result", obj("P_ERROR_CD", 1, "P_ERROR_MSG", problem, "p_pre_enrollment_no", null));
        String number = store.nextId("PRE-", 4000);
        store.list("loyalty", "pre_enrollments").add(obj("pre_enrollment_no", number, "vin", str(store.vehicle(request.field("card_vin")), "vin"),
                "mobile", Store.normalizeMobile(request.field("reg_mobile")), "created", Util.now()));
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_ERROR_CD", 0, "P_ERROR_MSG", "Success", "p_pre_enrollment_no", number));
    }

    private static String enrollmentProblem(Store store, Request request) {
        JsonObject car = store.vehicle(request.field("card_vin"));
        if (car == null) return "Vehicle " + request.field("card_vin") + " not found";
        JsonObject owner = store.owner(str(car, "vin"));
        if (owner == null) return "The vehicle has no registered owner";
        if (!Store.normalizeMobile(str(owner, "MOBILE")).equals(Store.normalizeMobile(request.field("reg_mobile")))) return "reg_mobile is not the owner's registered mobile";
        JsonObject member = memberOf(store, owner);
        if (member != null) return "Already enrolled with card " + str(member, "card_no");
        return null;
    }

    /** ReferFriendRequest (the referrer ref_*, the friend's name, mobile_no, email, model_cd, ...) -> ReferFriendResponse with P_ENQ_NUM. */
    private static Object refer(Store store, Request request) {
        String mobile = Store.normalizeMobile(request.field("mobile_no"));
        String problem = mobile.length() != 10 ? "Please enter your friend's 10 digit mobile number"
                : Util.blank(request.field("fname")) ? "Please enter your friend's name"
                : store.find("vehicle_master", "model_cd", request.field("model_cd")) == null ? "Please choose a car model"
                : mobile.equals(Store.normalizeMobile(request.field("ref_phone_no"))) ? "You cannot refer yourself" : null;
        if (problem == null && !store.customersByMobile(mobile).isEmpty()) problem = "Your friend is already a customer";
        if (problem != null) return obj("error_cd", 1, "error_msg", problem, "result", obj("P_ERR_CD", "1", "P_ERR_MSG", problem, "P_ENQ_NUM", null));
        String number = store.nextId("REF-", 60000);
        store.list("enquiries").add(obj("enquiry_no", number, "mobile", mobile, "model_cd", request.field("model_cd"), "variant_cd", request.field("variant_cd"),
                "name", request.field("fname"), "referrer", Util.firstNonBlank(request.field("ref_no"), request.field("ref_phone_no")), "source", "REFERRAL", "created", Util.now()));
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_ERR_CD", "0", "P_ERR_MSG", "Thank you for the referral", "P_ENQ_NUM", number));
    }

    /** GetQuestionByBadgesUid {uid} -> QuizQuestionsModel: the badge's quiz. */
    private static Object questions(Store store, Request request) {
        JsonObject quiz = quiz(store, request.field("uid"));
        if (quiz == null) return obj("error_cd", "1", "error_msg", "No quiz for " + request.field("uid"), "result", new JsonArray());
        return obj("error_cd", "0", "error_msg", "Success", "result", Util.objects(quiz.getAsJsonArray("questions")));
    }

    /** SubmitJimnyQuizRequest {CARD_NUM, BADGE_TYPE, NO_CORRECT_ANS, ...} -> SubmitAndClaimJimnyQuizResponse: the badge when the quiz's pass mark is reached. */
    private static Object quizBadge(Store store, Request request) {
        JsonObject member = member(store, request.field("CARD_NUM"));
        if (member == null) return obj("error_cd", 1, "error_msg", "Card not found", "result", null);
        JsonObject badge = badgeOfType(store, request.field("BADGE_TYPE"));
        JsonObject quiz = badge == null ? null : quiz(store, str(badge, "U_Id"));
        if (quiz == null) return obj("error_cd", 1, "error_msg", "No quiz badge of type " + request.field("BADGE_TYPE"), "result", null);
        if (availed(store, member, str(badge, "Type"))) return obj("error_cd", 1, "error_msg", "Badge already claimed", "result", null);
        int correct = (int) request.number("NO_CORRECT_ANS", 0);
        int pass = Util.integer(quiz, "pass_mark", 1);
        if (correct < pass) return obj("error_cd", 1, "error_msg", "Answer at least " + pass + " questions correctly to earn the badge", "result", null);
        award(store, member, badge);
        return obj("error_cd", 0, "error_msg", "Badge claimed", "result", summary(store, member));
    }

    /** LoyaltyDashRequest {card_num} -> BadgesClaimedPointsResponse: tier, balance, expiring points and badges availed. */
    private static Object points(Store store, Request request) {
        JsonObject member = member(store, request.field("card_num"));
        if (member == null) return obj("error_cd", 1, "error_msg", "Card not found", "result", null);
        return obj("error_cd", 0, "error_msg", "Success", "result", summary(store, member));
    }

    /**
     * LoyaltyTransactionRequest {card_num, date_from, date_to} -> LoyaltyTransactionResponse: the
     * points earned and redeemed in the range, and the earned points that expire in it.
     */
    private static Object transactions(Store store, Request request) {
        JsonObject member = member(store, request.field("card_num"));
        if (member == null) return obj("P_error_cd", 1, "p_error_cd", 1, "p_error_msg", "Card not found", "result", null);
        LocalDate from = Util.date(request.field("date_from"));
        LocalDate to = Util.date(request.field("date_to"));
        List<JsonObject> earned = new ArrayList<>();
        List<JsonObject> redeemed = new ArrayList<>();
        List<JsonObject> expiry = new ArrayList<>();
        for (JsonObject t : transactionsOf(store, member)) {
            boolean earn = "EARN".equals(str(t, "TRANSACTION_TYPE"));
            if (within(Util.date(str(t, "TRANSACTION_DATE")), from, to)) {
                JsonObject row = Util.without(t, "card_no");
                row.addProperty("TRANSACTION_DATE", stamp(str(t, "TRANSACTION_DATE")));
                if (!Util.blank(str(t, "EXPIRY_DATE"))) row.addProperty("EXPIRY_DATE", stamp(str(t, "EXPIRY_DATE")));
                (earn ? earned : redeemed).add(row);
            }
            if (earn && within(Util.date(str(t, "EXPIRY_DATE")), from, to)) {
                expiry.add(obj("EXPIRY_DATE", stamp(str(t, "EXPIRY_DATE")), "CREDIT_PTS", str(t, "TRANSACTION_POINTS"), "DEALER_NAME", str(t, "DEALER_NAME")));
            }
        }
        Comparator<JsonObject> latestFirst = Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "TRANSACTION_DATE"))).reversed();
        earned.sort(latestFirst);
        redeemed.sort(latestFirst);
        return obj("P_error_cd", 0, "p_error_cd", 0, "p_error_msg", "Success", "result", obj("p_error_cd", 0, "p_error_msg", "Success",
                "p_cursor_earned", earned, "p_cursor_redeemed", redeemed, "p_cursor_expiry", expiry));
    }

    /**
     * ClaimBadgeRequest {card_num, badge_type, PF_IDENTIFIER} -> ClaimBadgeResponse: credits the
     * badge's points when the member meets its condition (EMAIL: a verified email, JIMNY: the quiz,
     * REFERRAL: a referral made, SERVICE: a service on record; others none).
     */
    private static Object claimBadge(Store store, Request request) {
        JsonObject member = member(store, request.field("card_num"));
        if (member == null) return obj("error_cd", 1, "error_msg", "Card not found");
        JsonObject badge = badgeOfType(store, request.field("badge_type"));
        if (badge == null) return obj("error_cd", 1, "error_msg", "Unknown badge " + request.field("badge_type"));
        String type = str(badge, "Type").toUpperCase(Locale.ROOT);
        if (availed(store, member, type)) return obj("error_cd", 1, "error_msg", "Badge already claimed");
        boolean eligible;
        switch (type) {
            case "EMAIL": eligible = "Y".equals(str(member, "email_verified")); break;
            case "JIMNY": eligible = false; break;
            case "REFERRAL": eligible = !Util.filter(store.objects("enquiries"), e -> Util.same(str(e, "referrer"), str(member, "card_no"))
                    || Util.same(str(e, "referrer"), str(member, "mobile"))).isEmpty(); break;
            case "SERVICE": eligible = !store.where("service_history", "VIN", str(member, "vin")).isEmpty(); break;
            default: eligible = true;
        }
        if (!eligible) return obj("error_cd", 1, "error_msg", "Not eligible for " + str(badge, "Title") + " yet");
        award(store, member, badge);
        return obj("error_cd", 0, "error_msg", str(badge, "Title") + " claimed: " + str(badge, "Points") + " points credited");
    }

    // ---- members, points and tiers (also used by the vehicle dashboard)

    static JsonObject member(Store store, String cardNo) {
        for (JsonObject m : Util.objects(store.list("loyalty", "members"))) if (Util.same(str(m, "card_no"), cardNo)) return m;
        return null;
    }

    /** The customer's loyalty member record, or null. */
    static JsonObject memberOf(Store store, JsonObject customer) {
        for (JsonObject m : Util.objects(store.list("loyalty", "members"))) if (Util.same(str(m, "SVOC_ID"), str(customer, "SVOC_ID"))) return m;
        return null;
    }

    /** The member's standing as LoyaltyCust / ResultClaimedPoints / ResultResponseObject (the same keys). */
    static JsonObject summary(Store store, JsonObject member) {
        LocalDate today = Util.today();
        long earned = earned(store, member);
        long expired = 0;
        long redeemed = 0;
        long in30 = 0;
        long in90 = 0;
        for (JsonObject t : transactionsOf(store, member)) {
            long points = (long) Util.dbl(t, "TRANSACTION_POINTS", 0);
            if (!"EARN".equals(str(t, "TRANSACTION_TYPE"))) {
                redeemed += points;
                continue;
            }
            LocalDate expiry = Util.date(str(t, "EXPIRY_DATE"));
            if (expiry == null) continue;
            if (expiry.isBefore(today)) expired += points;
            else if (!expiry.isAfter(today.plusDays(30))) in30 += points;
            if (!expiry.isBefore(today) && !expiry.isAfter(today.plusDays(90))) in90 += points;
        }
        JsonObject tier = tier(store, earned);
        JsonObject next = null;
        for (JsonObject t : Util.objects(store.list("loyalty", "tiers"))) {
            if (Util.dbl(t, "basepoints", 0) > earned && (next == null || Util.dbl(t, "basepoints", 0) < Util.dbl(next, "basepoints", 0))) next = t;
        }
        List<JsonObject> badges = new ArrayList<>();
        for (JsonObject b : Util.objects(store.list("loyalty", "badges_availed"))) {
            if (Util.same(str(b, "card_no"), str(member, "card_no"))) badges.add(Util.pick(b, "TIER_NAME", "AWD_POINTS", "TIER", "BADGE_TYPE", "BADGE_NAME"));
        }
        return obj("p_error_cd", 0, "p_error_msg", "Success", "card_no", str(member, "card_no"),
                "p_tier_name", str(tier, "name"), "p_tire_code", str(tier, "code"), "p_tier_basepoints", str(tier, "basepoints"),
                "p_balance_poins", String.valueOf(Math.max(0, earned - expired - redeemed)), "p_points_earned", String.valueOf(earned),
                "p_next_tier_name", next == null ? "" : str(next, "name"),
                "p_points_req_for_next_tier", next == null ? "0" : str(next, "basepoints"), // the next tier's threshold, the end of the dashboard's bar
                "p_Points_Expiring_in_30_Days", String.valueOf(in30), "p_Points_Expiring_in_90_Days", String.valueOf(in90),
                "p_badge_availed_cursor", badges);
    }

    private static long earned(Store store, JsonObject member) {
        long earned = 0;
        for (JsonObject t : transactionsOf(store, member)) if ("EARN".equals(str(t, "TRANSACTION_TYPE"))) earned += (long) Util.dbl(t, "TRANSACTION_POINTS", 0);
        return earned;
    }

    /** The highest tier whose basepoints the lifetime points reach. */
    private static JsonObject tier(Store store, long earned) {
        JsonObject best = null;
        for (JsonObject t : Util.objects(store.list("loyalty", "tiers"))) {
            double base = Util.dbl(t, "basepoints", 0);
            if (base <= earned && (best == null || base > Util.dbl(best, "basepoints", 0))) best = t;
        }
        return best == null ? new JsonObject() : best;
    }

    private static List<JsonObject> transactionsOf(Store store, JsonObject member) {
        return Util.filter(Util.objects(store.list("loyalty", "transactions")), t -> Util.same(str(t, "card_no"), str(member, "card_no")));
    }

    /** Catalogue items of a category for a tier (and ALL); a null tier takes every tier. Badge_availed (YES or NO) per member; a Video links to this server's media. */
    private static List<JsonObject> catalogue(Store store, JsonObject member, String tier, String category, BackendServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Util.objects(store.list("loyalty", "catalog"))) {
            if (!Util.same(str(item, "Category"), category)) continue;
            if (tier != null && !Util.same(str(item, "TIER"), tier) && !Util.same(str(item, "TIER"), "ALL")) continue;
            JsonObject copy = item.deepCopy();
            copy.addProperty("Video", server.mediaLink(str(item, "Video")));
            if (member != null && "badges".equalsIgnoreCase(category)) copy.addProperty("Badge_availed", availed(store, member, str(item, "Type")) ? "YES" : "NO");
            out.add(copy);
        }
        return out;
    }

    /** A stored date in the form the app's transaction rows parse (yyyy-MM-dd'T'HH:mm:ss). */
    private static String stamp(String date) {
        LocalDate day = Util.date(date);
        return day == null ? date : day + "T00:00:00";
    }

    private static JsonObject badgeOfType(Store store, String type) {
        for (JsonObject item : Util.objects(store.list("loyalty", "catalog"))) {
            if (Util.same(str(item, "Category"), "badges") && (Util.same(str(item, "Type"), type) || Util.same(str(item, "U_Id"), type))) return item;
        }
        return null;
    }

    private static boolean availed(Store store, JsonObject member, String type) {
        for (JsonObject b : Util.objects(store.list("loyalty", "badges_availed"))) {
            if (Util.same(str(b, "card_no"), str(member, "card_no")) && Util.same(str(b, "BADGE_TYPE"), type)) return true;
        }
        return false;
    }

    private static JsonObject quiz(Store store, String uid) {
        for (JsonObject q : Util.objects(store.list("loyalty", "quizzes"))) if (Util.same(str(q, "uid"), uid)) return q;
        return null;
    }

    /** Records the badge as availed and credits its points. */
    private static void award(Store store, JsonObject member, JsonObject badge) {
        JsonObject tier = tier(store, earned(store, member));
        store.list("loyalty", "badges_availed").add(obj("card_no", str(member, "card_no"), "BADGE_TYPE", str(badge, "Type"), "BADGE_NAME", str(badge, "Title"),
                "AWD_POINTS", Util.integer(badge, "Points", 0), "TIER", str(tier, "code"), "TIER_NAME", str(tier, "name"), "DATE", Util.today().toString()));
        credit(store, member, "Badge: " + str(badge, "Title"), Util.integer(badge, "Points", 0), "Rewards app");
    }

    private static void credit(Store store, JsonObject member, String name, int points, String dealer) {
        if (points <= 0) return;
        int months = Util.integer(store.section("loyalty"), "points_validity_months", 24);
        store.list("loyalty", "transactions").add(obj("card_no", str(member, "card_no"), "TRANSACTION_TYPE", "EARN", "TRANSACTION_NAME", name,
                "TRANSACTION_DATE", Util.today().toString(), "TRANSACTION_POINTS", points, "DEALER_NAME", dealer,
                "EXPIRY_DATE", Util.today().plusMonths(months).toString()));
    }

    private static String dealerName(Store store, String mapCd) {
        JsonObject dealer = DealerEndpoints.dealer(store, mapCd);
        return dealer == null ? "Rewards app" : str(dealer, "DEALER_NAME");
    }

    private static boolean within(LocalDate day, LocalDate from, LocalDate to) {
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }
}
