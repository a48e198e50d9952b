/*
 * Data-binding class that shows a badge's banner image in one image view. setBadge stores the
 * badge and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, loads Banner_Image with Glide or falls back to
 * the ic_ev_header drawable. The constructor maps two views from the root, clears their tags and
 * forces a first bind.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.RequestOptions
import app.listeners.ViewBindings
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import java.text.SimpleDateFormat

/**
 * The mapped array holds the root ConstraintLayout at index 0 and the image view at index 1, which
 * is handed to the superclass.
 */
class BadgeBannerBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, arrayListOf: Any?) : BadgeDetailBinding2(bindingComponent, rootView, (arrayListOf as Array<Any?>)[1] as AppCompatImageView?) {
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null))

    var dirtyFlags: Long = -1.toLong()

    init {((arrayListOf as Array<Any?>)[0] as ConstraintLayout).setTag(null)
        ((arrayListOf as Array<Any?>)[1] as AppCompatImageView).setTag(null)
        // Registering this object on the root view lets DataBindingUtil.getBinding find the
        // binding from the view later.
        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()}

    override fun invalidateAll() {
        // 0x2 falls inside the 0x3 mask that executeBindings checks, so a full invalidate redraws
        // the image even with no badge set, which shows ic_ev_header.
        synchronized(this) {dirtyFlags = 2}
        requestRebind()}

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {if (dirtyFlags != 0.toLong()) {return true}}
        return false}

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0}
        var bannerImage: String? = null
        val badge: BadgesDetails? = this.mBadge
        // After only setBadge, the flags are 0x1, and 0x1 and 0x3 gives 1, so the banner URL is
        // read; with a null badge the URL stays null.
        if (dirtyFlags.and((0x3.toLong())) != 0.toLong() && badge != null) {bannerImage = badge.Banner_Image}
        if (dirtyFlags.and((0x3.toLong())) != 0.toLong()) {
            var imageView: AppCompatImageView = badgeImage
            var simpleDateFormat: SimpleDateFormat? = ViewBindings.serverDateTimeFormat
            if (!bannerImage.isNullOrBlank()) {
                // The placeholder shows while the image loads and the error drawable replaces it
                // on failure; a null or blank URL sets the drawable directly without Glide.
                Glide.with(imageView.context).load(bannerImage).apply(RequestOptions().placeholder(R.drawable.ic_ev_header).error(R.drawable.ic_ev_header)).into(imageView)}
            else {imageView.setImageResource(R.drawable.ic_ev_header)}}}

    /**
     * notifyChange and requestRebind schedule executeBindings, which reads mBadge, so the field is
     * assigned before the dirty bit is set.
     */
    override fun setBadge(badge: BadgesDetails?) {
        this.mBadge = badge
        synchronized(this) {dirtyFlags = dirtyFlags.or(0x1L)}
        notifyChange()
        requestRebind()}
}
