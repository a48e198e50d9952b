/*
 * Acts as a LiveData Observer whose reaction to each new value is chosen by an integer code:
 * forward the value to a mediator source, bind a loyalty result, or refresh the
 * redeemed-transactions list. The value t is cast to whatever type the chosen branch expects.
 */
package app.dispatch2

import adapter.TransactionAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.TransactionResult
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import app.rewards.enroll.RedeemedFragment
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils

class ObserverTask(val `interface`: Int, val obj: Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (`interface`) {
            0 -> {
                val observer = obj as LiveDataMediator.Source
                observer.onSourceChanged(t)
            }

            1 -> {
                val view = obj as LoyaltyDashboard
                val result = t as LoyaltyResult
                view.bindResult(result)
            }

            else -> {
                val view = obj as RedeemedFragment
                val redeemedResults = t as TransactionResult
                val binding = view.binding
                // Nothing is updated when binding is null, so a value arriving while there is no
                // binding is dropped.
                if (binding != null) {
                    // The count comes from t, while the event label and the adapter's list are
                    // read from the view model's current transactionResult value.
                    val size = redeemedResults.p_cursor_redeemed.size
                    val txtNoDataFound = binding.countView
                    val txtNoDataTitle = binding.titleView
                    val recycleviewRedeemed = binding.recycler

                    // With 3 redeemed items the list is shown in a 2-column grid (two rows) and
                    // both no-data views are hidden; with 0 it is the reverse. The event label is
                    // the first item's TRANSACTION_POINTS as text, or empty if that is
                    // unavailable.
                    if (size > 0) {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-Points Redeemed",
                            view.viewModel.transactionResult.value?.p_cursor_redeemed?.get(
                                0
                            )?.TRANSACTION_POINTS?.toString() ?: "",
                            "Select"
                        )
                        // Show and hide calls are skipped when the fragment has no context.
                        view.context?.let { it1 -> AppUtils.showViews(it1, recycleviewRedeemed) }
                        view.context?.let { it1 -> AppUtils.hideViews(it1, txtNoDataTitle, txtNoDataFound) }

                        recycleviewRedeemed.apply {
                            layoutManager = GridLayoutManager(context, 2)
                            adapter = TransactionAdapter(
                                view.viewModel.transactionResult.value?.p_cursor_redeemed
                                    ?: ArrayList()
                            )
                        }
                    } else {
                        view.context?.let { it1 ->
                            AppUtils.showViews(
                                it1,
                                txtNoDataTitle,
                                txtNoDataFound
                            )
                        }
                        view.context?.let { it1 -> AppUtils.hideViews(it1, recycleviewRedeemed) }
                    }
                }
            }
        }
    }
}
