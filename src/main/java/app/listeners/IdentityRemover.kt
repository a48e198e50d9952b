package app.listeners

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityMap

/**
 * The identityMap passed in is walked; the callback argument is ignored.
 */
class IdentityRemover(private val identityMap: IdentityMap): AdobeCallback<IdentityMap> {

    override fun call(mapObject: IdentityMap?) {
        // Items are read from the "Phone_SHA256" namespace only, and each is removed from that
        // same namespace.
        for (item in identityMap.getIdentityItemsForNamespace("Phone_SHA256")) {
            Identity.removeIdentity(item, "Phone_SHA256")
        }
    }
}
