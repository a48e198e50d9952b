/*
 * Resolves AssistViewModel through Koin, scoped to the activity that
 * DashBoardFragmentActivityProvider4 returns, so every caller using that activity as owner gets
 * the same instance. Call it only while the fragment is attached, or the owner lookup throws
 * TypeCastException.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import app.rewards.callbacks.AssistViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

internal class DashBoardFragmentProfileViewModelProvider(
    private val fragment: Fragment,
    private val provider: DashBoardFragmentActivityProvider4
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val clazz = AssistViewModel::class
        return fragment.getViewModel<AssistViewModel>(ownerProducer = { provider() as ViewModelStoreOwner })
    }
}
