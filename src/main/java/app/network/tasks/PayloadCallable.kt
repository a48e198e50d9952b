/*
 * Callable whose work depends on param. With 0 it drains stored heartbeat entries from a
 * ServiceRegistrar and returns them as text. With any other value it opens the URL string and
 * returns its input stream. payload must match the mode, or the cast throws ClassCastException.
 */
package app.network.tasks

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject

class PayloadCallable(private val param : Int,private val payload : Any):Callable<Any> {
    override fun call(): Any {
        if (param == 0) {
            // Reads and clears the stored heartbeats, then returns them as gzipped, base64-encoded JSON.
            val heartbeatInfo =  payload as ServiceRegistrar
            // Locking on the registrar makes loading and clearing one step, so callers that lock
            // the same registrar never receive the same entries twice.
            synchronized(payload) {
                val storage = heartbeatInfo.providerLazy.get()
                val heartbeats: List<HeartbeatEntry> = storage.loadEntries()
                storage.clearEntries()

                val heartbeatsJson = JSONArray()
                for (i in heartbeats.indices) {
                    val singleDateJson = JSONObject()
                    singleDateJson.put("agent", heartbeats[i].agent())
                    singleDateJson.put("dates", JSONArray(heartbeats[i].dates()))
                    heartbeatsJson.put(singleDateJson)
                }

                val root = JSONObject()
                root.put("heartbeats", heartbeatsJson)
                root.put("version", "2")

                // The JSON text is gzipped and then base64-encoded, URL-safe, without wrapping or
                // padding. The inner streams close first, flushing the gzip trailer before bytes
                // is read.
                return ByteArrayOutputStream().use { bytes ->
                    Base64OutputStream(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).use { base64 ->
                        GZIPOutputStream(base64).use { gzip ->
                            gzip.write(root.toString().toByteArray(charset("UTF-8")))
                        }
                    }
                    bytes.toString("UTF-8")
                }
            }
        }else{
            val url = payload as String
            return URL(url).openStream()
        }
    }
}
