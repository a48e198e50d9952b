/*
 * Error callback for the investor-popup reload; the message is ignored.
 */
package com.ixsator.rewards.fragment.enroll

internal object BadgeWarningStringIgnoreAction : Function1<String, Unit> {
    override fun invoke(message: String) {}
}
