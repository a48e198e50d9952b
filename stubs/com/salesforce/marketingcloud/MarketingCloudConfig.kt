package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

/** Stand-in for the Salesforce MarketingCloudConfig (its init-complete lambda), which no registry serves here: only the members this app's code calls. */
class MarketingCloudConfig {
    companion object {
        /** Hands the ready SDK to [listener]. */
        @JvmStatic
        fun a(listener: ModuleReadyListener, sdk: MarketingCloudSdk) {
            listener.ready(sdk)
        }

        /** Hands the SDK to [listener] once initialisation completes. */
        @JvmStatic
        fun b(listener: ModuleReadyListener, status: InitializationStatus) {
            listener.ready(MarketingCloudSdk.instance)
        }
    }
}
