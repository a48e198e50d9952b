package app.rewards.callbacks

import android.app.Application
import app.listeners.AdobeAnalytics
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.ixsator.rewards.CRMApplication
import com.adobe.marketing.mobile.edge.identity.Identity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.HashMap
import java.util.ServiceConfigurationError
import java.util.ServiceLoader

class AdobeMobileInitializer : AdobeCallback<Any?> {
    // Configures the Adobe SDK with the app id, then requests the ECID.
    override fun call(value: Any?) {
        // This bare reference only forces class initialisation; its value is unused.
        CRMApplication.instance
        val builder = HashMap<String, Any>()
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
        // Identity sends the "Edge Identity Request ECID" event and waits up to 500 ms for the
        // answer before the listener is invoked.
        Identity.getExperienceCloudId(AdobeAnalytics.EcidListener())
    }

    companion object {
        @JvmStatic
        fun deliverStringResource(context: Application, resId: Int, resIdCopy: String, callback: (String) -> Unit) {
            // The resIdCopy string is not used; the text always comes from resId.
            val value = context.getString(resId)
            callback(value)
        }

        // The main-dispatcher factories of kotlinx-coroutines (R8 had turned this lookup into a
        // fixed list holding the Android factory).
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun getServiceIterator(): MutableIterator<MainDispatcherFactory> {
            // Any failure building the list is rethrown as ServiceConfigurationError, matching
            // what ServiceLoader callers expect.
            try {
                return ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator()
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
