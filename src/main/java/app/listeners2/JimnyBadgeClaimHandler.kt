/*
 * Runs when a badge quiz claim succeeds. It logs an analytics event whose labels depend on whether
 * the badge type is "HYBRI", then applies two boolean preference actions to the quiz repository's
 * profile preferences. If a matching badge is found, it stores that badge's award points in the
 * CRM preferences, and finally it closes the activity.
 */
package app.listeners2

import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.PrefsPutBooleanAction
import app.listeners.PrefsPutBooleanFlagAction
import app.listeners.SaveQuizAwardPoints
import com.ixsator.rewards.activity.QuizReviewActivityJimnyBadge
import com.ixsator.rewards.data_model.SubmitAndClaimJimnyQuizResponse

class JimnyBadgeClaimHandler(private val activity: QuizReviewActivityJimnyBadge, private val badgeType: String) :
    (SubmitAndClaimJimnyQuizResponse) -> Unit {
    override fun invoke(t: SubmitAndClaimJimnyQuizResponse) {
        AnalyticsTracker.trackEvent(
            if (badgeType == "HYBRI") "MSIL Rewards - Video Page - Strong Hybrid Badge" else "MSIL Rewards - Video Page",

            "<Claimed|Not Claimed> - Claimed",
            if (badgeType == "HYBRI") "View" else "Viewed"
        )

        val profileRepository = activity.quizRepository
        // Both edits go through the same repository. The flag action gets false and the other
        // action gets true, whereas QuizToastHandler passes false to both.
        AppUtils.editPreferences(profileRepository.profilePreferences, PrefsPutBooleanFlagAction(profileRepository, false))

        val quizRepository = activity.quizRepository
        AppUtils.editPreferences(quizRepository.profilePreferences, PrefsPutBooleanAction(quizRepository, true))

        // Points come from the first cursor entry whose BADGE_TYPE equals this handler's badge
        // type. If the result, the cursor, the match or its points are null, nothing is saved.
        t.result?.p_badge_availed_cursor?.find { it.BADGE_TYPE == badgeType }?.AWD_POINTS?.toInt()
            ?.let { points ->
                val crmRepository = activity.quizRepository.crmPreferences
                AppUtils.editPreferences(crmRepository, SaveQuizAwardPoints(points))
            }

        // The activity is closed only after every preference edit above has been issued.
        activity.finish()
    }
}
