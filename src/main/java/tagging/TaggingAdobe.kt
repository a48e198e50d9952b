/*
 * A single shared instance, created lazily and, by Kotlin's default lazy mode, only once across
 * threads; the private constructor allows no other. trackState builds its own string map for each
 * call and hands it to MobileCore.
 */
package tagging

import com.adobe.marketing.mobile.MobileCore

/**
 * The app's Adobe tagging helper: one shared context-data map that callers fill, send with a
 * state through the Adobe core, and clear afterwards so the next event does not carry it.
 */
class TaggingAdobe private constructor() {

    /** Context data of the next tracked state. */
    val contextData: HashMap<String, Any?> = HashMap()

    /**
     * Sends [section] as a state of [appName] with [params] (values as text) as its context data.
     */
    fun trackState(appName: String, section: String, params: Map<String, Any?>) {
        val data = HashMap<String, String>()
        // app_name goes in first, so a params entry with the same key replaces it.
        data["app_name"] = appName
        // Values go through toString, so a null value is sent as "null".
        for ((key, value) in params) data[key] = value.toString()
        MobileCore.trackState(section, data)
    }

    fun clearContextData() {
        contextData.clear()
    }

    companion object {
        private val shared: TaggingAdobe by lazy { TaggingAdobe() }

        @JvmStatic
        fun getInstance(): TaggingAdobe = shared
    }
}
