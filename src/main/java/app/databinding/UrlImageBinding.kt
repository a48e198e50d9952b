/*
 * Data-binding class that loads an image URL into a single image view with Glide. setText stores
 * the URL and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags
 * under the lock and loads the URL when either bit was set. The constructor maps two views, the
 * root at slot 0 and the image at slot 1, clears their tags and binds once at creation.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import java.text.SimpleDateFormat

class UrlImageBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, arrayListOf: Any?) : IconTextBaseBinding(bindingComponent, rootView, (arrayListOf as Array<Any?>)[1] as AppCompatImageView?) {
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null))

    var dirtyFlags: Long = -1.toLong()

    init {
        ((arrayListOf as Array<Any?>)[1] as AppCompatImageView).setTag(null)
        ((arrayListOf as Array<Any?>)[0] as ConstraintLayout).setTag(null)
        // Tagging the root with this binding lets DataBindingUtil.getBinding look it up from the
        // view.
        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 lies within the 0x3 mask that executeBindings checks, so a full invalidate
            // reloads the URL.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The snapshot is taken under the lock, so a setText during binding leaves its bit set
            // for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var url: String? = text
        if (dirtyFlags.and((0x3.toLong())) != 0.toLong()) {
            var imageView: AppCompatImageView = icon
            var simpleDateFormat: SimpleDateFormat? = ViewBindings.serverDateTimeFormat
            // A null or blank URL skips loading, and no placeholder is set, so the view keeps the
            // image it last showed.
            if (!url.isNullOrBlank()) {
                Glide.with(imageView.context).load(url).into(imageView)
            }
        }
    }

    /**
     * Sets bit 0x1 and schedules a rebind, which reads the URL and loads it.
     */
    override fun setText(text: String?) {
        this.mText = text
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x1L)
        }
        notifyChange()
        requestRebind()
    }
}
