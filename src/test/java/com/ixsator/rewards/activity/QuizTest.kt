package com.ixsator.rewards.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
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

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        await("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Signs in the loyalty member, opens the quiz of the quiz badge as the badge video does, picks
     * [answers] (option indexes) and submits: returns the review screen it opens.
     */
    private fun answerTheQuiz(vararg answers: Int): QuizReviewActivityJimnyBadge {
        val preferences = GlobalContext.get().get<AppPreferences>()
        if (preferences.loyaltyCustomer == null) {
            preferences.saveLoginModel(Gson().fromJson(server.store.customersByMobile("9800000001").single(), LoginModel::class.java))
            Robolectric.buildActivity(CarDashBoardActivity::class.java).setup()
            await("the loyalty member") { preferences.loyaltyCustomer != null }
        }
        val badge = server.store.list("loyalty", "catalog").map { it as JsonObject }.single { it["U_Id"].asString == "BDG-QUIZ1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivityJimnyBadge::class.java)
            .putExtra("badges_args", Gson().fromJson(badge, BadgesDetails::class.java))
        val quiz = Robolectric.buildActivity(QuizActivityJimnyBadge::class.java, intent).setup().get()
        val list = quiz.binding.list
        await("the questions") { list.adapter != null }
        answers.forEachIndexed { question, option ->
            (list.row(question).findViewById<ViewGroup>(R.id.answer_options)).getChildAt(option).performClick()
        }
        list.row(answers.size).findViewById<View>(R.id.submit).performClick()
        val review = Shadows.shadowOf(quiz).nextStartedActivity
        assertTrue(quiz.isFinishing)
        return Robolectric.buildActivity(QuizReviewActivityJimnyBadge::class.java, review).setup().get()
    }

    private fun claim(review: QuizReviewActivityJimnyBadge) {
        val list = review.findViewById<RecyclerView>(R.id.mrvQuiz)
        list.row(list.adapter!!.itemCount - 1).findViewById<View>(R.id.submit_and_claim).performClick()
        await("the claim's answer") { review.isFinishing }
    }

    @Test
    fun answersReviewedAndSubmittedClaimTheBadge() {
        claim(answerTheQuiz(2, 1, 0))

        val awarded = server.store.list("loyalty", "badges_availed").map { it as JsonObject }
            .single { it["card_no"].asString == "LC1000001" && it["BADGE_TYPE"].asString == "JIMNY" }
        assertEquals(500, awarded["AWD_POINTS"].asInt)
        assertTrue("the claimed quiz is remembered", GlobalContext.get().get<AppPreferences>().isJimnyQuizClaimed())
    }

    @Test
    fun tooFewRightAnswersAreRefused() {
        claim(answerTheQuiz(0, 1, 0))

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_claim), ShadowToast.getTextOfLatestToast())
        assertFalse(GlobalContext.get().get<AppPreferences>().isJimnyQuizClaimed())
        assertFalse(server.store.list("loyalty", "badges_availed").map { it as JsonObject }.any { it["BADGE_TYPE"].asString == "JIMNY" })
    }
}
