/*
 * A string callback that ignores its argument, passed to loadStates as its second callback.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
