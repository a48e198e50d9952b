/*
 * Resolves DashboardViewModel through Koin, scoped to the activity that
 * DashBoardFragmentActivityProvider3 returns, so every caller using that activity as owner gets
 * the same instance. Call it only while the fragment is attached, or the owner lookup throws
 * TypeCastException.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import app.rewards.callbacks.DashboardViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

internal class DashBoardFragmentRewardsViewModelProvider(
    private val fragment: Fragment,
    private val provider: DashBoardFragmentActivityProvider3
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val clazz = DashboardViewModel::class
        return fragment.getViewModel<DashboardViewModel>(ownerProducer = { provider() as ViewModelStoreOwner })
    }
}
