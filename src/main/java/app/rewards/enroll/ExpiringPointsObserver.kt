/*
 * Watches the transaction result and shows the points about to expire as a two-column grid, or
 * hides the grid when the expiry list is empty. Unlike the earned tab, it shows no empty-state
 * text. The adapter reads the fragment's view model value, not the value passed in.
 */
package app.rewards.enroll

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import adapter.ExpiryAdapter
import app.databinding.RecyclerTextBinding2
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.TransactionResult
import java.util.ArrayList

class ExpiringPointsObserver(private val fragment: PointsExpireFragment,
                             private val binding: RecyclerTextBinding2,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val transactionResult = value as TransactionResult
        val d = fragment
        with(binding) {
            if (transactionResult.p_cursor_expiry.size > 0) {
                // The analytics label is the first expiring entry's CREDIT_PTS, or an empty string
                // when it cannot be read.
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Points To Expire",
                    d.viewModel.transactionResult.value?.p_cursor_expiry?.get(0)?.CREDIT_PTS
                            ?: "", "Submit"
                )
                // Visibility changes are skipped while the fragment has no context.
                d.context?.let {
                    AppUtils.showViews(it, recyclerView)
                }

                recyclerView.apply {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter =
                        ExpiryAdapter(d.viewModel.transactionResult.value?.p_cursor_expiry
                            ?: ArrayList())

                }
            } else {
                d.context?.let {
                    AppUtils.hideViews(it, recyclerView)
                }
            }
        }
    }
}
