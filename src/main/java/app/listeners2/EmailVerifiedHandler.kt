/*
 * Marks the quiz screen's email as verified and stops it being edited, then redraws the whole list
 * so the rows show both changes.
 */
package app.listeners2

import com.ixsator.rewards.activity.QuizActivityJimnyBadge

class EmailVerifiedHandler(
    private val badge: QuizActivityJimnyBadge
) : () -> Unit {

    override fun invoke() {
        this.badge.isMailVerified.emilVerified = true
        this.badge.isMailVerified.emailEditTextEnable = false
        this.badge.binding.list.adapter?.notifyDataSetChanged()
    }
}
