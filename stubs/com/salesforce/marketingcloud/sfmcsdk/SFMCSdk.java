// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// one in-memory SDK whose identity and push registration keep what the app sets, and which hands
// itself and its push module to the app's callbacks at once.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final Identity identity = new Identity();
    private volatile String contactKey;

    private final RegistrationManager registrationManager = new RegistrationManager() {
        @Override
        public String getContactKey() {
            return contactKey;
        }

        @Override
        public Editor edit() {
            return new Editor() {
                private String pending = contactKey;

                @Override
                public Editor setContactKey(String key) {
                    pending = key;
                    return this;
                }

                @Override
                public boolean commit() {
                    // Commit only keeps the key in memory and always returns true, and nothing
                    // reaches Marketing Cloud.
                    contactKey = pending;
                    return true;
                }
            };
        }
    };

    private final PushModuleInterface push = () -> registrationManager;

    private SFMCSdk() {
    }

    /** Tracks [events] with the ready SDK; no Salesforce backend here, so they are dropped. */
    public static void d(com.salesforce.marketingcloud.sfmcsdk.components.events.Event[] events, SFMCSdk sdk) {
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        // The listener runs at once, with no configure step, while the SDK calls it only once
        // configured.
        listener.ready(INSTANCE);
    }

    public Identity getIdentity() {
        return identity;
    }

    /** Hands the push module to the listener. */
    public void mp(PushModuleReadyListener listener) {
        listener.ready(push);
    }
}
