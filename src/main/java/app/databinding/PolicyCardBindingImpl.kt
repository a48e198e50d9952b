/*
 * Fills a policy card from a MyPolicyModel. setPolicy stores the model and raises dirty bit 1,
 * invalidateAll raises bit 2, and executeBindings does its work when either bit is set. It copies
 * six fields out of the model, turns each of the three expiry dates into a shown-or-hidden switch
 * for a pair of views, and writes premium, IC_NAME, policy number and short-formatted dates
 * through the ViewBindings and AppUtils helpers. The companion table places the views that are
 * reached by id.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter.setText
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyPolicyModel
import app.listeners.ViewBindings.setShortDateText
import app.listeners.ViewBindings.setTextOrDefault
import app.listeners.AppUtils.formatRupeesWhole

/**
 * mapBindings fills an 18-slot array, and the base class receives thirteen of those views by slot,
 * with slot 0 as the CardView root.
 */
class PolicyCardBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    PolicyBinding(
        bindingComponent, view,
        os[17] as MaterialButton, os[0] as CardView, os[9] as TextView, os[2] as TextView, os[3] as TextView,
        os[6] as TextView, os[4] as TextView, os[7] as TextView, os[1] as TextView, os[16] as MaterialButton,
        os[5] as TextView, os[8] as TextView, os[15] as MaterialButton
    ) {
    @JvmField var mDirtyFlags: Long = -1

    init {
        // Clears the binding tags that mapBindings read to locate each bound view.
        cardView.tag = null
        nameText.tag = null
        numberText.tag = null
        dateText.tag = null
        amountText.tag = null
        statusText.tag = null
        typeText.tag = null
        detailsText.tag = null
        noteText.tag = null
        footerText.tag = null
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds))

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and zeroing the flags together keeps a setPolicy call made during this pass for
        // the next one.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0 }
        val p = policy

        var ic: String? = null
        var tpExpire: String? = null
        var dateOfExpiry: String? = null
        var odriskExpire: String? = null
        var premiumPaid: Int? = null
        var policyNo: String? = null
        var amountVis = 0
        var dateVis = 0
        var v4 = 0

        if ((dirtyFlags and 3L) != 0L) {
            if (p != null) {
                ic = p.IC_NAME
                tpExpire = p.TP_EXPIRY_DATE
                dateOfExpiry = p.DATE_OF_EXPIRY
                odriskExpire = p.ODRISK_EXPIRY_DATE
                premiumPaid = p.PREMIUM_PAID
                policyNo = p.POLICY_NO
            }
            // Only null counts as missing, so an empty date string still makes its views visible.
            val hasTp = tpExpire != null
            val hasDo = dateOfExpiry != null
            val hasOd = odriskExpire != null
            if ((dirtyFlags and 3L) != 0L) dirtyFlags = dirtyFlags or if (hasTp) 128L else 64L
            if ((dirtyFlags and 3L) != 0L) dirtyFlags = dirtyFlags or if (hasDo) 8L else 4L
            if ((dirtyFlags and 3L) != 0L) dirtyFlags = dirtyFlags or if (hasOd) 32L else 16L
            // Example: TP_EXPIRY_DATE set and the other two null makes noteText and footerText
            // VISIBLE, and dateText, amountText, statusText and typeText GONE.
            amountVis = if (hasTp) View.VISIBLE else View.GONE
            dateVis = if (hasDo) View.VISIBLE else View.GONE
            v4 = if (hasOd) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 3L) != 0L) {
            // A null model leaves every date null, so all six date views go GONE and nameText
            // reads NA.
            nameText.text = premiumText(premiumPaid)
            setTextOrDefault(numberText, ic)
            dateText.visibility = dateVis
            setShortDateText(amountText, dateOfExpiry)
            amountText.visibility = dateVis
            statusText.visibility = v4
            setShortDateText(typeText, odriskExpire)
            typeText.visibility = v4
            setText(detailsText, policyNo)
            noteText.visibility = amountVis
            setShortDateText(footerText, tpExpire)
            footerText.visibility = amountVis
        }
    }

    /**
     * A null premium gives "NA". Otherwise the number becomes its decimal text, such as 4500 to
     * "4500", and is passed to formatRupeesWhole.
     */
    private fun premiumText(premiumPaid: Int?): String = premiumPaid?.toString()?.let { formatRupeesWhole(it) } ?: "NA"

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }
    /**
     * hasPendingBindings stays true from this point until the next executeBindings clears the bit.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 2 }; requestRebind() }
    override fun setPolicy(policy: MyPolicyModel?) {
        this.mPolicy = policy
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange(); requestRebind()
    }

    companion object {
        /**
         * Maps layout ids to array slots 10 to 17 so mapBindings can place views that carry no
         * binding tag; slots 15 to 17 become the three MaterialButtons given to the base class.
         */
        @JvmField val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvPolicy, 10)
            put(R.id.tvCompanyName, 11)
            put(R.id.view, 12)
            put(R.id.tvPremiumPaid, 13)
            put(R.id.guidCenter, 14)
            put(R.id.tvViewDetail, 15)
            put(R.id.tvRenewal, 16)
            put(R.id.btnViewDetail, 17)
        }
    }
}
