/*
 * On each invoke, looks up AppPreferences from the Koin container reached through the given
 * ComponentCallbacks, so the value can be supplied lazily.
 */
package com.ixsator.rewards.fragment.dashboard

import android.content.ComponentCallbacks
import app.listeners.AppPreferences
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin

internal class KoinInjectProvider(
    private val callbacks: ComponentCallbacks
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoin().get(AppPreferences::class)
    }
}
