/*
 * Removes app event records whose names the fetched app settings mark as deprecated. loadConfig
 * parses the settings' deprecation JSON into the shared companion collections: names flagged
 * is_deprecated_event go into deprecatedEvents, and other entries become EventConfig objects in
 * configs, each with its list of deprecated parameters. removeDeprecatedEvents then strips
 * matching records from the caller's list in place, but only while enabled is true. Both entry
 * points return early once FensaTix reports the class as tracked, and both pass caught Throwables
 * to FensaTix.reportCrash.
 */
package app.analytics

import app.appevents.AppEventRecord
import com.facebook.internal.FetchedAppSettingsManager
import app.clicklisteners.HashUtils
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import org.json.JSONObject

class DeprecatedEventFilter {

    /**
     * Holds an event that is kept but has deprecated parameters; deprecatedParams is var so
     * loadConfig can replace the empty default list.
     */
    class EventConfig(
        val eventName: String,
        var deprecatedParams: List<String>
    )

    companion object {
        @JvmField
        val instance = DeprecatedEventFilter()

        /**
         * configs is cleared on each parse of a non-empty setting, but loadConfig only ever adds
         * to deprecatedEvents, so event names build up across reloads.
         */
        @JvmField
        val configs = ArrayList<EventConfig>()
        @JvmField
        val deprecatedEvents = hashSetOf<String>()
        @JvmField
        var enabled = false

        /**
         * Remove deprecated events from the event list
         * @param events The list of events to filter
         */
        @JvmStatic
        fun removeDeprecatedEvents(events: ArrayList<AppEventRecord>) {
            // Once FensaTix has tracked a failure in this class, filtering is skipped and the
            // list is left unchanged.
            if (FensaTix.isTracked(DeprecatedEventFilter::class.java)) {
                return
            }

            try {
                if (!enabled) {
                    return
                }

                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove inside a for-each loop would throw; for example, events A, B, C with
                // B deprecated leave A, C.
                val iterator = events.iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    if (deprecatedEvents.contains(record.eventName)) {
                        iterator.remove()
                    }
                }
            } catch (e: Throwable) {
                FensaTix.reportCrash(DeprecatedEventFilter::class.java, e)
            }
        }
    }

    /**
     * Load configuration from app settings
     */
    @Synchronized
    fun loadConfig() {
        if (FensaTix.isTracked(this)) {
            return
        }

        try {
            val appId = FacebookSdk.getApplicationId()
            // If no settings are returned, the method exits and the previously loaded configs and
            // deprecatedEvents stay in effect.
            val settings = FetchedAppSettingsManager.querySettings(appId, false) ?: return

            val filterConfig = settings.deprecationSetting
            // A null or empty setting also keeps the earlier state.
            if (filterConfig != null && filterConfig.length > 0) {
                val json = JSONObject(filterConfig)
                // Clearing happens only after the JSON has parsed. A malformed string throws
                // JSONException in the constructor, the Exception catch swallows it, and the old
                // configs are kept.
                configs.clear()

                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // getJSONObject throws if a value is not an object, which stops the loop
                    // partway, so configs may hold only the entries before that key.
                    val value = json.getJSONObject(key)

                    if (value != null) {
                        // optBoolean returns false when the flag is missing; a flagged event is
                        // recorded only by name and gets no EventConfig.
                        val isDeprecatedEvent = value.optBoolean("is_deprecated_event")
                        if (isDeprecatedEvent) {
                            deprecatedEvents.add(key)
                            continue
                        }

                        val rawParams = value.optJSONArray("deprecated_param")
                        val config = EventConfig(key, arrayListOf())
                        // With no deprecated_param array, the config keeps its empty list.
                        if (rawParams != null) {
                            config.deprecatedParams = HashUtils.jsonArrayToStringList(rawParams)
                        }
                        configs.add(config)
                    }
                }
            }
        } catch (e: Exception) {
            // Ignore
        } catch (t: Throwable) {
            // Ordinary Exceptions are ignored by the catch above, so only non-Exception Throwables
            // such as Errors are reported here.
            FensaTix.reportCrash(this, t)
        }
    }
}
