/*
 * Builds Adobe Experience Platform events for error, click and page-view tracking, and consent
 * updates. Login and ECID data come from the AppPreferences instance resolved lazily from the Koin
 * root scope. Each tracking method assembles nested maps into an XDM payload with the same
 * identity and user blocks, then hands it to Edge.sendEvent. Consent updates go instead through
 * MobileCore.dispatchEvent as an edge consent event. EcidListener writes the ECID that the
 * tracking methods later read through AppPreferences.ecid.
 */
package app.listeners

import android.util.Log
import org.koin.core.component.KoinComponent
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.MobileCore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.koin.core.scope.Scope

object AdobeAnalytics : KoinComponent {

    /**
     * Resolved once, when the object is first initialized, so Koin must already be started before
     * AdobeAnalytics is first touched; "_root_" is Koin's root scope id.
     */
    private val scope: Scope = getKoin().getScope("_root_")

    /**
     * Lazy, so the AppPreferences lookup happens on first use and the same instance serves every
     * later call, EcidListener included.
     */
    val viewModel: AppPreferences by lazy {
        scope.get(AppPreferences::class)
    }

    /**
     * Receives the Experience Cloud id from Adobe Edge Identity and keeps it in the ECID file, where
     * [AppPreferences.ecid] reads it for the events.
     */
    class EcidListener : AdobeCallback<String> {
        /**
         * A null value is passed straight to putString; on Android SharedPreferences that removes
         * the key instead of storing a string.
         */
        override fun call(value: String?) {
            val prefs = viewModel
            prefs.editPreferences(prefs.ecidPreferences) { editor ->
                editor.putString(prefs.ecidKey, value)
            }
        }
    }

    @JvmStatic
    fun trackError(errorCode: String, errorDetails: String) {

        // A null login model and an empty MOBILE both count as unauthenticated; the same test
        // decides whether the phone identity is filled in.
        val authenticatedState = if (viewModel.loginModel?.MOBILE.isNullOrEmpty()) "unauthenticated" else "authenticated"
        // Empty string when there is no number, otherwise StringUtils.getSHASignature of MOBILE,
        // so the event always carries the hashedphoneSHA256 key.
        val hashedPhoneSHA256 = if (viewModel.loginModel?.MOBILE.isNullOrEmpty()) "" else viewModel.loginModel?.MOBILE?.let { StringUtils.getSHASignature(it) }

        // ecid
        val ecid = viewModel.ecid

        // The identities and userInfo blocks have the same shape in all three tracking methods, so
        // a change to either must be made in each of them.
        val identities = mapOf(
            "ecid" to ecid,
            "hashedphoneSHA256" to hashedPhoneSHA256
        )
        val userInfo = mapOf("authenticatedState" to authenticatedState)
        // errorType is fixed; only the code and the details vary per call.
        val errorInfo = mapOf(
            "errorType" to "API Error",
            "errorCode" to errorCode,
            "errorDetails" to errorDetails
        )
        val maruti = mutableMapOf(
            "identities" to identities,
            "userInfo" to userInfo,
            "errorInfo" to errorInfo
        )
        // Error events send an empty page name, unlike click and page-view events, which send a
        // caller-supplied one.
        val web = mutableMapOf("webPageDetails" to mutableMapOf(
            "name" to "",
            "siteSection" to "MSRApp"
        ))

        val experienceEventMap = mutableMapOf(
            "_maruti" to maruti,
            "web" to web,
            "eventType" to "web.error",
        )

        // The event is sent with no completion callback, so this method returns without knowing
        // whether the send succeeded.
        val eventBuilder = ExperienceEvent.Builder()
        eventBuilder.setXdmSchema(experienceEventMap)

        Edge.sendEvent(eventBuilder.build())
    }
    /**
     * Sets consents.collect.val from the caller's value, and always sets marketing.push to "y"
     * stamped with the current UTC time, and marketing.preferred to "none".
     */
    @JvmStatic
    fun updateConsents(switchAnalyticsStatus: String?) {
        val consents = HashMap<String, Any>().apply {
            // Anonymous HashMap subclasses with init blocks fill each nested level as it is
            // created, giving the nesting consents, then collect and marketing, then push.
            put("consents", object : HashMap<String, Any>() {
                init {
                    put("collect", object : HashMap<String, Any?>() {
                        init {
                            // switchAnalyticsStatus goes in unchanged, null included; this method
                            // does not check its value.
                            put("val", switchAnalyticsStatus)
                        }
                    })

                    put("marketing", object : HashMap<String, Any>() {
                        init {
                            put("push", object : HashMap<String, Any>() {
                                init {
                                    put("val", "y")
                                    // A new formatter is made per call. The quoted 'T' and 'Z' are
                                    // literal characters, so the zone must be set to UTC for the
                                    // trailing Z to match the time shown.
                                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    put("time", simpleDateFormat.format(Date()))
                                }
                            })

                            put("preferred","none")
                        }
                    })
                }
            })
        }

        if (consents.isEmpty()) {
            Log.d("Consent", "Null/Empty consents passed to update API. Ignoring the API call.")
            return
        }

        // The name, type and source strings mark this as an edge consent update request; the
        // consents map becomes the event data.
        val updateConsentEvent = Event.Builder(
            "Consent Update Request",
            "com.adobe.eventType.edgeConsent",
            "com.adobe.eventSource.updateConsent"
        ).setEventData(consents).build()
        MobileCore.dispatchEvent(updateConsentEvent)
    }

