/*
 * Resolves FuelViewModel through Koin, taking its ViewModelStoreOwner from
 * DashBoardFragmentActivityProvider6. The owner lambda calls the provider only when Koin asks for
 * the owner. A detached fragment therefore fails with TypeCastException at that moment, not when
 * this object is built.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import app.rewards.callbacks.FuelViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

internal class DashBoardFragmentVehicleViewModelProvider(
    private val fragment: Fragment,
    private val provider: DashBoardFragmentActivityProvider6
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val clazz = FuelViewModel::class
        val content = provider
        // View model shared with the host activity
        return fragment.getViewModel<FuelViewModel>(ownerProducer = { content() as ViewModelStoreOwner })
    }
}
