/*
 * Rewrites HTTP traffic for a Retrofit client. A POST body is AES/CBC encrypted with the key from
 * CryptoHelper, Base64 encoded and sent in a JSON data field. Every response body, for any method,
 * goes through CryptoHelper.decrypt and is replaced by the plain text. Codes other than 200 are
 * reported to analytics first, and a JSONException during decryption turns the response into code
 * 0.
 */
package app.di

import app.crypto.CryptoHelper
import app.listeners.AdobeAnalytics
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends POST bodies AES-encrypted inside a {"data": ...} JSON object and
 * decrypts every response body.
 */
class EncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val buffer = Buffer()
        val body = request.body
        // The body is copied into the buffer for every method, but only the POST branch reads it;
        // a null body leaves the buffer empty, so a bodyless POST encrypts an empty string.
        body?.writeTo(buffer)

        if (request.method == "POST") {
            val json = buffer.readUtf8()
            // Stays empty if any encryption step throws, and the request is then still sent as
            // {"data":""}.
            var mutableString = ""
            try {
                val iv = ByteArray(16)
                val keyBytes = CryptoHelper.getKey()
                val charset = charset("UTF-8")
                val bytes = json.toByteArray(charset)
                // PKCS5 padding rounds up to whole 16-byte blocks: a 20-byte JSON body becomes 32
                // cipher bytes, which Base64 turns into 44 characters.
                val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    javax.crypto.Cipher.ENCRYPT_MODE,
                    javax.crypto.spec.SecretKeySpec(keyBytes, "AES"),
                    javax.crypto.spec.IvParameterSpec(iv)
                )
                val base64Encode =
                    android.util.Base64.encode(cipher.doFinal(bytes), android.util.Base64.DEFAULT)
                mutableString = String(base64Encode, charset("UTF-8"))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val body_encrypt = mutableString

            // Base64.DEFAULT breaks its output into lines of 76 characters, so newlines are
            // stripped to keep one continuous value in the JSON field.
            val my_girls = body_encrypt.replace("\n", "");

            val `object` = JSONObject()
            `object`.put("data", my_girls)

            val req = `object`.toString()
            val body = req.toRequestBody(mediaType)
            val newRequest = request.newBuilder()
                .apply {
                    // The headers are rebuilt from the new JSON body because its type and length
                    // differ from those of the plaintext body.
                    header("Content-Type", body.contentType().toString())
                    header("Content-Length", body.contentLength().toString())
                    method(request.method, body)
                }

            request = newRequest.build()


            var response = chain.proceed(request)

            val responseBody = response.body
            if (responseBody != null) {
                var encryptedString = ""

                responseBody.let {
                    try {
                        // string() reads and closes the body, so a new body is built from the
                        // decrypted text; exceptions other than JSONException propagate out of
                        // this method.
                        encryptedString = CryptoHelper.decrypt(it.string())
                        val statusCode = response.code
                        if (statusCode != 200) {
                            AdobeAnalytics.trackError("" + statusCode, response.message)
                        }
                        return response.newBuilder()
                            .code(statusCode)
                            .body(encryptedString.toResponseBody(mediaType))
                            .build()
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                        // The caller gets code 0, the original headers and an empty body instead
                        // of the encrypted payload.
                        return response.newBuilder()
                            .code(0) //i.e there is no HTTP code for ignore
                            .message("Something went wrong in EncryptInterceptor Class")
                            .body("".toResponseBody(mediaType))
                            .build()
                    }
                }
            }

            // Reached only when the response has no body, and that response is returned untouched.
            return response

        } else {
            // Non-POST requests go out unmodified; their responses are decrypted exactly as in the
            // POST branch.
            var response = chain.proceed(request)


            val responseBody = response.body
            if (responseBody != null) {
                var encryptedString = ""

                responseBody.let {
                    try {
                        encryptedString = CryptoHelper.decrypt(it.string())
                        val statusCode = response.code
                        if (statusCode != 200) {
                            AdobeAnalytics.trackError("" + statusCode, response.message)
                        }
                        return response.newBuilder()
                            .code(statusCode)
                            .body(encryptedString.toResponseBody(mediaType))
                            .build()
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                        return response.newBuilder()
                            .code(0) //i.e there is no HTTP code for ignore
                            .message("Something went wrong in EncryptInterceptor Class")
                            .body("".toResponseBody(mediaType))
                            .build()
                    }
                }
            }

            return response
        }


    }


}
