/*
 * Draws two labelled circles side by side and hit-tests touch points against them. onDraw
 * recomputes the geometry from the current size on every draw. getIsTouchingAmOrPm reuses the
 * values from the last draw.
 */
package com.ixsator.rewards.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.sqrt

/**
 * The two AM / PM circles below the radial time picker. The selected half is filled, the one the
 * finger is on is drawn pressed; [getIsTouchingAmOrPm] tells which circle a touch point hits.
 */
class AmPmCirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var selectedColor: Int = Color.parseColor("#2E3494")
    var unselectedColor: Int = Color.WHITE
    var textColor: Int = Color.parseColor("#212121")

    /** [AM] or [PM]: the half of the day now chosen. */
    var amOrPm: Int = AM
        /**
         * Changed only through setAmOrPm, which also redraws.
         */
        private set

    /** [AM], [PM] or -1: the circle now pressed. */
    var amOrPmPressed: Int = -1
        private set

    private var amCenterX = 0f
    private var pmCenterX = 0f
    private var centerY = 0f
    private var radius = 0f

    fun setAmOrPm(amOrPm: Int) {
        this.amOrPm = amOrPm
        invalidate()
    }

    fun setAmOrPmPressed(pressed: Int) {
        amOrPmPressed = pressed
    }

    /** Returns [AM] or [PM] when (x, y) lies in that circle, else -1. */
    fun getIsTouchingAmOrPm(x: Float, y: Float): Int {
        // The radius stays zero until the first draw, so every touch misses until then.
        if (radius <= 0f) return -1
        val dy = y - centerY
        if (sqrt((x - amCenterX) * (x - amCenterX) + dy * dy) <= radius) return AM
        if (sqrt((x - pmCenterX) * (x - pmCenterX) + dy * dy) <= radius) return PM
        return -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        // Each circle sits centred in its half of the view. Example: for a 400 by 100 view, the
        // radius is min(100, 50) times 0.8 = 40, the centres are at x 100 and x 300, and y is 50.
        radius = min(width / 4f, height / 2f) * 0.8f
        centerY = height / 2f
        amCenterX = width / 4f
        pmCenterX = width * 3f / 4f
        drawCircle(canvas, amCenterX, AM, "AM")
        drawCircle(canvas, pmCenterX, PM, "PM")
    }

    private fun drawCircle(canvas: Canvas, cx: Float, which: Int, label: String) {
        // The color is set before the alpha, because setting a color also replaces the paint's
        // alpha. A pressed circle is drawn at alpha 175 out of 255.
        paint.color = if (amOrPm == which) selectedColor else unselectedColor
        paint.alpha = if (amOrPmPressed == which) 175 else 255
        canvas.drawCircle(cx, centerY, radius, paint)
        // Restores full opacity for the label.
        paint.alpha = 255
        paint.color = if (amOrPm == which) Color.WHITE else textColor
        paint.textSize = radius * 0.6f
        // Ascent is negative, so subtracting half of descent plus ascent centres the text
        // vertically on the circle.
        canvas.drawText(label, cx, centerY - (paint.descent() + paint.ascent()) / 2f, paint)
    }

    companion object {
        const val AM = 0
        const val PM = 1
    }
}
