package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import app.rewards.callbacks.LoginViewModel
import kotlin.jvm.internal.Lambda

class DashBoardFragmentServiceViewModelProvider(
    private val fragment: Fragment,
    private val provider: DashBoardFragmentActivityProvider
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Lazily supplies the LoginViewModel, scoped to the host activity returned by the paired
     * provider.
     */
    override fun invoke(): Any? {
        val clazz = LoginViewModel::class
        return androidx.collection.d_2.q(fragment, clazz, provider)
    }
}
