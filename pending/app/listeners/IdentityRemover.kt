package app.listeners

import androidx.collection.d_2
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.edge.identity.m_2
import logging.Logger

/**
 * The identityMap passed in is walked; the callback argument is ignored.
 */
class IdentityRemover(private val identityMap: m_2): AdobeCallback<m_2> {

    override fun call(mapObject: m_2?) {
        val map = identityMap
        // Items are read from the "Phone_SHA256" namespace only.
        val iterator = map.f("Phone_SHA256").iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // This check uses the fixed namespace literal, so it takes the same branch for every
            // item.
            if (d_2.r("Phone_SHA256")) {
                Logger.log(
                    "EdgeIdentity",
                    "Identity",
                    "Unable to removeIdentity, namespace is null or empty"
                )
            } else if (item == null) {
                Logger.log(
                    "EdgeIdentity",
                    "Identity",
                    "Unable to removeIdentity, IdentityItem is null"
                )
            } else {
                // Each item gets its own single-entry map and its own removal event, so n items
                // dispatch n events.
                val identityMap2 = m_2()
                // Removes from the same "Phone_SHA256" namespace the item came from.
                identityMap2.a(item,"Phone_SHA256",false)
                val sharedEventData = identityMap2.c(false)
                val event = Event.Builder("Edge Identity Remove Identities","com.adobe.eventType.edgeIdentity", "com.adobe.eventSource.removeIdentity").setEventData(sharedEventData).build()
                MobileCore.dispatchEvent(event)
            }
        }
    }
}
