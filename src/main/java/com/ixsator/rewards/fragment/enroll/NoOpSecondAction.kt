/*
 * Rating submit callback for a repeat prompt; it does nothing.
 */
package com.ixsator.rewards.fragment.enroll

internal object NoOpSecondAction : (() -> Unit) {
    override fun invoke() {
        return
    }
}
