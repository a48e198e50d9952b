package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface

/** Stand-in for the Salesforce MarketingCloudSdk, which no registry serves here: only the members this app's code calls. */
class MarketingCloudSdk : ModuleInterface {
    /** Told once initialisation has finished. */
    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    /** Told when the SDK is ready for use. */
    fun interface WhenReadyListener {
        fun ready(marketingCloudSdk: MarketingCloudSdk)
    }

    companion object {
        @JvmStatic
        val instance = MarketingCloudSdk()
    }
}
