/*
 * Clips this layout's own drawing to a shape built from its size: straight down the left edge, a
 * curve across the bottom that bows upward, up the right edge, and closed along the top.
 * onSizeChanged rebuilds the path, and onDraw clips to it before the superclass draws.
 */
package com.ixsator.rewards.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CurvedBottomSheetLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val path: Path = Path()

    init {
        path.reset()
    }

    override fun onDraw(canvas: Canvas) {
        // Until onSizeChanged has built the path it is empty, and clipping to an empty path leaves
        // nothing visible.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(0f, h.toFloat())
        // The control point sits at mid-width and 80% of the height. For w=400 and h=500 it is
        // (200, 400), so the bottom edge rises from 500 at the corners to 450 in the middle.
        path.quadTo(
            (w.toFloat() / 2f),
            (h.toFloat() * .8f),
            w.toFloat(),
            h.toFloat()
        )
        path.lineTo(w.toFloat(), 0f)
        path.close()
    }

}
