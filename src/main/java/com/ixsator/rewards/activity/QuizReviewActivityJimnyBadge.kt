/*
 * Shows a review list of quiz answers passed in by the intent, and decides what follows from the
 * adapter's callbacks. When answer counts arrive, they are stored, and if the network is up, a
 * submit-and-claim request goes to the loyalty view model, whose loading flag drives a progress
 * dialog. Other callbacks reopen the quiz or open the badge video, then finish this screen. A
 * main-thread timer closes the screen after a delay, and onDestroy clears that timer.
 */
package com.ixsator.rewards.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import adapter.QuizAdapter2
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.SubmitJimnyQuizRequest
import app.databinding.QuizReviewBinding
import app.listeners2.JimnyBadgeClaimHandler
import app.listeners2.QuizToastHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.VehicleViewModel

class QuizReviewActivityJimnyBadge : BaseActivity() {

    /**
     * Filled from the "badges_args" extra in onCreate; its U_Id must be non-null for any adapter
     * to be set, and the object is forwarded to the next screens.
     */
    var badgeDetails: BadgesDetails? = null
    private val reviewViewModel by viewModel<VehicleViewModel>()
    private val loginRepository by viewModel<DealerLocatorViewModel>()
    private val subCatPagingViewModel by viewModel<ViewModel>()
    val quizRepository by inject<AppPreferences>()
    private val quizViewModel by viewModel<LoyaltyViewModel>()
    /**
     * Lazy, so the dialog is built only when loading first changes, after the activity exists.
     */
    private val progressDialog by lazy { AppUtils.getProgressDialog(this) }
    /**
     * Bound to the main looper so the delayed finish runs on the UI thread; onDestroy empties its
     * queue.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private lateinit var binding: QuizReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = QuizReviewBinding.bind(
            layoutInflater.inflate(R.layout.activity_quiz_review_jimny_badge, null, false)
        )
        setContentView(binding.root)

        // Set before the adapter exists, so any request started from its callback already shows
        // and hides the dialog.
        quizViewModel.onLoadingChanged = { isLoading ->
            when {
                isLoading -> progressDialog.show()
                else -> progressDialog.dismiss()
            }
        }

        // Null when the extra is missing; the adapter below is then null and the list stays empty.
        val responsemodelm = intent.getParcelableArrayListExtra<Parcelable>("updatedModelQuiz")

        badgeDetails = intent.getParcelableExtra<BadgesDetails>("badges_args")
        // the review screen closes by itself after two minutes
        mainHandler.postDelayed({
            finish()
        }, (60 * 2 * 1000).toLong())

        // If badgeDetails or its U_Id is null, this block is skipped and the list gets no adapter
        // at all.
        badgeDetails?.U_Id?.let { u_ID ->
            val adapter = if (responsemodelm != null) {
                // The first callback gets correct and wrong counts; they are saved before the
                // network check, so they are kept even offline.
                QuizAdapter2(
                    u_ID,
                    responsemodelm,
                    onCorrectResponseUpdates =  { correctData, wrongData ->
                        quizRepository.setCounts(correctData, wrongData)
                        val total = correctData.toString()
                        if (AppUtils.isNetworkAvailable(this)) {
                            badgeDetails?.U_Id?.let { u_id ->
                                val quizViewModel = quizViewModel
                                // NO_CORRECT_ANS carries only the correct count as text, for
                                // example 7 becomes "7"; CARD_NUM falls back to an empty string
                                // when customerProvider gives no customer.
                                val QuizReqModel = SubmitJimnyQuizRequest(
                                    CARD_NUM = quizViewModel.customerProvider()?.card_no ?: "",
                                    BADGE_TYPE = u_id,
                                    user_id = loginRepository.loginModel?.SVOC_ID.toString(),
                                    PF_IDENTIFIER = "android",
                                    NO_CORRECT_ANS = total
                                )
                                // Both handlers get this activity and the badge id, so the toast
                                // and claim outcomes stay tied to this screen and badge.
                                quizViewModel.submitandclaimJimnyQuiz(
                                    QuizReqModel,
                                    QuizToastHandler(this, u_id),
                                    JimnyBadgeClaimHandler(this, u_id)
                                )
                            }
                        } else AppUtils.showToast(this, R.string.no_internet)
                    },
                    onClickWatchVideo = { levelId ->
                        when (levelId) {
                            // take the quiz again
                            1 -> {

                                // Sends the same badge details back so the quiz screen can reload
                                // the badge; finish drops this review from the back stack.
                                val intent = Intent(applicationContext, QuizActivityJimnyBadge::class.java)
                                intent.putExtra("badges_args",badgeDetails)
                                startActivity(intent)
                                overridePendingTransition(
                                    R.anim.enter_from_right, R.anim.exit_to_left)
                                finish()
                            }
                            // play the badge video
                            2 -> {
                                // The video screen gets the video URL, the badge details and the
                                // badge id, each with an empty-string fallback where the value can
                                // be null.
                                val intent = Intent(applicationContext, VideoPlayerActivity::class.java)
                                intent.putExtra("video_url", badgeDetails?.Video ?: "")
                                intent.putExtra("badges_args",badgeDetails)
                                intent.putExtra("ud_id",badgeDetails?.U_Id ?: "")
                                intent.putExtra("video_url", badgeDetails?.Video ?: "")
                                startActivity(intent)
                                overridePendingTransition(
                                    R.anim.enter_from_right, R.anim.exit_to_left)
                                finish()
                            }
                        }
                    })
            } else {

                null
            }
            // Assigning null here leaves the list empty when no answers were passed.
            binding.mrvQuiz.adapter = adapter
            binding.mrvQuiz.isNestedScrollingEnabled = false
        }

        binding.btnBack.setOnClickListener {

            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including the delayed finish, so it cannot
        // run on a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
    }


    companion object {
        /** The constant the merged click listener reads when this screen's branch runs. */
        const val DEFAULT_INDEX = 0
    }
}
