/*
 * Binds one MyClaimsModel to a claim card. setClaims stores the model and marks it dirty, and
 * executeBindings reads and clears the dirty bits under a lock. It writes the claim reference,
 * policy number and insurance company as given, and the intimation date reformatted. The two
 * buttons at binding slots 10 and 11 come from viewIndexes and get no values here. invalidateAll
 * runs from init and triggers the first bind before any model is set, which leaves three texts
 * empty and the date "NA".
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyClaimsModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *  Claim Details Binding.
 */
class ClaimDetailsBinding private constructor(bindingComponent: DataBindingComponent?, view: View,
                                              bindings: Array<Any?>) : MyClaimsBinding(bindingComponent, view, bindings[10] as MaterialButton, bindings[11] as MaterialButton,
        bindings[3] as TextView, bindings[1] as TextView, bindings[2] as TextView, bindings[4] as TextView) {
    /**
     * Bit 0x1 is set by setClaims and 0x2 by invalidateAll, and either one makes executeBindings
     * rewrite all four texts.
     */
    var dirtyFlags = -1L
    override fun executeBindings() {
        var dirtyFlags: Long
        var claimRefNo: String? = null
        var policyNo: String? = null
        var insurancecompany: String? = null
        var intimationDate: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var claims: MyClaimsModel? = claims
        if (dirtyFlags and 0x3L != 0L) {
            if (claims != null) {
                insurancecompany = claims.INSURANCE_COMPANY
                policyNo = claims.policy_no
                claimRefNo = claims.INS_CO_CLAIMREFNO
                intimationDate = claims.INTIMATION_DATE
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(this.firstText, claimRefNo)
            TextViewBindingAdapter.setText(this.secondText, policyNo)
            TextViewBindingAdapter.setText(this.thirdText, insurancecompany)
            val fourthText = this.fourthText
            // "NA" covers a null or empty date and, through runCatching, any exception from
            // parsing, including a null parse result caught by the !! operator.
            var text: String? = "NA"
            if (intimationDate != null && !intimationDate.isEmpty()) {
                // The input must be "dd/MM/yyyy HH:mm"; text that fails to parse stays "NA". For
                // example, "05/03/2021 14:30" is shown as "05 Mar 2021", with the month name in
                // the default locale.
                val inputAppointment: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                val outputAppointment: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                text = runCatching { outputAppointment.format(inputAppointment.parse(intimationDate)!!) }.getOrDefault("NA")
            }
            fourthText.text = text
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Sets Claims Model.
     *
     * @param value : Claims Model
     */
    override fun setClaims(value: MyClaimsModel?) {
        this.mClaims = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIndexes = SparseIntArray()

        init {
            // The views listed here have no binding expressions, and mapBindings stores each one
            // at the given slot so it can be handed to the base class.
            viewIndexes.put(R.id.tvClaimPolicyNoLabel, 5)
            viewIndexes.put(R.id.tvCompanyNameLabel, 6)
            viewIndexes.put(R.id.tvClaimNoLabel, 7)
            viewIndexes.put(R.id.tvDateIntimationLabel, 8)
            viewIndexes.put(R.id.view, 9)
            viewIndexes.put(R.id.btViewDetails, 10)
            viewIndexes.put(R.id.bttrackClaim, 11)
        }
    }

    init {
        (bindings[0] as CardView).tag = null
        this.firstText.tag = null
        this.secondText.tag = null
        this.thirdText.tag = null
        this.fourthText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills a 12-slot array. Slot 0 is the root CardView and the IDs in viewIndexes
     * land in slots 5 to 11, which is why the buttons are read from slots 10 and 11.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes))
}
