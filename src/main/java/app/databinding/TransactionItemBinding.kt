/*
 * Shows one transaction in a card: the dealer name, the transaction name and a reformatted date.
 * The whole TransactionDetails is passed to ViewBindings for statusView and referenceView.
 * setTransaction and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings
 * takes and clears them under the lock and, when bit 1 or 2 is set, reads the model and writes all
 * five views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.TransactionDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Indices 1 to 5 of the mapped array are the five bound TextViews, handed to the base in the order
 * it expects. Indices 6 to 11 come from sViewsWithIds.
 */
class TransactionItemBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : TransactionDetailsBinding (bindingComponent,
    view,
    os[5] as TextView,
    os[1] as TextView,
    os[4] as TextView,
    os[3] as TextView,
    os[2] as TextView,) {
    var mDirtyFlags: Long = -1

    override fun setTransaction(transactionDetails: TransactionDetails?) {
        this.mTransaction = transactionDetails
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange()
        requestRebind()
    }

    init {
        amountView.tag = null
        (os[0] as CardView).tag = null
        dateView.tag = null
        typeView.tag = null
        statusView.tag = null
        referenceView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        // ids of views without bindings, mapped to their index in the bindings array
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.guidLineVertical1, 6)
            put(R.id.guidLineVertical2, 7)
            put(R.id.layout_transaction_date, 8)
            put(R.id.tv_transaction_date, 9)
            put(R.id.redeemed_at, 10)
            put(R.id.view_line, 11)
        }
    }
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds),
    )
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var strAmount: String? = null
        var strTransactionDate: String? = null
        var strTransactionName: String? = null
        val transactionModel = mTransaction

        if (mDirtyFlags and 3L != 0L) {
            if (transactionModel != null) {
                // strAmount holds DEALER_NAME, which setTextIfNotEmpty writes to amountView. With
                // a null model, all three strings stay null.
                strAmount = transactionModel.DEALER_NAME
                strTransactionDate = transactionModel.TRANSACTION_DATE
                strTransactionName = transactionModel.TRANSACTION_NAME
            }
        }
        // Stays "NA" when the date is null or empty or cannot be parsed, and is then written to
        // typeView.
        var strFormattedTransactionDate = "NA"
        if (mDirtyFlags and 3L != 0L) {
            ViewBindings.setTextIfNotEmpty(amountView, strAmount)
            ViewBindings.setTextOrDefault(dateView, strTransactionName)

            if (strTransactionDate.isNullOrEmpty().not())
            {
                // Both formatters are made fresh on each pass. The output month name follows the
                // device locale, so "MMM dd yyyy" gives a localised abbreviation.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val formatterOut = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
                // A date whose start does not match throws here; it is caught and the date
                // stays "NA".
                try {
                    // parse reads from the start of the text and ignores anything after the
                    // seconds, so a trailing fraction or zone still parses.
                    val date: Date = dateFormat.parse(strTransactionDate!!)!!
                    strFormattedTransactionDate = formatterOut.format(date)
                } catch (e: ParseException) {
                    strFormattedTransactionDate = "NA"
                }
            }

            typeView.text = strFormattedTransactionDate
            // These two calls receive the whole model, null included, rather than a single field.
            ViewBindings.setTransactionSign(statusView, transactionModel)
            ViewBindings.setTransactionPoints(referenceView, transactionModel)
        }
    }
}
