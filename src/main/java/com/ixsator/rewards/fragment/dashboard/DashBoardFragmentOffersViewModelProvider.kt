/*
 * Resolves NotificationViewModel through Koin, scoped to the activity that
 * DashBoardFragmentActivityProvider2 returns, so every caller using that activity as owner gets
 * the same instance. Call it only while the fragment is attached, or the owner lookup throws
 * TypeCastException.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import app.rewards.callbacks.NotificationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

class DashBoardFragmentOffersViewModelProvider(
    private val fragment: Fragment,
    private val provider: DashBoardFragmentActivityProvider2
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val clazz = NotificationViewModel::class
        return fragment.getViewModel<NotificationViewModel>(ownerProducer = { provider() as ViewModelStoreOwner })
    }
}
