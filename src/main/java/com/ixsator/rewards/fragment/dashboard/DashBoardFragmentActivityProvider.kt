/*
 * Returns the fragment's current host activity, which DashBoardFragmentServiceViewModelProvider
 * casts to ViewModelStoreOwner; with no activity attached it throws TypeCastException instead of
 * returning null.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class DashBoardFragmentActivityProvider(
    private val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val activity = fragment.activity
            ?: throw TypeCastException(
                "null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner"
            )
        return activity
    }
}
