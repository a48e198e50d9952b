/*
 * Turns a numeric EditText with no cursor into a row of fixed boxes that hold one digit each.
 * onTextChanged keeps the caret at the end and restarts the grow-in animator whenever a character
 * is added. onMeasure sizes the row from itemCount, and onDraw spreads the boxes across the width
 * actually granted and centres each typed digit in its box. While the animator runs, its listener
 * writes into animatorTextPaint; onDraw copies the normal text paint into it only when the
 * animator is idle.
 */
package com.ixsator.rewards.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.popup.PinAnimationListener

/**
 * OTP entry drawn as a row of boxes, one digit in each ([itemCount] boxes, 4 by default). The
 * digit just typed grows in through [PinAnimationListener], which scales [animatorTextPaint].
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Paint of the digit being animated in. */
    val animatorTextPaint: TextPaint = TextPaint()

    /**
     * Changing the count also replaces the filter array with a single length filter, so input
     * cannot exceed the boxes. It then re-measures, because the width depends on the count.
     */
    var itemCount: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
        }

    var lineColor: Int = Color.parseColor("#2E3494")

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private val density = resources.displayMetrics.density
    private val itemSpacing = 8 * density
    private var animating = false

    /**
     * Animates a value from 0.5 to 1 over 150 ms, and each frame goes to PinAnimationListener.
     */
    private val defaultAddAnimator: ValueAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
        duration = 150
        addUpdateListener(PinAnimationListener(this@PinView))
    }

    init {
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        inputType = InputType.TYPE_CLASS_NUMBER
        // A property initializer does not run the setter, so the filter for the default count of 4
        // has to be set here.
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        setTextIsSelectable(false)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The caret is held at the end so that new digits always append, because boxes fill from
        // left to right.
        if (text != null && start != text.length) setSelection(text.length)
        // Only growth restarts the animation: end() finishes a running animation before start(),
        // so fast typing starts each new digit from 0.5. A deletion clears the flag, so the last
        // digit is drawn with the normal paint.
        if (lengthAfter > lengthBefore && text != null && text.isNotEmpty()) {
            animating = true
            defaultAddAnimator.end()
            defaultAddAnimator.start()
        } else {
            animating = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each box asks for 48 dp. For example, at density 2 with 4 boxes the width is 96*4 + 16*3
        // = 432 px plus padding and the height is 96 px plus padding; resolveSize then fits these
        // to the parent's specs.
        val boxSize = (48 * density).toInt()
        val width = (boxSize * itemCount + itemSpacing * (itemCount - 1) + paddingLeft + paddingRight).toInt()
        val height = boxSize + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = itemCount
        // The boxes share the width actually granted, not 48 dp each, so a narrower layout shrinks
        // them. Their height likewise comes from the view.
        val available = width - paddingLeft - paddingRight - itemSpacing * (count - 1)
        val box = available / count
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val chars = text?.toString() ?: ""
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        // While the animation runs, its listener owns the size and alpha of animatorTextPaint.
        if (!defaultAddAnimator.isRunning) animatorTextPaint.set(textPaint)
        boxPaint.color = lineColor
        boxPaint.strokeWidth = 1.5f * density
        for (i in 0 until count) {
            val left = paddingLeft + i * (box + itemSpacing)
            rect.set(left, top, left + box, bottom)
            canvas.drawRoundRect(rect, 6 * density, 6 * density, boxPaint)
            if (i < chars.length) {
                // Only the last typed character uses the animated paint, and only while the flag
                // is set.
                val p = if (animating && i == chars.length - 1) animatorTextPaint else textPaint
                // Moving the baseline by half of ascent plus descent centres the glyph vertically
                // in the box.
                val cy = rect.centerY() - (p.descent() + p.ascent()) / 2f
                canvas.drawText(chars[i].toString(), rect.centerX(), cy, p)
            }
        }
    }
}
