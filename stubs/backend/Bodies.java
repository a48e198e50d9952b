// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads request bodies: the encrypted {"data": ...} envelope the app's EncryptInterceptor sends,
 * plain JSON, url-encoded forms (@FormUrlEncoded, which arrive inside the envelope) and
 * multipart/form-data (@Multipart uploads, sent by a client without the interceptor).
 */
final class Bodies {
    private static final Pattern PARAM = Pattern.compile(";\\s*([A-Za-z*]+)=(\"([^\"]*)\"|[^;\\s]+)");

    /** One multipart part: its form name, file name (null for a text field), type and bytes. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** What a body held: the fields (JSON or form) and file parts, and whether it came in the envelope. */
    static final class Parsed {
        final JsonElement body;
        final List<Part> files;
        final boolean enveloped;

        Parsed(JsonElement body, List<Part> files, boolean enveloped) {
            this.body = body;
            this.files = files;
            this.enveloped = enveloped;
        }
    }

    private Bodies() {
    }

    static Parsed parse(byte[] raw, String contentType) throws BackendServer.BadRequest {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            String boundary = param(contentType, "boundary");
            if (boundary == null) throw new BackendServer.BadRequest("multipart body without a boundary");
            return multipart(raw, boundary);
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        if (text.isBlank()) return new Parsed(null, List.of(), false);
        JsonElement json = null;
        try {
            json = JsonParser.parseString(text);
        } catch (JsonSyntaxException e) {
            // not JSON: a form, or garbage
        }
        if (json != null && isEnvelope(json)) {
            String plain;
            try {
                plain = BackendCrypto.open(text);
            } catch (IllegalArgumentException e) {
                throw new BackendServer.BadRequest("body is not a readable {\"data\": ...} envelope: " + e.getMessage());
            }
            return new Parsed(decrypted(plain), List.of(), true);
        }
        if (json != null) return new Parsed(json, List.of(), false);
        if (type.startsWith("application/x-www-form-urlencoded") || text.contains("=")) return new Parsed(form(text), List.of(), false);
        throw new BackendServer.BadRequest("body is neither JSON, a form nor the {\"data\": ...} envelope");
    }

    /** The envelope is an object whose only member is the string "data". */
    private static boolean isEnvelope(JsonElement json) {
        if (!json.isJsonObject() || json.getAsJsonObject().size() != 1) return false;
        JsonElement data = json.getAsJsonObject().get("data");
        return data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString();
    }

    /** Decrypted text: JSON, or a url-encoded form (what @FormUrlEncoded becomes inside the envelope). */
    private static JsonElement decrypted(String plain) throws BackendServer.BadRequest {
        if (plain.isBlank()) return null;
        try {
            return JsonParser.parseString(plain);
        } catch (JsonSyntaxException e) {
            if (plain.contains("=")) return form(plain.trim());
            throw new BackendServer.BadRequest("decrypted body is neither JSON nor a form");
        }
    }

    static JsonObject form(String text) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> entry : query(text).entrySet()) fields.addProperty(entry.getKey(), entry.getValue());
        return fields;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Text parts become the fields, parts with a file name the files. */
    static Parsed multipart(byte[] raw, String boundary) throws BackendServer.BadRequest {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        List<Part> files = new ArrayList<>();
        int at = indexOf(raw, delimiter, 0);
        if (at < 0) throw new BackendServer.BadRequest("multipart body without its boundary");
        while (true) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break; // closing delimiter
            start = skipLineBreak(raw, start);
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) throw new BackendServer.BadRequest("multipart part without headers");
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (next < 0) throw new BackendServer.BadRequest("multipart part without a closing boundary");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line : new String(raw, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String disposition = headers.getOrDefault("content-disposition", "");
            byte[] data = java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
            Part part = new Part(param(disposition, "name"), param(disposition, "filename"), headers.get("content-type"), data);
            if (part.filename != null) files.add(part);
            else if (part.name != null) fields.addProperty(part.name, part.text());
            at = next + 2;
        }
        return new Parsed(fields, files, false);
    }

    /** A parameter of a header value such as multipart/form-data; boundary=xyz or form-data; name="a". */
    static String param(String header, String name) {
        if (header == null) return null;
        Matcher matcher = PARAM.matcher(header);
        while (matcher.find()) {
            if (matcher.group(1).equalsIgnoreCase(name)) return matcher.group(3) != null ? matcher.group(3) : matcher.group(2);
        }
        return null;
    }

    private static int skipLineBreak(byte[] raw, int at) {
        if (at < raw.length && raw[at] == '\r') at++;
        if (at < raw.length && raw[at] == '\n') at++;
        return at;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
