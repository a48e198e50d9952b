package com.ixsator.rewards.activity

/**
 * Callback that accepts a string and does nothing with it.
 */
object StringConsumer : (String) -> Unit {
    // The received value is ignored.
    override fun invoke(it: String) {
    }
}
