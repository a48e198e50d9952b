/*
 * Shows a badge's banner image in badgeIcon, loading its URL with Glide or falling back to the
 * placeholder drawable. setBadges and invalidateAll mark pending work by setting bits in
 * mDirtyFlags under a lock, then request a rebind. executeBindings later takes and clears those
 * bits and writes the image only if bit 0x1 or 0x2 was set. The constructor ends with
 * invalidateAll, so the first pass always binds.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.bumptech.glide.request.RequestOptions

class BadgeItemBinding2 : BadgeBinding3 {
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  var mDirtyFlags: Long = -1

  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
      root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

  private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<Any>
  ) : super(bindingComponent, root_, bindings[1] as AppCompatImageView) {
    this.badgeIcon.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    // Tags the root with this binding so it can be looked up from the view later.
    root_.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return  false
  }
  public override fun invalidateAll(): Unit {
    synchronized(this){
        // Replaces pending flags so the next executeBindings() pass rebinds everything.
        mDirtyFlags = 0x2
    }
    requestRebind()
  }
  
  public override fun setBadges(badges: BadgesDetails?): Unit {
    this.mBadges = badges
    synchronized(this) {
        // ORed rather than assigned, so a pending full rebind (0x2) is kept.
        mDirtyFlags = mDirtyFlags or 0x1
    }
    notifyChange()
    requestRebind()
  }
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      // Taking and clearing the flags in one locked step means bits set during this pass schedule
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val badges = this.mBadges
    var dataBANNERIMAGE: String? = null
    // Mask 3 covers both bits: after setBadges alone the flags are 0x1, and 0x1 and 3 is 1, so the
    // image is rebound.
    if ((dirtyFlags and 3L) != 0L && badges != null) {
      dataBANNERIMAGE = badges.Banner_Image
    }
    if ((dirtyFlags and 3L) != 0L) {
      val view = this.badgeIcon
      // Without a banner URL the default drawable is shown directly
      if (!dataBANNERIMAGE.isNullOrBlank()) {
        // The placeholder shows while loading and again if the load fails.
        Glide.with(view.context).load(dataBANNERIMAGE)
            .apply(RequestOptions().placeholder(R.drawable.badge_placeholder).error(R.drawable.badge_placeholder).centerCrop().clone()).into(view)
      }
      else {
        view.setImageResource(R.drawable.badge_placeholder)
      }
    }
  }
}
