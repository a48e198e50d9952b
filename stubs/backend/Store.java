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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server's data, in memory, seeded from a JSON file (see seed.json next to this class).
 *
 * Seed shape: an object of named lists (and a few objects: "faq", "loyalty", "mos", ...).
 * "customers": [ {LoginModel fields (MOBILE, SVOC_ID, CUST_NAME, ...), "vehicles": [ the cars
 * mapped to the account: VehicleDetailsResultModel fields (vin, p_RegOUT, p_Model, ...)} ]};
 * "registry": cars the customer database knows but no account has mapped yet. The other lists
 * (dealers, appointments, parkings, notifications, ...) are described in seed.json's _comment and
 * by the endpoint classes that use them. Field names are the JSON keys of the app's data models,
 * so records go out as they are stored. Handlers change the data in place: the server runs them
 * one at a time while holding this object's lock.
 *
 * Where the seed comes from, first found wins: the file named by system property
 * {@code rewards.backend.seed}; the class path resource backend/seed.json; the file
 * stubs/backend/seed.json under the working directory (the project root for tests).
 */
public final class Store {
    public static final String SEED_PROPERTY = "rewards.backend.seed";
    static final String SEED_RESOURCE = "backend/seed.json";
    static final Path SEED_FILE = Paths.get("stubs", "backend", "seed.json");

    private final JsonObject data;
    /** Last OTP handed to the SMS/voice stand-in, by normalized mobile number. */
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
    /** The bytes of the files uploaded to the document vault, by the path their document names. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public Store(String seedJson) {
        data = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonObject customer : objects("customers")) {
            if (!customer.has("vehicles")) customer.add("vehicles", new JsonArray());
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

    // ---- generic access (callers hold the store's lock)

    /** The named top-level list, created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        JsonElement value = data.get(name);
        if (value == null || !value.isJsonArray()) {
            value = new JsonArray();
            data.add(name, value);
        }
        return value.getAsJsonArray();
    }

    /** The named top-level object (e.g. "faq", "loyalty"), created empty when missing. */
    public synchronized JsonObject section(String name) {
        JsonElement value = data.get(name);
        if (value == null || !value.isJsonObject()) {
            value = new JsonObject();
            data.add(name, value);
        }
        return value.getAsJsonObject();
    }

    /** A list inside a section, e.g. list("loyalty", "members"), created empty when missing. */
    public synchronized JsonArray list(String section, String name) {
        JsonObject parent = section(section);
        JsonElement value = parent.get(name);
        if (value == null || !value.isJsonArray()) {
            value = new JsonArray();
            parent.add(name, value);
        }
        return value.getAsJsonArray();
    }

    /** The live objects of a top-level list. */
    public List<JsonObject> objects(String name) {
        return Util.objects(list(name));
    }

    /** The first object of a top-level list whose key equals the value (as text, ignoring case), or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonObject item : objects(name)) if (Util.same(Util.str(item, key), value)) return item;
        return null;
    }

    /** The objects of a top-level list whose key equals the value (as text, ignoring case). */
    public List<JsonObject> where(String name, String key, String value) {
        return Util.filter(objects(name), item -> Util.same(Util.str(item, key), value));
    }

    /** Removes the live object from a list; true if it was there. */
    public boolean remove(JsonArray list, JsonObject item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A new id: the prefix and a number counting up from start (exclusive), one sequence per prefix. */
    public String nextId(String prefix, long start) {
        return prefix + nextNumber(prefix, start);
    }

    /** The next number of a named sequence that starts after start. */
    public long nextNumber(String sequence, long start) {
        return counters.computeIfAbsent(sequence, key -> new AtomicLong(start)).incrementAndGet();
    }

    // ---- customers and their cars

    /** The live customer record with this SVOC_ID, or null. */
    public JsonObject customer(String svocId) {
        return find("customers", "SVOC_ID", svocId);
    }

    /** The live records of the cars mapped to the customer's account. */
    public JsonArray mappedVehicles(JsonObject customer) {
        JsonElement vehicles = customer.get("vehicles");
        if (vehicles == null || !vehicles.isJsonArray()) {
            vehicles = new JsonArray();
            customer.add("vehicles", vehicles);
        }
        return vehicles.getAsJsonArray();
    }

    /** Every car the customer database knows, mapped to an account or not (one record per vin). */
    public List<JsonObject> allVehicles() {
        List<JsonObject> all = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject customer : objects("customers")) {
            for (JsonObject car : Util.objects(mappedVehicles(customer))) if (seen.add(key(car))) all.add(car);
        }
        for (JsonObject car : objects("registry")) if (seen.add(key(car))) all.add(car);
        return all;
    }

    /** The car with this vin or registration number, or null. */
    public JsonObject vehicle(String vinOrReg) {
        if (Util.blank(vinOrReg)) return null;
        String wanted = vinOrReg.replaceAll("[\\s-]", "");
        for (JsonObject car : allVehicles()) {
            if (Util.same(Util.str(car, "vin"), wanted) || Util.same(Util.str(car, "p_RegOUT"), wanted)) return car;
        }
        return null;
    }

    /** The stand-in's extra facts of a car (owner, sale date, odometer, preferred dealer, ...), created when missing. */
    public JsonObject facts(String vin) {
        JsonObject facts = find("vehicle_facts", "vin", vin);
        if (facts == null) {
            facts = new JsonObject();
            facts.addProperty("vin", vin);
            list("vehicle_facts").add(facts);
        }
        return facts;
    }

    /** The customer that owns the car (vehicle_facts SVOC_ID, else the account it is mapped to), or null. */
    public JsonObject owner(String vin) {
        JsonObject facts = find("vehicle_facts", "vin", vin);
        if (facts != null && facts.has("SVOC_ID")) return customer(Util.str(facts, "SVOC_ID"));
        for (JsonObject customer : objects("customers")) {
            for (JsonObject car : Util.objects(mappedVehicles(customer))) if (Util.same(Util.str(car, "vin"), vin)) return customer;
        }
        return null;
    }

    private static String key(JsonObject car) {
        String vin = Util.str(car, "vin");
        return vin == null ? String.valueOf(Util.str(car, "p_RegOUT")) : vin.toUpperCase(java.util.Locale.ROOT);
    }

    /**
     * The customer records (LoginModel fields, without their vehicles) whose MOBILE is this
     * number, as copies.
     */
    public synchronized List<JsonObject> customersByMobile(String mobile) {
        String wanted = normalizeMobile(mobile);
        List<JsonObject> found = new ArrayList<>();
        if (wanted.isEmpty()) return found;
        for (JsonObject customer : objects("customers")) {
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
