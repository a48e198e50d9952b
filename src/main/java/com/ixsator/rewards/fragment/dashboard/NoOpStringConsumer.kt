/*
 * Ignores the String it receives, so it fills a String callback slot with no effect.
 */
package com.ixsator.rewards.fragment.dashboard

import kotlin.jvm.internal.Lambda

object NoOpStringConsumer : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {}
}
