package app.rewards.callbacks

import android.app.Application
import app.listeners.AdobeAnalytics
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.ixsator.rewards.CRMApplication
import java.util.Arrays
import java.util.HashMap
import java.util.ServiceConfigurationError

class AdobeMobileInitializer : AdobeCallback<Any?> {
    // Configures the Adobe SDK with the app id, then requests the ECID.
    override fun call(value: Any?) {
        // These bare references only force class initialisation; their values are unused.
        CRMApplication.instance
        MobileCore.a
        val builder = HashMap<String, String>()
        // Configuration must be dispatched before the identity request so the SDK knows the app
        // id.
        builder.put("config.appId", "YOUR_ADOBE_APP_ID")
        MobileCore.dispatchEvent(
            Event.Builder(
                "Configure with AppID",
                "com.adobe.eventType.configuration",
                "com.adobe.eventSource.requestContent"
            ).run {
                this.setEventData(builder)
                this.build()
            }
        )
        AdobeAnalytics
        // The ECID request waits up to 500 milliseconds for a response before the listener is
        // invoked.
        MobileCore.dispatchEventWithResponseCallback(
            Event.Builder(
                "Edge Identity Request ECID",
                "com.adobe.eventType.edgeIdentity",
                "com.adobe.eventSource.requestIdentity"
            ).build(),
            500L,
            com.adobe.marketing.mobile.edge.identity.c_2(AdobeAnalytics.EcidListener())
        )
    }

    companion object {
        @JvmStatic
        fun deliverStringResource(context: Application, resId: Int, resIdCopy: String, callback: (String) -> Unit) {
            // The resIdCopy string is not used; the text always comes from resId.
            val value = context.getString(resId)
            callback(value)
        }

        // Fixed list of service implementations in place of a ServiceLoader lookup.
        @JvmStatic
        fun getServiceIterator(): MutableIterator<tj.m_2> {
            // Any failure building the list is rethrown as ServiceConfigurationError, matching
            // what ServiceLoader callers expect.
            try {
                // The iterator comes from a fixed-size list, so remove throws
                // UnsupportedOperationException.
                return Arrays.asList(*arrayOf<tj.m_2>(pj.a_2())).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun newStringBuilder(a: Int, b: String, c: String, d: String, e: String): StringBuilder {
            // The first argument is only the initial capacity; e.g. 16 with "a","b","c","d" yields
            // "abcd".
            return StringBuilder(a).append(b).append(c).append(d).append(e)
        }

        @JvmStatic
        fun appendIntAndChar(sb: StringBuilder, index: Int, ch: Char): String {
            sb.append(index)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun appendTwoStrings(sb: StringBuilder, token: String, end: String): String {
            sb.append(token)
            sb.append(end)
            return sb.toString()
        }
    }
}
