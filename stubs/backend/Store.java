// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's data, in memory, seeded from a JSON file (see seed.json next to this class).
 *
 * Seed shape: {"customers": [ {LoginModel fields (MOBILE, SVOC_ID, CUST_NAME, ...),
 * "vehicles": [ {VehicleDetailsResultModel fields (vin, p_RegOUT, p_Model, ...)} ]} ]}.
 * Field names are the JSON keys of the app's data models, so records go out as they are stored.
 *
 * Where the seed comes from, first found wins: the file named by system property
 * {@code rewards.backend.seed}; the class path resource backend/seed.json; the file
 * stubs/backend/seed.json under the working directory (the project root for tests).
 */
public final class Store {
    public static final String SEED_PROPERTY = "rewards.backend.seed";
    static final String SEED_RESOURCE = "backend/seed.json";
    static final Path SEED_FILE = Paths.get("stubs", "backend", "seed.json");

    private final List<JsonObject> customers = new ArrayList<>();
    /** Last OTP handed to the SMS/voice stand-in, by normalized mobile number. */
    private final Map<String, String> otps = new ConcurrentHashMap<>();

    public Store(String seedJson) {
        JsonElement root = JsonParser.parseString(seedJson);
        JsonArray list = root.getAsJsonObject().getAsJsonArray("customers");
        if (list != null) {
            for (JsonElement customer : list) customers.add(customer.getAsJsonObject());
        }
    }

    /** The seed from the property, the class path or the source tree, in that order. */
    public static Store fromDefaultSeed() {
        try {
            String property = System.getProperty(SEED_PROPERTY);
            if (property != null && !property.isEmpty()) {
                return new Store(Files.readString(Paths.get(property), StandardCharsets.UTF_8));
            }
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
                if (in != null) return new Store(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (Files.isRegularFile(SEED_FILE)) {
                return new Store(Files.readString(SEED_FILE, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed", e);
        }
        throw new IllegalStateException("no backend seed: set -D" + SEED_PROPERTY
                + "=path/to/seed.json, put " + SEED_RESOURCE + " on the class path, or run from the project root");
    }

    /** Digits only, and the last ten of them when a country prefix (0091, +91, 91) is present. */
    public static String normalizeMobile(String mobile) {
        if (mobile == null) return "";
        String digits = mobile.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /**
     * The customer records (LoginModel fields, without their vehicles) whose MOBILE is this
     * number, as copies.
     */
    public synchronized List<JsonObject> customersByMobile(String mobile) {
        String wanted = normalizeMobile(mobile);
        List<JsonObject> found = new ArrayList<>();
        if (wanted.isEmpty()) return found;
        for (JsonObject customer : customers) {
            JsonElement stored = customer.get("MOBILE");
            if (stored != null && !stored.isJsonNull() && wanted.equals(normalizeMobile(stored.getAsString()))) {
                JsonObject copy = customer.deepCopy();
                copy.remove("vehicles");
                found.add(copy);
            }
        }
        return found;
    }

    public void saveOtp(String mobile, String otp) {
        otps.put(normalizeMobile(mobile), otp);
    }

    /** The last OTP sent to this number, or null. */
    public String otpFor(String mobile) {
        return otps.get(normalizeMobile(mobile));
    }
}
