/*
 * Runs the JIMNY badge quiz from end to end under Robolectric, with a member taken from the
 * Backend rule's server. answerTheQuiz walks the member through each screen in turn: dashboard,
 * loyalty, badge list, badge details, the badge's video, the quiz, and finally the review activity
 * it returns. claim then taps the claim button in the review's last row and waits until the review
 * finishes. The two tests differ only in the options they pick. They check the server's
 * badges_availed list and the preference flag that marks the quiz as claimed.
 */
package com.ixsator.rewards.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import adapter.BadgesAdapter2
import androidx.databinding.DataBindingUtil
import app.databinding.ListBinding2
import app.rewards.enroll.BadgesFragment
import com.ixsator.rewards.fragment.dashboard.navHost
import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.fragment.dashboard.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.awaitTicking as await

/** Job 20: the badge quiz, its review and the badge claim against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * Scrolls the row into view, waits until it is bound, then returns its view;
     * findViewHolderForAdapterPosition gives null for rows that are not laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // Every await in this file is awaitTicking, imported under the name await.
        await("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Signs in the loyalty member, opens the quiz badge from the loyalty badge list and taps claim:
     * its video plays to its end and opens the quiz, where [answers] (option indexes) are picked
     * and submitted; returns the review screen it opens.
     */
    private fun answerTheQuiz(vararg answers: Int): QuizReviewActivityJimnyBadge {
        val preferences = GlobalContext.get().get<AppPreferences>()
        // The customer is found by mobile number in the server's store and saved as the login
        // model, which skips the sign-in screens.
        preferences.saveLoginModel(Gson().fromJson(server.store.customersByMobile("9800000001").single(), LoginModel::class.java))
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        dashboard.navHost.navController.navigate(R.id.action_nav_loyalty_dashboard)
        // The loyalty dashboard's customer and claimed points are awaited before the badge list is
        // opened.
        await("the loyalty member's badges") { preferences.loyaltyCustomer != null && preferences.claimedPoints != null }
        dashboard.navHost.navController.navigate(R.id.action_nav_badge_list)
        lateinit var badgesTab: BadgesFragment
        await("the badges tab") {
            // BadgesFragment sits one level down, inside the child fragment manager of the nav
            // host's current destination.
            dashboard.navHost.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<BadgesFragment>()?.firstOrNull()?.also { badgesTab = it }?.view != null
        }
        val badges = DataBindingUtil.getBinding<ListBinding2>(badgesTab.requireView())!!.recyclerView
        badges.row((badges.adapter as BadgesAdapter2).badges.indexOfFirst { it.U_Id == "JIMNY" }).performClick()
        lateinit var details: BadgeDetailsFragment
        await("the quiz badge") { (dashboard.navHost.childFragmentManager.primaryNavigationFragment as? BadgeDetailsFragment)?.also { details = it }?.view != null }
        // The claim button starts the badge's video player, which is built below from the
        // dashboard's started intent.
        details.binding!!.claimButton.performClick()
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, Shadows.shadowOf(dashboard).nextStartedActivity).setup().get()
        lateinit var quizPage: Intent
        await("the quiz after the badge's video") { Shadows.shadowOf(player).nextStartedActivity?.also { quizPage = it } != null }
        // The player starts the quiz only after it has marked its video as finished.
        assertTrue(player.isVideoFinished)
        val quiz = Robolectric.buildActivity(QuizActivityJimnyBadge::class.java, quizPage).setup().get()
        val list = quiz.binding.list
        await("the questions") { list.adapter != null }
        // All rows stay laid out, the submit row among them, while the questions are answered:
        // answering the last one enables the submit button.
        val all = { list.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 8000) } }
        // answers[i] is the option tapped for question i; answerTheQuiz(2, 1, 0) taps option 2 in
        // row 0, option 1 in row 1 and option 0 in row 2.
        answers.forEachIndexed { question, option ->
            all().findViewHolderForAdapterPosition(question)!!.itemView.findViewById<ViewGroup>(R.id.answer_options).getChildAt(option).performClick()
        }
        // The submit row comes straight after the questions, at position answers.size, which is 3
        // for three answers.
        val submit = all().findViewHolderForAdapterPosition(answers.size)!!.itemView.findViewById<View>(R.id.submit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        val review = Shadows.shadowOf(quiz).nextStartedActivity
        // Submitting starts the review screen and also finishes the quiz.
        assertTrue(quiz.isFinishing)
        return Robolectric.buildActivity(QuizReviewActivityJimnyBadge::class.java, review).setup().get()
    }

    private fun claim(review: QuizReviewActivityJimnyBadge) {
        val list = review.findViewById<RecyclerView>(R.id.mrvQuiz)
        // The submit_and_claim button sits in the review list's last row, at itemCount - 1.
        list.row(list.adapter!!.itemCount - 1).findViewById<View>(R.id.submit_and_claim).performClick()
        // The review finishing marks the claim's answer in both tests, whether the claim was
        // accepted or refused.
        await("the claim's answer") { review.isFinishing }
    }

    @Test
    fun answersReviewedAndSubmittedClaimTheBadge() {
        claim(answerTheQuiz(2, 1, 0))

        // Exactly one JIMNY entry must exist for the member's card LC1000001.
        val awarded = server.store.list("loyalty", "badges_availed").map { it as JsonObject }
            .single { it["card_no"].asString == "LC1000001" && it["BADGE_TYPE"].asString == "JIMNY" }
        assertEquals(500, awarded["AWD_POINTS"].asInt)
        assertTrue("the claimed quiz is remembered", GlobalContext.get().get<AppPreferences>().isJimnyQuizClaimed())
    }

    @Test
    fun tooFewRightAnswersAreRefused() {
        // These answers differ from the accepted set (2, 1, 0) only in the first question, and the
        // claim is refused.
        claim(answerTheQuiz(0, 1, 0))

        // A refusal shows the error_claim toast and leaves no JIMNY entry and no claimed flag.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_claim), ShadowToast.getTextOfLatestToast())
        assertFalse(GlobalContext.get().get<AppPreferences>().isJimnyQuizClaimed())
        assertFalse(server.store.list("loyalty", "badges_availed").map { it as JsonObject }.any { it["BADGE_TYPE"].asString == "JIMNY" })
    }
}
