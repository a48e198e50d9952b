/*
 * Data-binding class for an audio player control that binds one value, playing, which switches
 * btnNext's icon between pause and play. setPlaying sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and updates the icon when either bit is
 * set. The constructor maps 11 views, uses viewIds for the untagged ones, and passes the image
 * views, seek bar, two chronometers and title text to the AudioPlayerBinding superclass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.utility.PausableChronometer
import java.text.SimpleDateFormat

/**
 * Slots 2 to 10 come from viewIds; slot 0 is the root ConstraintLayout and slot 1 an image view
 * found through its binding tag.
 */
class TimerControlBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, arrayListOf: Any?) : AudioPlayerBinding(bindingComponent, rootView, (arrayListOf as Array<Any?>)[6] as AppCompatImageView?, (arrayListOf as Array<Any?>)[1] as AppCompatImageView?, (arrayListOf as Array<Any?>)[8] as AppCompatSeekBar?, (arrayListOf as Array<Any?>)[10] as PausableChronometer?, (arrayListOf as Array<Any?>)[9] as PausableChronometer?, (arrayListOf as Array<Any?>)[5] as TextView?) {
    /**
     * 11 is the slot count, one more than the highest viewIds index, 10.
     */
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, viewIds))

    var dirtyFlags: Long = -1.toLong()

    init {(arrayListOf as Array<Any?>)[3] as Guideline?
        (arrayListOf as Array<Any?>)[2] as Guideline?
        (arrayListOf as Array<Any?>)[4] as TextView?
        (arrayListOf as Array<Any?>)[7] as TextView?
        ((arrayListOf as Array<Any?>)[1] as AppCompatImageView).setTag(null)
        ((arrayListOf as Array<Any?>)[0] as ConstraintLayout).setTag(null)
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        rootView.setTag(R.id.dataBinding, this)
        // The first invalidate makes the play icon appear before setPlaying has been called.
        invalidateAll()}

    override fun invalidateAll() {
        // 0x2 falls inside the 0x3 mask, so a full invalidate redraws the icon.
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
        var playing: Boolean? = this.mPlaying
        var isPlaying = false
        // safeUnbox turns a null playing value into false, so an unset state shows the play icon.
        if (dirtyFlags.and((0x3.toLong())) != 0.toLong()) {isPlaying = ViewDataBinding.safeUnbox(playing)}
        if (dirtyFlags.and((0x3.toLong())) != 0.toLong()) {
            var imageView: AppCompatImageView = btnNext
            var simpleDateFormat: SimpleDateFormat? = ViewBindings.serverDateTimeFormat
            // Shows ic_pause while playing, because tapping then pauses, and ic_play otherwise.
            imageView.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)}}

    /**
     * Sets only 0x1; notifyChange and requestRebind then schedule executeBindings to read
     * mPlaying.
     */
    override fun setPlaying(playing: Boolean?) {
        this.mPlaying = playing
        synchronized(this) {dirtyFlags = dirtyFlags.or(0x1L)}
        notifyChange()
        requestRebind()}

    companion
    object {
        /**
         * Maps layout ids that have no binding tag to the array slots 2 to 10 that the constructor
         * casts.
         */
        @JvmField
        val viewIds = SparseIntArray()

        init {
            with(viewIds) {
                put(R.id.guide_start, 2)
                put(R.id.guide_end, 3)
                put(R.id.line_1, 4)
                put(R.id.tvTileLabel, 5)
                put(R.id.btnClose, 6)
                put(R.id.line_2, 7)
                put(R.id.seekBar, 8)
                put(R.id.timerSeekStart, 9)
                put(R.id.timerSeekEnd, 10)}}}
}
