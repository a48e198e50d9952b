package com.ixsator.rewards

import android.app.Application
import app.di.ApplicationDefinition
import app.di.NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The application: starts Koin with the app's modules and keeps the running instance. */
class CRMApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@CRMApplication)
            modules(NetworkModule.module, module { single { ApplicationDefinition(this, it) } })
        }
    }

    companion object {
        @JvmStatic
        var instance: CRMApplication? = null
            private set
    }
}
