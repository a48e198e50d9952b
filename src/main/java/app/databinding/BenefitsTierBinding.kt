/*
 * Binds one tier benefits item from a BenefitsListModel and two nullable Boolean flags, showHeader
 * and showFooter. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under a lock and updates only the views
 * that the bits cover. The bits are 0x1 for the footer flag, 0x2 for the model, 0x4 for the header
 * flag and 0x10 for a full refresh. Bits from 0x80 upward are added inside executeBindings to
 * choose which header text to build.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BenefitsListModel
import java.util.Locale

/**
 * The slot array comes from mapBindings, and slots 1–4 and 6–8 are passed to the parent as its
 * named views; slot 0 is the root layout and slot 5 is the tier layout.
 */
class BenefitsTierBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BenefitsListBinding(bindingComponent, root, bindings[4] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[1] as AppCompatImageView?, bindings[6] as RecyclerView?, bindings[2] as TextView?, bindings[8] as TextView?, bindings[7] as TextView?) {
    /**
     * It starts at -1, so every bit is set, until init calls invalidateAll, which replaces it with
     * just 0x10.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 9 slots: the tagged views plus the ids listed in sViewsWithIds at indices
     * 5 to 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)) {}

    init {
        val mboundView5: ConstraintLayout? = bindings[5] as ConstraintLayout?
        titleText.tag = null
        subtitleText.tag = null
        iconView.tag = null
        val mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        valueText.tag = null
        // Tagging the root with this binding lets the binding be found again from the view, and
        // invalidateAll then schedules the first complete bind.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during binding therefore leaves its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val showFooter = this.mShowFooter
        val benefitsModel = this.mBenefitsModel
        val showHeader = this.mShowHeader
        var benefitsModelTierName: String? = null
        val javaLangBooleanValueTextViewVisible: Int
        val intTitleTextViewVisible: Int
        var javaLangBooleanShowHeaderValueValueTextCalculated: String? = null
        var javaLangBooleanShowHeaderValueTitleTextCalculated: String? = null
        var javaLangStringShowHeaderValueStringCustomerBenefitVa: String? = null
        // 0x11 matches the footer bit or the full-refresh bit.
        val javaLangBooleanShowFooter = dirtyFlags and 0x11L
        if (javaLangBooleanShowFooter != 0L) {
            // safeUnbox treats a null Boolean as false, so a footer flag that was never set leaves
            // subtitleText visible.
            val callShowFooter = ViewDataBinding.safeUnbox(showFooter)
            if (javaLangBooleanShowFooter != 0L) {
                dirtyFlags = dirtyFlags or if (callShowFooter) 0x40L else 0x20L
            }
            javaLangBooleanValueTextViewVisible = if (callShowFooter) View.GONE else View.VISIBLE
        } else {
            javaLangBooleanValueTextViewVisible = 0
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            if (benefitsModel != null) {
                benefitsModelTierName = benefitsModel.tierName
            }
        }
        // 0x16 covers the header flag, the model or a full refresh. A new model alone also
        // rebuilds the header text because that text includes the tier name.
        val javaLangBooleanShowHeader = dirtyFlags and 0x16L
        var callShowHeader = false
        if (javaLangBooleanShowHeader != 0L) {
            callShowHeader = ViewDataBinding.safeUnbox(showHeader)
            if (javaLangBooleanShowHeader != 0L) {
                // 0x100 marks the greeting branch and 0x80 marks the benefits-title branch. One of
                // them is always set whenever this block runs, so the 0x180 check below passes
                // too.
                dirtyFlags = if (callShowHeader) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
            }
            // Title visibility depends only on the header flag or a full refresh (0x14), not on
            // the model.
            val javaLangBooleanShowHeaderValueValueTextShow = dirtyFlags and 0x14L
            if (javaLangBooleanShowHeaderValueValueTextShow != 0L) {
                dirtyFlags = if (callShowHeader) {
                    dirtyFlags or 0x400L
                } else {
                    dirtyFlags or 0x200L
                }
            }
            intTitleTextViewVisible = if (javaLangBooleanShowHeaderValueValueTextShow != 0L) {
                if (callShowHeader) android.view.View.GONE else android.view.View.VISIBLE
            } else {
                0
            }
        } else {
            intTitleTextViewVisible = 0
        }
        // The header flag picks between the customer greeting and the tier benefits title
        if ((dirtyFlags and 0x180L) != 0L) {
            // For example, tier name "Gold" gives "You are Gold Customer" when the header flag is
            // true and "Gold Tier Benefits" when it is false.
            if (benefitsModel != null) {
                benefitsModelTierName = benefitsModel.tierName
            }
            if ((dirtyFlags and 0x80L) != 0L) {
                javaLangBooleanShowHeaderValueTitleTextCalculated = "$benefitsModelTierName Tier Benefits"
            }
            if ((dirtyFlags and 0x100L) != 0L) {
                val javaLangBooleanShowHeaderValueStringCustomerBenefitVa1 = "You are $benefitsModelTierName"
                javaLangStringShowHeaderValueStringCustomerBenefitVa = "$javaLangBooleanShowHeaderValueStringCustomerBenefitVa1 Customer"
            }
        }
        // valueText gets whichever string was built, and the other string stays null.
        if (javaLangBooleanShowHeader != 0L) {
            javaLangBooleanShowHeaderValueValueTextCalculated = if (callShowHeader) {
                javaLangStringShowHeaderValueStringCustomerBenefitVa
            } else {
                javaLangBooleanShowHeaderValueTitleTextCalculated
            }
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            titleText.visibility = intTitleTextViewVisible
        }
        if (javaLangBooleanShowFooter != 0L) {
            subtitleText.visibility = javaLangBooleanValueTextViewVisible
        }
        // The icon is recomputed only when the model changed or on a full refresh.
        if ((dirtyFlags and 0x12L) != 0L) {
            // Tier icon for the member's tier name, with a default for unknown or missing tiers
            val tierIcon = if (!benefitsModelTierName.isNullOrEmpty()) {
                // Matching ignores case, so "GOLD" and "Gold" both give the gold icon; lowercasing
                // uses the device's default locale.
                when (benefitsModelTierName.lowercase(Locale.getDefault())) {
                    "member" -> R.drawable.ic_member_tier
                    "silver" -> R.drawable.ic_silver_tier
                    "gold" -> R.drawable.ic_gold_tier
                    "platinum" -> R.drawable.ic_platinum_tier
                    else -> R.drawable.ic_default_tier
                }
            } else {
                R.drawable.ic_default_tier
            }
            iconView.setImageResource(tierIcon)
        }
        if (javaLangBooleanShowHeader != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, javaLangBooleanShowHeaderValueValueTextCalculated)
        }
    }

    /**
     * The full-refresh bit 0x10 makes every mask test in executeBindings pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * This returns true while any bit from a setter or from invalidateAll is still waiting for a
     * bind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * The value is stored before its bit is set, so the next executeBindings reads it.
     * notifyChange informs observers and requestRebind schedules the pass.
     */
    override fun setShowFooter(ShowFooter: Boolean?) {
        this.mShowFooter = ShowFooter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Bit 0x2 drives the icon and the header text.
     */
    override fun setBenefitsModel(BenefitsModel: BenefitsListModel?) {
        this.mBenefitsModel = BenefitsModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Bit 0x4 drives titleText visibility and the text in valueText.
     */
    override fun setShowHeader(ShowHeader: Boolean?) {
        this.mShowHeader = ShowHeader
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        // Sparse Array of children views and their respective binding IDs.
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.level_tier_layout, 5)
            put(R.id.recyclerTier, 6)
            put(R.id.tvOops, 7)
            put(R.id.tvNoData, 8)
        }
    }
}
