/*
 * Resolves LoginViewModel through Koin, scoped to the activity that
 * DashBoardFragmentActivityProvider returns, so every caller using that activity as owner gets the
 * same instance. Call it only while attached, or the owner lookup throws TypeCastException.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import app.rewards.callbacks.LoginViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

class DashBoardFragmentServiceViewModelProvider(
    private val fragment: Fragment,
    private val provider: DashBoardFragmentActivityProvider
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val clazz = LoginViewModel::class
        return fragment.getViewModel<LoginViewModel>(ownerProducer = { provider() as ViewModelStoreOwner })
    }
}
