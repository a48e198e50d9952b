// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The payload envelope the app's EncryptInterceptor and app.crypto.CryptoHelper use:
 * {"data": "<base64 of AES/CBC/PKCS5Padding ciphertext, zero IV>"}, both ways.
 *
 * The key is the one setting the app reads too: system property {@code rewards.crypto.key}
 * (16 ASCII characters, used as the raw AES-128 key bytes), defaulting to the development key
 * "rewards-dev-key!", the same default as app.crypto.CryptoHelper. Plain JDK only, so the server
 * runs without Android classes.
 */
public final class BackendCrypto {
    public static final String KEY_PROPERTY = "rewards.crypto.key";
    public static final String DEVELOPMENT_KEY = "rewards-dev-key!";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private BackendCrypto() {
    }

    /** The raw key bytes, read from the property on every call (tests may change it). */
    public static byte[] key() {
        String text = System.getProperty(KEY_PROPERTY);
        if (text == null || text.isEmpty()) text = DEVELOPMENT_KEY;
        boolean ascii = text.chars().allMatch(c -> c >= 0x20 && c <= 0x7e);
        if (text.length() != 16 || !ascii) {
            throw new IllegalStateException(
                    KEY_PROPERTY + " must be 16 printable ASCII characters (got " + text.length() + ")");
        }
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** Plain text -> base64 ciphertext (no line breaks). */
    public static String encrypt(String plain) {
        byte[] out = run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /** Base64 ciphertext (line breaks allowed) -> plain text. */
    public static String decrypt(String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("data is not valid base64", e);
        }
        return new String(run(Cipher.DECRYPT_MODE, bytes), StandardCharsets.UTF_8);
    }

    /** Plain JSON text -> the {"data": ...} envelope text. */
    public static String seal(String plainJson) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", encrypt(plainJson));
        return envelope.toString();
    }

    /**
     * The {"data": ...} envelope text -> the plain text inside.
     *
     * @throws IllegalArgumentException if the text is not such an envelope or cannot be decrypted
     */
    public static String open(String envelopeJson) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(envelopeJson);
        } catch (JsonSyntaxException e) {
            throw new IllegalArgumentException("body is not JSON", e);
        }
        if (!parsed.isJsonObject()) throw new IllegalArgumentException("body is not a JSON object");
        JsonElement data = parsed.getAsJsonObject().get("data");
        if (data == null || !data.isJsonPrimitive() || !data.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("body has no string field \"data\"");
        }
        return decrypt(data.getAsString());
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key(), "AES"), new IvParameterSpec(new byte[16]));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("data cannot be decrypted with the configured key", e);
        }
    }
}
