/*
 * Wraps a CarDashBoardActivity.navigateToScreen call as a no-argument function, which does nothing
 * unless both values are non-null.
 */
package com.ixsator.rewards.activity

class DeferredActivityCall(
    private val firstValue: String?,
    private val secondValue: String?,
    private val activity: CarDashBoardActivity
) : () -> Unit {
    override fun invoke() {
        if (firstValue != null && secondValue != null) {
            activity.navigateToScreen(firstValue, secondValue)
        }
    }
}
