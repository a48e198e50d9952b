// A small stand-in for the Adobe Edge Identity extension, which no registry here serves: it keeps
// the identity map in memory and answers callbacks at once instead of asking Adobe's edge network.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import java.util.UUID;

public final class Identity {
    private static final IdentityMap IDENTITIES = new IdentityMap();
    private static String ecid;

    private Identity() {
    }

    /** The Experience Cloud id of this install, made on first use. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        String id;
        synchronized (IDENTITIES) {
            if (ecid == null) {
                // Random hex from a UUID, not a real ECID's form.
                ecid = UUID.randomUUID().toString().replace("-", "");
            }
            id = ecid;
        }
        if (callback != null) {
            callback.call(id);
        }
    }

    /** A copy of the identities held now. */
    public static void getIdentities(AdobeCallback<IdentityMap> callback) {
        // Unlike the real extension, the copy carries no ECID entry, only what updateIdentities
        // added.
        IdentityMap copy = new IdentityMap();
        synchronized (IDENTITIES) {
            for (String namespace : IDENTITIES.getNamespaces()) {
                for (IdentityItem item : IDENTITIES.getIdentityItemsForNamespace(namespace)) {
                    copy.addItem(item, namespace);
                }
            }
        }
        if (callback != null) {
            callback.call(copy);
        }
    }

    public static void updateIdentities(IdentityMap map) {
        if (map == null) {
            return;
        }
        synchronized (IDENTITIES) {
            // All namespaces are taken, even ECID, GAID and IDFA, which the real extension refuses
            // to update.
            for (String namespace : map.getNamespaces()) {
                for (IdentityItem item : map.getIdentityItemsForNamespace(namespace)) {
                    IDENTITIES.addItem(item, namespace);
                }
            }
        }
    }

    public static void removeIdentity(IdentityItem item, String namespace) {
        if (item == null || namespace == null || namespace.isEmpty()) {
            return;
        }
        synchronized (IDENTITIES) {
            IDENTITIES.removeItem(item, namespace);
        }
    }

    public static void resetIdentities() {
        synchronized (IDENTITIES) {
            for (String namespace : IDENTITIES.getNamespaces()) {
                for (IdentityItem item : IDENTITIES.getIdentityItemsForNamespace(namespace)) {
                    IDENTITIES.removeItem(item, namespace);
                }
            }
            ecid = null;
        }
    }
}
