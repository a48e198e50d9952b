/*
 * Keeps event rules parsed from the fetched app settings JSON and answers which value a
 * restrictive parameter of an event maps to. loadRestrictiveRules rebuilds two shared collections:
 * restrictiveRules, a list of per-event parameter maps, and eventNamesWithProcessing, the events
 * flagged with "process_event_name". getMatchedRuleType only reads restrictiveRules, so it returns
 * null for every query until a load has added rules. Both methods return at once while FensaTix
 * tracks this object.
 */
package app.events.rules

import android.util.Log
import app.clicklisteners.HashUtils
import com.facebook.internal.FetchedAppSettingsManager
import app.fensatix.FensaTix
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet
import rewards.listener.AppConstants

object RestrictiveParamRules {
    private val TAG = RestrictiveParamRules::class.java.canonicalName
    private val restrictiveRules = ArrayList<RestrictiveRule?>()
    private val eventNamesWithProcessing: MutableSet<String?> = CopyOnWriteArraySet()

    @JvmField
    var isEnabled: Boolean = false

    fun getMatchedRuleType(eventName: String?, param: String?): String? {
        // While FensaTix tracks this object, no rule is evaluated and the result is null.
        if (FensaTix.isTracked(this)) {
            return null
        }

        try {
            // Ordinary exceptions are logged and give null. Other Throwables are reported to
            // FensaTix.
            try {
                // Iterates a copy of the list, so adds or clears made to restrictiveRules after
                // the copy is taken do not change this loop.
                for (rule in ArrayList(restrictiveRules)) {
                    if (rule != null && eventName == rule.eventName) {
                        // The first rule in list order whose event name matches and that holds the
                        // param key wins. For example, with rules {"purchase": {"card": "x"}},
                        // getMatchedRuleType("purchase", "card") returns "x" and
                        // getMatchedRuleType("purchase", "name") returns null.
                        for (key in rule.restrictiveParams.keys) {
                            if (param == key) {
                                return rule.restrictiveParams.get(key)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            FensaTix.reportCrash(this, e)
            return null
        }
    }

    fun loadRestrictiveRules() {
        if (FensaTix.isTracked(this)) {
            return
        }

        try {
            val appSetting =
                FetchedAppSettingsManager.getAppSettings(AppConstants.appId(), false) ?: return
            val event_rules = appSetting.eventRulesJson
            if (event_rules == null || event_rules.isEmpty()) {
                return
            }

            val rootJsonObject = JSONObject(event_rules)
            // The collections are cleared only after the JSON parses, so malformed JSON keeps the
            // old rules. An exception later in the loop leaves only the entries added before it.
            restrictiveRules.clear()
            eventNamesWithProcessing.clear()
            val eventNames = rootJsonObject.keys()
            while (eventNames.hasNext()) {
                val eventName = eventNames.next()
                // getJSONObject throws JSONException when the value is not an object, and the
                // catch below then ends the whole load.
                val eventObject: JSONObject? = rootJsonObject.getJSONObject(eventName)
                if (eventObject != null) {
                    val restrictiveParamsObject: JSONObject? =
                        eventObject.optJSONObject("restrictive_param")
                    // A rule is stored only when "restrictive_param" exists. An event can still
                    // enter eventNamesWithProcessing without having a rule.
                    val rule = RestrictiveRule(eventName, HashMap<String, String>())
                    if (restrictiveParamsObject != null) {
                        rule.restrictiveParams = HashUtils.jsonToMap(restrictiveParamsObject)
                        restrictiveRules.add(rule)
                    }
                    if (eventObject.has("process_event_name")) {
                        eventNamesWithProcessing.add(eventName)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        } catch (e: Throwable) {
            FensaTix.reportCrash(this, e)
        }
    }

    /**
     * Pairs an event name with its parameter-to-value map. restrictiveParams is a var so that the
     * loader can replace the empty map with the parsed one.
     */
    internal class RestrictiveRule(val eventName: String, restrictiveParams: HashMap<String, String>) {
        var restrictiveParams: Map<String, String> = restrictiveParams
    }
}
