/*
 * Binds the banner image URL from a BadgesDetails object into one image view using data binding.
 * The constructor maps two views from the layout root, clears their tags, registers itself on the
 * root and schedules a first bind. setBadge and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock. When either bit is
 * set, it loads the URL through Glide or shows the banner placeholder.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class BannerBenefitsBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BadgeBinding4(bindingComponent, view, os[1] as AppCompatImageView
) {
    /**
     * Pending-change bits: 1 means the badge changed and 2 means a full rebind. The starting -1 is
     * replaced with 2 by the invalidateAll call in init.
     */
    var dirtyFlags: Long = -1L

    init {
        image.tag = null
        (os[0] as ConstraintLayout).tag = null
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
    )

    override fun executeBindings() {

        var bannerImage: String? = null


        // Reads and zeroes the flags in one locked step. A setter that runs during the bind
        // therefore sets fresh bits for the next pass, and they are not lost.
        val w = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        val  badge = mBadge
        // Either change bit triggers the bind. After invalidateAll the flags are 2, and 2 and 3
        // gives 2, so the image reloads even with a null badge, which gives the placeholder.
        val l = w and 3L
            if (l != 0L) {
                bannerImage = badge?.Banner_Image
            }


        if (l != 0L) {
            // image
            val image = image
            val sdf = ViewBindings.serverDateTimeFormat
            // A null or blank banner URL skips the network load and sets the banner placeholder
            // directly. This is the same id passed to both option calls.
            if (bannerImage != null && !bannerImage.isBlank()) {
                val options =  RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder).centerCrop()
                Glide.with(image.context).load(bannerImage)
                    .apply(options.clone())
                    .into(image)
            } else {
               image.setImageResource(R.drawable.banner_placeholder)
            }
        }
    }
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with 2. The mask 3 in
            // executeBindings still treats 2 as a change.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun setBadge(badge: BadgesDetails?) {
        // The badge is stored before bit 1 is set, so the bind pass that requestRebind schedules
        // reads the new value. notifyChange informs observers of this binding.
        this.mBadge = badge
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyChange()
        requestRebind()
    }

    companion object {
        /** Inflates banner_benefits through data binding (the generated XBinding.inflate form). */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): BannerBenefitsBinding =
            ViewDataBinding.inflateInternal(inflater, R.layout.banner_benefits, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent())
    }
}
