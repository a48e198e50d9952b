/*
 * Binds a related-feature tile from a RelatedFeaturesData. It loads the content icon with Glide
 * into the icon view and shows the content title in mboundView2. setRelatedFeatures sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under a lock and
 * rebinds both views when either bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ContentData
import com.ixsator.rewards.data_model.RelatedFeaturesData
import com.bumptech.glide.request.RequestOptions

/**
 * Only slot 1, the icon, goes to the parent. Slot 2 is the title view kept here, and slot 3 is the
 * card.
 */
class RelatedFeatureBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : RelatedFeaturesBinding(bindingComponent, root, bindings[1] as AppCompatImageView?) {
    /**
     * It starts with all bits set until init replaces it with 0x2.
     */
    var mDirtyFlags: Long = -1
    val mboundView2: TextView

    /**
     * mapBindings fills 4 slots, with card_image placed at slot 3 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)) {}

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var relatedFeaturesContentIcon: String? = null
        var relatedFeaturesContentTitle: String? = null
        val relatedFeatures = this.mRelatedFeatures
        // 0x3 matches a new feature object or a full refresh.
        val javaLangObjectRelatedFeatures = dirtyFlags and 0x3L
        var relatedFeaturesContent: ContentData? = null
        if (javaLangObjectRelatedFeatures != 0L) {
            // A null feature or null content leaves both the title and the icon null.
            if (relatedFeatures != null) {
                relatedFeaturesContent = relatedFeatures.content
            }

            if (relatedFeaturesContent != null) {
                relatedFeaturesContentTitle = relatedFeaturesContent.title
                relatedFeaturesContentIcon = relatedFeaturesContent.icon
            }
        }
        if (javaLangObjectRelatedFeatures != 0L) {
            // Load the remote icon, or fall back to the placeholder when there is none
            if (!relatedFeaturesContentIcon.isNullOrBlank()) {
                // The placeholder shows while the image loads, and the same drawable is used if
                // the load fails; the image is center-cropped into the view.
                Glide.with(icon.context).load(relatedFeaturesContentIcon)
                    .apply(RequestOptions().placeholder(R.drawable.ic_like_file_ph).error(R.drawable.ic_like_file_ph).centerCrop().clone())
                    .into(icon)
            } else {
                icon.setImageResource(R.drawable.ic_like_file_ph)
            }
            // The title is rebound on every pass in which either bit is set, including when it is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, relatedFeaturesContentTitle)
        }
    }

    /**
     * 0x2 makes the mask test in executeBindings pass for a first full bind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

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
     * The value is stored before bit 0x1 is set, so the scheduled bind reads the new feature.
     */
    override fun setRelatedFeatures(RelatedFeatures: RelatedFeaturesData?) {
        this.mRelatedFeatures = RelatedFeatures
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        // Sparse Array of children views and their respective binding IDs.
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.card_image, 3)
        }
    }

    /**
     * The title view is assigned here, before any executeBindings call reads it; root registration
     * and invalidateAll then schedule the first bind.
     */
    init {
        val mboundView3 = bindings[3] as CardView?
        icon.tag = null
        val mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
