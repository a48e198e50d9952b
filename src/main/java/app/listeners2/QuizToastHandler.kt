/*
 * Handles the message path of the badge quiz. It logs the same analytics event as
 * JimnyBadgeClaimHandler and writes false through both preference actions. It then shows the
 * message as a short toast and closes the activity.
 */
package app.listeners2

import android.widget.Toast
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.PrefsPutBooleanAction
import app.listeners.PrefsPutBooleanFlagAction
import com.ixsator.rewards.activity.QuizReviewActivityJimnyBadge

class QuizToastHandler(private val activity: QuizReviewActivityJimnyBadge, private val badgeType: String) : (String) -> Unit {
    override fun invoke(message: String) {
        AnalyticsTracker.trackEvent(
            if (badgeType == "HYBRI") "MSIL Rewards - Video Page - Strong Hybrid Badge" else "MSIL Rewards - Video Page",

            "<Claimed|Not Claimed> - Claimed",
            if (badgeType == "HYBRI") "View" else "Viewed"
        )

        val profileRepository = activity.quizRepository
        AppUtils.editPreferences(profileRepository.profilePreferences, PrefsPutBooleanFlagAction(profileRepository, false))

        val quizRepository = activity.quizRepository
        // Here the second action gets false, and no award points are stored.
        AppUtils.editPreferences(quizRepository.profilePreferences, PrefsPutBooleanAction(quizRepository, false))

        // The toast uses the application context, so it stays visible after finish closes the
        // activity.
        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
