package com.ixsator.rewards.fragment.dashboard

import android.content.ComponentCallbacks
import androidx.appcompat.widget.g_2
import app.listeners.AppPreferences
import kotlin.jvm.internal.Lambda

internal class KoinInjectProvider(
    private val callbacks: ComponentCallbacks
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Resolves AppPreferences from the dependency container reached through the given
        // callbacks, with no qualifier or parameters.
        return g_2.o(callbacks).b.b(null, AppPreferences::class, null)
    }
}
