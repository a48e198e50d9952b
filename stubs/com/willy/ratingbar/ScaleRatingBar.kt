/** Stand-in for com.willy:simpleratingbar's ScaleRatingBar, which no registry serves here: only the members this app's code calls. */
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet

open class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRatingBar(context, attrs, defStyleAttr)
