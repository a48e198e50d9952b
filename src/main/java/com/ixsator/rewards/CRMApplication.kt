/*
 * Starts Koin with the network, singleton and view-model modules once per process and keeps the
 * running instance for static access. Item events are sent to Adobe analytics as tracked actions.
 */
package com.ixsator.rewards

import android.app.Application
import app.di.AppModules
import app.di.NetworkModule
import com.adobe.marketing.mobile.MobileCore
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: starts Koin with the app's modules and keeps the running instance. */
class CRMApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@CRMApplication)
            modules(NetworkModule.module, AppModules.singletonModule, AppModules.viewModelModule)
        }
    }

    /** Reports that the user acted on an item of a screen, as an analytics action. */
    fun logItemEvent(eventName: String, itemName: String, screenName: String) {
        logItemEventWithProperties(eventName, itemName, screenName, emptyMap())
    }

    fun logItemEventWithProperties(eventName: String, itemName: String, screenName: String, properties: Map<String, String?>) {
        // Properties are added after the two base keys, so a property named item_name or
        // screen_name replaces the given value.
        MobileCore.trackAction(eventName, linkedMapOf("item_name" to itemName, "screen_name" to screenName) + properties)
    }

    companion object {
        @JvmStatic
        var instance: CRMApplication? = null
            /**
             * Only this class writes instance, and it stays null until onCreate runs.
             */
            private set
    }
}
