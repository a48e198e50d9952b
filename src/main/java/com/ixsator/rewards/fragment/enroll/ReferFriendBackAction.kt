/*
 * Takes a Boolean and, only when it is true, triggers back navigation on the fragment's activity
 * if one is attached.
 */
package com.ixsator.rewards.fragment.enroll

class ReferFriendBackAction(private val fragment: ReferFriendFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val loading = p1 as Boolean
        if (loading) {
            val activity = fragment.activity
            activity?.onBackPressed()
        }
    }
}
