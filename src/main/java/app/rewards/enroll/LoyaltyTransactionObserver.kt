/*
 * Draws the loyalty dashboard's tier progress bar and remaining-points text whenever a transaction
 * result arrives. Points from referral, additional car benefit and exchange bonus transactions are
 * summed into the dashboard's pageScrollOffset. That sum is then taken off the customer's earned
 * points before progress is computed. Tier values are read afresh from
 * viewModel.customerProvider() at each step, and tier "T4" hides the points card.
 */
package app.rewards.enroll

import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import com.ixsator.rewards.data_model.TransactionResult
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard

class LoyaltyTransactionObserver(private val dashboard: LoyaltyDashboard) : Observer<TransactionResult?> {

    override fun onChanged(transactionResult: TransactionResult?) {
        // Fails early when the dashboard binding is not initialised yet.
        dashboard.binding
        // A null result throws here. The offset is reset only when earned entries exist, so with
        // an empty list it keeps its earlier value.
        if (transactionResult!!.p_cursor_earned.size > 0) {
            dashboard.pageScrollOffset = 0.0f
            for (details in transactionResult.p_cursor_earned) {
                if (details.TRANSACTION_NAME == "Referral" || details.TRANSACTION_NAME == "Loyalty Additional Car Benefit" || details.TRANSACTION_NAME == "Loyalty Exchange Bonus") {
                    val e1 = dashboard.pageScrollOffset
                    dashboard.pageScrollOffset = details.TRANSACTION_POINTS + e1
                    val tierCode0 = dashboard.viewModel.customerProvider()
                    // Inside the loop, T4 hides the card but processing goes on; in the empty
                    // branch it returns early.
                    if (tierCode0?.p_tire_code.equals("T4", true)) {
                        dashboard.binding.pointsCard.setVisibility(View.GONE)
                    }
                }
            }
        } else {
            val tierCode1 = dashboard.viewModel.customerProvider()
            if (tierCode1?.p_tire_code.equals("T4", true)) {
                dashboard.binding.pointsCard.setVisibility(View.GONE)
                return
            }
        }

        val tierCode2 = dashboard.viewModel.customerProvider()
        // Rounds to a whole number through "%.0f" and then parses it, e.g. 1234.6 becomes 1235; a
        // missing value gives 0.
        val prevBetweenLimit: Int = tierCode2?.p_points_earned?.let { "%.0f".format(it.toFloat()) }?.toInt() ?: 0

        val loyaltyCustResult2 = dashboard.viewModel.customerProvider()
        val tierMinLimit : Float? = loyaltyCustResult2?.p_tier_basepoints?.toFloat()
        val minLimit = tierMinLimit?.let { "%.0f".format(it) }?.toInt() ?: 0

        val loyaltyCustResult3 = dashboard.viewModel.customerProvider()
        val tierMaxLimit : Float? = loyaltyCustResult3?.p_points_req_for_next_tier?.toFloat()
        val maxLimit = tierMaxLimit?.let { "%.0f".format(it) }?.toInt() ?: 0

        val binding = dashboard.binding
        val progressBar: AppCompatSeekBar = binding.progressBar
        // setMin exists only from API 26; older devices keep the default minimum.
        if (Build.VERSION.SDK_INT >= 26) {
            progressBar.min = minLimit
        }

        progressBar.max = maxLimit
        // Example: 5000 earned, offset 1000 and max 10000 give progress 4000.
        progressBar.progress = (prevBetweenLimit.toFloat() - dashboard.pageScrollOffset).toInt()
        dashboard.binding.progressBar.setOnTouchListener(ProgressTouchListener())

        try {
            val maxPoints = maxLimit.toFloat()
            // Continuing the example, 10000 - 4000 = 6000 remain, which is 60%. Float division by
            // a zero max throws nothing, so the branch below supplies the fixed 100% text.
            val remainingPoints = maxPoints - (prevBetweenLimit.toFloat() - dashboard.pageScrollOffset)
            var remainingText: String = " " + remainingPoints.toInt()
            LoyaltyDashboard.setCounterText(remainingText, dashboard.binding.pendingText)
            remainingText = java.lang.String.format("%.0f", remainingPoints / maxPoints * 100)
            if (maxLimit > 0) {
                dashboard.binding.nameText.setText("$remainingText% Remaining")
            } else {
                dashboard.binding.nameText.setText("100% Remaining")
            }
        } catch (e: Exception) {
            val message = e.message
            System.out.println(message)
        }
    }
}
