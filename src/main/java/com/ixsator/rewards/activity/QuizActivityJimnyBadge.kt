/*
 * Loads the quiz questions for the badge passed in the intent and shows them in a list. The
 * loyalty view model's loading flag shows or hides a progress dialog. When the network is up, the
 * question request is sent with the badge's U_Id. On success the response is stored in
 * questionsLiveData and the list gets a QuizAdapter built from it, with a failure showing a toast.
 * With no network only a toast is shown and the list stays empty.
 */
package com.ixsator.rewards.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import adapter.QuizAdapter
import app.databinding.SimpleListBinding
import app.listeners.AppUtils
import utils.ClickRouter
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.EmailVerifyModel
import com.ixsator.rewards.data_model.GetQuestionByBadgesUid
import com.ixsator.rewards.data_model.QuizQuestionsModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuizActivityJimnyBadge : BaseActivity() {

    private val userViewModel: DealerLocatorViewModel by viewModel()
    private val loginManager: LoyaltyViewModel by viewModel()
    lateinit var binding: SimpleListBinding
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    var badgeDetails: BadgesDetails? = null
    /**
     * Set to EmailVerifyModel(false) at the start of onCreate, before the adapter receives this
     * same object.
     */
    lateinit var isMailVerified: EmailVerifyModel
    private val viewModel: VehicleViewModel by viewModel()
    /**
     * Holds the last successful response, and the adapter is built from its value right after it
     * is set.
     */
    val questionsLiveData = MutableLiveData<QuizQuestionsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMailVerified = EmailVerifyModel(false)
        binding = SimpleListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        loginManager.onLoadingChanged = {
            when (it) {
                true -> progressDialog.show()
                false -> progressDialog.dismiss()
            }
        }

        // If the extra is absent, badgeDetails stays null and badgeDetails?.U_Id.toString() yields
        // the text "null" for the request.
        badgeDetails = intent.getParcelableExtra("badges_args")

        when (AppUtils.isNetworkAvailable(this)) {
            false -> AppUtils.showToast(this, R.string.no_internet)
            true -> loginManager.getJimnyQuizQuestions(
                    GetQuestionByBadgesUid(
                            badgeDetails?.U_Id.toString()),
                    {
                        // New actions holding this activity are made on each successful load and
                        // passed to the adapter.
                        val reviewAction = QuizReviewNavigateAction(this)
                        val emailAction = QuizEmailUpdateAction(this)
                        questionsLiveData.value = it
                        binding.list.apply {
                            // A null result leaves the list with no adapter, so nothing is shown.
                            adapter = questionsLiveData.value?.result?.let { result ->
                                QuizAdapter(result, reviewAction, emailAction,
                                        userViewModel.loginModel.EMAIL.orEmpty(), isMailVerified)
                            }
                            isNestedScrollingEnabled = false
                        }
                    },
                    {
                        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                    }
            )
        }

        binding.image.setOnClickListener(ClickRouter(4, this))
    }
}
