/*
 * Sets up a back button, a title and a list, then fills the list from the cached loyalty result or
 * from a network fetch, and shows a no-internet toast when neither is possible.
 */
package com.ixsator.rewards.fragment.enroll

import adapter.TierAdapter
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every loyalty benefit of the customer as a list (opened from the benefits card of
 * [LoyaltyDashboard], with no extras): the benefits of the loyalty dashboard result, the stored one
 * when there is one, otherwise fetched for the customer's card the way the dashboard fetches it.
 */
class AllBenefits : BaseActivity() {

    private val preferences: AppPreferences by inject()
    val viewModel: LoyaltyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_advantages_benefits)
        // Back goes through the dispatcher, so any registered back callbacks still run before the
        // activity finishes.
        findViewById<ImageButton>(R.id.backAdvantageBenefits)?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        findViewById<TextView>(R.id.tvTitle)?.text = "All Benefits"
        val list: RecyclerView = findViewById(R.id.recyclerAdvantagesBaenefits)
        list.layoutManager = LinearLayoutManager(this)

        // The stored result is used even when online, so the list shows without a request, but it
        // can be older than the server's data.
        val stored = preferences.loyaltyResult
        if (stored != null) {
            showBenefits(list, stored.Benefits)
        } else if (AppUtils.isNetworkAvailable(this)) {
            // An empty card number is sent when the customer provider gives none; the LiveData is
            // observed with this activity as owner, so updates stop once it is destroyed, and a
            // null result leaves the list empty.
            LoyaltyViewModel.fetchLoyaltyDashboard(viewModel, viewModel.customerProvider()?.card_no ?: "")
                .observe(this, Observer { result -> result?.let { showBenefits(list, it.Benefits) } })
        } else {
            AppUtils.showToast(this, R.string.no_internet)
        }
    }

    private fun showBenefits(list: RecyclerView, benefits: List<BadgesDetails>) {
        // A new adapter is set on each call, and its item click lambda does nothing, so the rows
        // are display-only.
        list.adapter = TierAdapter(0, benefits) { _, _ -> }
    }
}
