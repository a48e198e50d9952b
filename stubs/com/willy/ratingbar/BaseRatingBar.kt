/** Stand-in for com.willy:simpleratingbar's BaseRatingBar, which no registry serves here: only the members this app's code calls. */
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: ((BaseRatingBar, Float, Boolean) -> Unit)? = null

    /**
     * No stars are drawn and touches change nothing here, so only setting rating reaches the
     * listener.
     */
    var rating: Float = 0f
        set(value) {
            field = value
            listener?.invoke(this, value, false)
        }

    fun setOnRatingChangeListener(listener: ((BaseRatingBar, Float, Boolean) -> Unit)?) {
        this.listener = listener
    }

    /** OnRatingChangeListener; the default does nothing. */
    interface a_2 {
        fun a(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {}
    }
}