    /**
     * Fixes the interaction type to "other" and passes clickName through as the interaction name.
     */
    @JvmStatic
    fun trackOtherClick(componentType: String?, componentName: String?, componentTitle: String, pageName: String?, clickName: String) {
        trackClick(componentType, componentName, componentTitle, pageName, "other", clickName)
    }
    /**
     * Click events add clickInfo to the custom group and webInteraction to web. componentType,
     * componentName and pageName may be null, and they are placed in the maps as null.
     */
    fun trackClick(
        componentType: String?,
        componentName: String?,
        componentTitle: String,
        pageName: String?,
        type: String,
        name: String
    ) {

        val authenticatedState = if (viewModel.loginModel?.MOBILE.isNullOrEmpty()) "unauthenticated" else "authenticated"
        val hashedPhoneSHA256 = if (viewModel.loginModel?.MOBILE.isNullOrEmpty()) "" else viewModel.loginModel?.MOBILE?.let { StringUtils.getSHASignature(it) }

        val experienceEventMap = mutableMapOf<String, Any>()

        val clickInfo = mutableMapOf(
            "componentType" to componentType,
            "componentName" to componentName,
            "componentTitle" to componentTitle
        )
        val userInfo = mutableMapOf("authenticatedState" to authenticatedState)
        // ecid
        val ecid = viewModel.ecid
        val identities = mutableMapOf(
            "ecid" to ecid,
            "hashedphoneSHA256" to hashedPhoneSHA256
        )
        val maruti = mutableMapOf(
            "clickInfo" to clickInfo,
            "userInfo" to userInfo,
            "identities" to identities
        )
        // Unlike trackError, the top-level map here is typed String to Any and filled key by key.
        experienceEventMap["_maruti"] = maruti

        val web =
            mutableMapOf(
                "webInteraction" to mutableMapOf(
                    "name" to name,
                    "type" to type
                ), "webPageDetails" to mutableMapOf(
                    "name" to pageName,
                    "siteSection" to "MSRApp"
                )
            )
        experienceEventMap["web"] = web

        experienceEventMap["eventType"] = "web.webInteraction.linkClicks"

        val eventBuilder = ExperienceEvent.Builder()
        eventBuilder.setXdmSchema(experienceEventMap)

        Edge.sendEvent(eventBuilder.build())
    }
    /**
     * Each call counts as exactly one view, through the fixed pageViews value of 1. The server
     * field is always empty and isErrorPage is always false.
     */
    fun trackPageView(pageNames: String) {
        Log.d("TAG", "adobePageLoad:AAAAA "+pageNames)
        val authenticatedState = if (viewModel.loginModel?.MOBILE.isNullOrEmpty()) "unauthenticated" else "authenticated"
        val hashedPhoneSHA256 = if (viewModel.loginModel?.MOBILE.isNullOrEmpty()) "" else viewModel.loginModel?.MOBILE?.let { StringUtils.getSHASignature(it) }

        val experienceEventMap = mutableMapOf<String, Any>()
        mutableMapOf<String, Any>()

        val userInfo = mapOf("authenticatedState" to authenticatedState)
        // ecid
        val ecid = viewModel.ecid
        val identities = mapOf(
            "ecid" to ecid,
            "hashedphoneSHA256" to hashedPhoneSHA256
        )
        val maruti = mapOf(
            "userInfo" to userInfo,
            "identities" to identities
        )
        experienceEventMap["_maruti"] = maruti
        val web =
            mapOf(
                "webPageDetails" to mapOf(
                    "name" to pageNames,
                    "server" to "",
                    "siteSection" to "MSRApp",
                    "isErrorPage" to false,
                    "pageViews" to mapOf("value" to 1),
                )
            )
        experienceEventMap["web"] = web

        experienceEventMap["eventType"] = "web.webPageDetails.pageViews"

        val eventBuilder = ExperienceEvent.Builder()
        eventBuilder.setXdmSchema(experienceEventMap)

        Edge.sendEvent(eventBuilder.build())
    }
}
