// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** Helpers the endpoint classes share: JSON building and reading, dates, distances. */
final class Util {
    private static final Gson GSON = new Gson();
    static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<DateTimeFormatter> DATE_FORMATS = List.of(DATE,
            DateTimeFormatter.ofPattern("dd/MM/yyyy"), DateTimeFormatter.ofPattern("dd-MM-yyyy"),
            DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH), DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("yyyy/MM/dd"));

    private Util() {
    }

    // ---- JSON

    /** An object from key, value pairs; values are converted by {@link #json}. */
    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) out.add((String) pairs[i], json(pairs[i + 1]));
        return out;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray out = new JsonArray();
        for (Object item : items) out.add(json(item));
        return out;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) return arr((Collection<?>) value);
        if (value instanceof Map || value instanceof Object[]) return GSON.toJsonTree(value);
        return new JsonPrimitive(value.toString());
    }

    /** A member as text (numbers as their JSON text), or null when missing or null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static double dbl(JsonObject object, String key, double fallback) {
        return toDouble(str(object, key), fallback);
    }

    static int integer(JsonObject object, String key, int fallback) {
        return (int) Math.round(dbl(object, key, fallback));
    }

    static double toDouble(String text, double fallback) {
        if (text == null || text.isBlank()) return fallback;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) for (JsonElement element : array) if (element.isJsonObject()) out.add(element.getAsJsonObject());
        return out;
    }

    static List<JsonObject> filter(Collection<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) if (keep.test(item)) out.add(item);
        return out;
    }

    /** A copy without the stand-in's own keys (relations that no app model has). */
    static JsonObject without(JsonObject object, String... keys) {
        JsonObject copy = object.deepCopy();
        for (String key : keys) copy.remove(key);
        return copy;
    }

    /** A copy with only these keys (missing ones as null). */
    static JsonObject pick(JsonObject object, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            JsonElement value = object.get(key);
            out.add(key, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
        return out;
    }

    static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement element : array) out.add(element.isJsonNull() ? null : element.getAsString());
        return out;
    }

    // ---- text

    static boolean blank(String text) {
        return text == null || text.isBlank() || "null".equalsIgnoreCase(text.trim());
    }

    /** Case-insensitive, trimmed, null-safe equality; blank never matches. */
    static boolean same(String a, String b) {
        return !blank(a) && !blank(b) && a.trim().equalsIgnoreCase(b.trim());
    }

    static boolean contains(String haystack, String needle) {
        return haystack != null && needle != null && haystack.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT));
    }

    /** The first value that is not blank, trimmed; else the last value as it is (so a trailing "" is a default). */
    static String firstNonBlank(String... values) {
        for (String value : values) if (!blank(value)) return value.trim();
        return values.length == 0 ? null : values[values.length - 1];
    }

    // ---- dates

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DATE_TIME);
    }

    /** A date in one of the forms the app sends (yyyy-MM-dd, dd/MM/yyyy, dd MMM yyyy, ... with or without a time), or null. */
    static LocalDate date(String text) {
        if (blank(text)) return null;
        String value = text.trim();
        if (value.length() > 10 && value.charAt(4) == '-') value = value.substring(0, 10);
        for (DateTimeFormatter format : DATE_FORMATS) {
            try {
                return LocalDate.parse(value, format);
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        return null;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" or ISO "yyyy-MM-ddTHH:mm[:ss][Z]", or a bare date (midnight); null if neither. */
    static LocalDateTime dateTime(String text) {
        if (blank(text)) return null;
        String value = text.trim().replace('T', ' ').replace("Z", "");
        try {
            if (value.length() >= 16 && value.charAt(4) == '-') {
                LocalDate day = LocalDate.parse(value.substring(0, 10));
                return day.atTime(LocalTime.parse(value.substring(11).trim()));
            }
        } catch (DateTimeParseException ignored) {
            // fall back to a date
        }
        LocalDate day = date(value);
        return day == null ? null : day.atStartOfDay();
    }

    static LocalTime time(String text) {
        if (blank(text)) return null;
        try {
            return LocalTime.parse(text.trim().length() == 4 ? "0" + text.trim() : text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // ---- places

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        return Math.round(value * scale) / scale;
    }

    static String km(double km) {
        return String.format(Locale.ROOT, "%.1f km", km);
    }
}
