/*
 * Watches the loyalty transaction result and switches the earned-points tab between a two-column
 * grid of earned transactions and a title and subtitle empty state. The fragment supplies the
 * context and the shared view model. The adapter and the analytics label read the view model's
 * current transactionResult, not the value passed in.
 */
package app.rewards.enroll

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerTextBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.TransactionResult
import adapter.PointsEarnedAdapter
import java.util.ArrayList

class EarnedPointsObserver(private val fragment: PointsEarnTabFragment,
                           private val binding: RecyclerTextBinding,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The observed value is cast to TransactionResult, and only its p_cursor_earned size
        // chooses the branch.
        val transactionResult = value as TransactionResult
        val d = fragment
        with(binding) {
            if (transactionResult.p_cursor_earned.size > 0) {
                // The analytics label is the first entry's TRANSACTION_POINTS as text, or "0" when
                // it cannot be read.
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Points Earned",
                    d.viewModel.transactionResult.value?.p_cursor_earned?.get(0)?.TRANSACTION_POINTS?.toString()
                            ?: "0", "Select"
                )
                // Showing and hiding views needs an attached context, so each step is skipped
                // while the fragment is detached.
                d.context?.let { it1 ->
                    AppUtils.showViews(it1, recyclerView)
                }
                d.context?.let { it1 ->
                    AppUtils.hideViews(it1, titleText, subtitleText)
                }
                recyclerView.apply {
                    // With two columns, five transactions fill three rows and the last row holds
                    // one item.
                    layoutManager = GridLayoutManager(context, 2)
                    adapter =
                        PointsEarnedAdapter(d.viewModel.transactionResult.value?.p_cursor_earned
                            ?: ArrayList())

                }
            } else {
                d.context?.let { it1 ->
                    AppUtils.showViews(it1, titleText, subtitleText)
                }
                d.context?.let { it1 ->
                    AppUtils.hideViews(it1, recyclerView)
                }
            }
        }
    }
}
