package com.ixsator.rewards.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws its labels (twelve, or 24 hours on a 24-hour dial) on a circle for [RadialPickerLayout]. The selected label
 * is highlighted; labels the validator rejects are drawn greyed out.
 */
class RadialTextsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Tells whether the value behind a label may be picked. */
    interface SelectionValidator {
        fun isValidSelection(selection: Int): Boolean
    }

    /** Tells whether the time at the given value of the item being shown may be picked. */
    interface TimeValidator {
        fun isTimeSelectable(currentItemShowing: Int): Boolean
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var texts: Array<String> = emptyArray()
    private var values: IntArray = IntArray(0)
    private var validator: SelectionValidator? = null

    /** The value (not index) now selected, or -1. */
    var selection: Int = -1
        private set

    var textColor: Int = Color.parseColor("#212121")
    var inactiveColor: Int = Color.parseColor("#BDBDBD")
    var selectedColor: Int = Color.parseColor("#2E3494")

    /**
     * @param texts the labels (twelve, or 24 for a 24-hour dial), clockwise from twelve o'clock
     * @param values the value each label stands for
     */
    fun initialize(texts: Array<String>, values: IntArray, validator: SelectionValidator?) {
        this.texts = texts
        this.values = values
        this.validator = validator
        invalidate()
    }

    fun setSelection(value: Int) {
        selection = value
        invalidate()
    }

    fun isValid(value: Int): Boolean = validator?.isValidSelection(value) ?: true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (texts.isEmpty() || width == 0) return
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) * 0.78f
        paint.textSize = min(cx, cy) * 0.14f
        for (i in texts.indices) {
            val angle = Math.toRadians((i * 360.0 / texts.size - 90))
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            val value = values.getOrElse(i) { i }
            if (value == selection) {
                selectionPaint.color = selectedColor
                canvas.drawCircle(x, y, paint.textSize, selectionPaint)
                canvas.drawLine(cx, cy, x, y, selectionPaint)
                paint.color = Color.WHITE
            } else {
                paint.color = if (isValid(value)) textColor else inactiveColor
            }
            canvas.drawText(texts[i], x, y - (paint.descent() + paint.ascent()) / 2f, paint)
        }
    }
}
