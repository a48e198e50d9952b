/*
 * Shows an insurance feedback form in a bottom sheet. A fixed list of questions becomes
 * PolicyFeedBackModel rows that FeedbackAdapter displays. Tapping the insurer field loads
 * questions through the activity-scoped InsuranceViewModel. Submit runs validateFeedback before
 * handing off to ActionClickListener. feedbackModels is shared state: it is filled in
 * onViewCreated, passed to the adapter and read during validation, while selectedInsurer is set
 * from outside through the callback.
 */
package com.ixsator.rewards.fragment.insurance_feedback

import app.listeners.AppUtils
import app.listeners2.ActionClickListener
import feedback.ui.FeedbackErrorCallback
import feedback.ui.FeedbackQuestionsCallback
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentPolicyFeedbackBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.InsuranceViewModel
import adapter.FeedbackAdapter
import adapter.SpacingItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PolicyFeedBackModel

class PolicyFeedbackFragment : Fragment() {
    var selectedInsurer: String? = null
    var binding: FragmentPolicyFeedbackBinding? = null
    /**
     * Scoped to the host activity, so the view model is shared with it; lazy creation means the
     * cast of activity fails if this is first read while the fragment is detached.
     */
    val commonViewModel: DashboardViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[DashboardViewModel::class.java]
    }
    val policyViewModel: InsuranceViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[InsuranceViewModel::class.java]
    }
    /**
     * Holds one model per question, in question order; the adapter and validateFeedback both use
     * this same instance.
     */
    val feedbackModels = ArrayList<PolicyFeedBackModel>()
    private val questions = arrayListOf(
        "Did you receive timely reminders & followups for Insurance Renewal?",
        "Were the Product Details & Coverages explained well by the Dealer?",
        "How would you rate the Insurance Product in terms of Features & Benefits?",
        "How competitive is the Insurance premium?",
        "How would you rate your overall experience with Contoso Cover Agency?"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_policy_feedback, container, false)
        binding = FragmentPolicyFeedbackBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also { binding ->
            binding.back.setOnClickListener { activity?.onBackPressed() }
            //设置bottom sheet 折叠高度为屏幕高度的一半
            val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
            // Uses the whole display's height from system resources rather than this view's size,
            // so a 1920-pixel-tall screen gives a 960-pixel peek; true animates the change.
            sheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels / 2, true)
            
            binding.bottomSheet.setVisibility(View.VISIBLE)
            // Cleared first so a recreated view, for example on returning from the back stack,
            // does not append a second copy of every question.
            feedbackModels.clear()
            questions.forEach {
                val model = PolicyFeedBackModel()
                model.question = it
                feedbackModels.add(model)
            }
            binding.tvFeedbackQue.setOnClickListener { binding.recycleViewHolder.setVisibility(View.GONE) }
            // The insurer field lists the insurance companies (FeedbackQuestionsCallback sets selectedInsurer).
            binding.tvSelectedInsurer.setOnClickListener {
                policyViewModel.loadFeedbackQuestions(FeedbackQuestionsCallback(this), FeedbackErrorCallback(this))
            }
            binding.rvFeedback.run {
                // Turned off so the list does not run its own nested scroll inside the bottom
                // sheet.
                isNestedScrollingEnabled = false
                val margin = AppUtils.getDimensionPx(context, R.dimen._10sdp)
                addItemDecoration(SpacingItemDecoration(margin, vertical = true))
                // Receives the list object itself, not a copy, so later validation sees the
                // entries the adapter works with.
                adapter = FeedbackAdapter(context, feedbackModels)
            }
            binding.btSubmit.setOnClickListener {
                val error = validateFeedback()
                // An empty string is the only success value from validateFeedback; any other text
                // is shown as a toast and nothing is submitted.
                if (error.isEmpty()) {
                    ActionClickListener(7, this@PolicyFeedbackFragment, binding).onClick(it)
                } else {
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from another screen, so both trackers may log
        // the page several times per visit.
        AnalyticsTracker.trackPageView("Rewards-Give Feedback")
        AdobeAnalytics.trackPageView("Rewards-Give Feedback")
    }

    @JvmName("getPolicyViewModelFun") // the property of the same name already has this JVM accessor
    fun getPolicyViewModel(): InsuranceViewModel = policyViewModel

    /**
     * Checks in a fixed order and returns the first failing message: insurer missing, then per
     * question an unrated answer (rating 0) or a low rating without a reason. For example, ratings
     * 4, 2 with comment "", 0 return the low-rating message, because the second question is
     * reached before the third.
     */
    fun validateFeedback(): String {
        if (selectedInsurer.isNullOrBlank()) {
            return "Please select an Insurer"
        }
        feedbackModels.forEach {
            if (it.rating == 0) {
                return "Please complete your feedback"
            }
            // Ratings 1 and 2 count as low; a comment that is null rather than empty does not
            // produce this message.
            if (it.rating < 3 && it.comment?.isEmpty() == true) {
                return "Please mention the reason for low rating"
            }
        }
        return ""
    }
}
