/*
 * Rating submit callback for a first-time prompt; it does nothing.
 */
package com.ixsator.rewards.fragment.enroll

internal object NoOpFirstAction : (() -> Unit) {
    override fun invoke() {
        return
    }
}
