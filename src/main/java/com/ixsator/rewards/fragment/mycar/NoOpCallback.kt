package com.ixsator.rewards.fragment.mycar

/**
 * A simple no-operation implementation of the function interface: (Int, String) -> Unit.
 *
 * This is used to satisfy functional parameters that require a callback but where
 * you intentionally want to do nothing when the callback is invoked.
 *
 * The object is stateless and safe to reuse across the application.
 */
object NoOpCallback : (Int, String?) -> Unit {
    /**
     * Ignores both the code and the message, so callers passing this get no signal when the
     * callback fires.
     */
    override fun invoke(p1: Int, p2: String?) {
        // No operation — intentionally empty.
    }
}
