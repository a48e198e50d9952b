// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the app's start and sign-in call (retrofit LoginRequest): "sendotp", "voice_otp" and
 * "svoc-get-by-phone".
 *
 * The app makes the OTP itself (AppUtils.generateOtp: 4 digits), sends it in the request and
 * compares the user's entry with its own copy; there is no verification endpoint. So the server
 * delivers the code it is given: it keeps it per number (Store.otpFor) and prints it to its log in
 * place of the SMS / voice-call gateway. Only a request without a code gets one made here.
 */
final class LoginEndpoints {
    /** The app's OTP length (AppUtils.generateOtp, LoginOtpFragment.verifyOtp). */
    static final int OTP_LENGTH = 4;
    private static final Pattern OTP = Pattern.compile("[0-9]{4,6}");
    private static final Pattern URL_OTP = Pattern.compile("[?&]otp=([0-9]{4,6})(?:&|$)");
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("svoc-get-by-phone", request -> customersByPhone(store, request));
        server.handle("sendotp", request -> sendSms(store, request));
        server.handle("voice_otp", request -> sendVoiceCall(store, request));
    }

    /**
     * LoginRequestBody {phone} -> LoginResponseModel. Known number: error_cd 0 and the stored
     * customers in result.P_LIST_CURSOR. Unknown number: error_cd 0 with an empty P_LIST_CURSOR,
     * which LoginResponseHandler shows as "no login found". No phone: error_cd 1 and a message,
     * which the app shows as it is.
     */
    private static Object customersByPhone(Store store, Request request) {
        String phone = Store.normalizeMobile(request.field("phone"));
        if (phone.isEmpty()) {
            return loginResponse(1, "phone is required", "1", "phone is required", List.of());
        }
        List<JsonObject> customers = store.customersByMobile(phone);
        if (customers.isEmpty()) {
            return loginResponse(0, "Success", "1", "No customer registered with mobile number " + phone, customers);
        }
        return loginResponse(0, "Success", "0", "Success", customers);
    }

    private static JsonObject loginResponse(int errorCd, String errorMsg, String pErrCd, String pErrMsg,
                                            List<JsonObject> customers) {
        JsonArray cursor = new JsonArray();
        customers.forEach(cursor::add);
        JsonObject result = new JsonObject();
        result.addProperty("P_ERR_CD", pErrCd);
        result.addProperty("P_ERR_MSG", pErrMsg);
        result.add("P_LIST_CURSOR", cursor);
        JsonObject response = new JsonObject();
        response.addProperty("error_cd", errorCd);
        response.addProperty("error_msg", errorMsg);
        response.add("result", result);
        return response;
    }

    /**
     * SendOTPRequest {otp, login_no, sales_no, module, reg_num, updated_no, resend} -> OtpResponse
     * {error_cd, error_msg}. The SMS goes to updated_no (a new number being confirmed), else
     * sales_no (the number picked in add-car), else login_no (sign-in). error_cd 0 means sent; on
     * any other code the app shows its error toast.
     */
    private static Object sendSms(Store store, Request request) {
        String to = firstNonBlank(request.field("updated_no"), request.field("sales_no"), request.field("login_no"));
        if (Store.normalizeMobile(to).isEmpty()) return BackendServer.reply(1, "mobile number is required");
        String otp = request.field("otp");
        if (otp == null || otp.isBlank()) {
            otp = newOtp();
        } else if (!OTP.matcher(otp).matches()) {
            return BackendServer.reply(1, "otp must be 4 to 6 digits");
        }
        store.saveOtp(to, otp);
        BackendServer.log("SMS to " + Store.normalizeMobile(to) + ": your OTP is " + otp
                + " (module=" + request.field("module") + ", resend=" + request.field("resend") + ")");
        return BackendServer.reply(0, "OTP sent to " + Store.normalizeMobile(to));
    }

    /**
     * SendOTPViaCallRequest {From, To ("0091" + number), Url (…?otp=CODE)} -> OTPViaCallResponse
     * {sid, InstanceId, status}. The app only needs a non-empty sid. No To: HTTP 400, which the
     * app reports as an error.
     */
    private static Object sendVoiceCall(Store store, Request request) {
        String to = Store.normalizeMobile(request.field("To"));
        if (to.isEmpty()) {
            JsonObject failed = callResponse("", "", "failed");
            return Answer.status(400, failed);
        }
        String url = request.field("Url");
        Matcher inUrl = URL_OTP.matcher(url == null ? "" : url);
        String otp = inUrl.find() ? inUrl.group(1) : store.otpFor(to);
        if (otp == null) otp = newOtp();
        store.saveOtp(to, otp);
        BackendServer.log("Voice call from " + request.field("From") + " to " + to + ": your OTP is " + otp);
        String sid = "CA" + UUID.randomUUID().toString().replace("-", "");
        return callResponse(sid, UUID.randomUUID().toString(), "queued");
    }

    private static JsonObject callResponse(String sid, String instanceId, String status) {
        JsonObject response = new JsonObject();
        response.addProperty("sid", sid);
        response.addProperty("InstanceId", instanceId);
        response.addProperty("status", status);
        return response;
    }

    private static String newOtp() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }

    private static String firstNonBlank(String... values) {
        for (String value : values) if (value != null && !value.isBlank()) return value;
        return null;
    }
}
