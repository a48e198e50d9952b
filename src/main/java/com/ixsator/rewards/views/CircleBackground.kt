/*
 * Paints a filled circle, or a rectangle path when shape is 1, with an optional tinted icon on
 * top. The init block reads fill colour, icon tint, padding, drawable and shape from the
 * CircleBackground styleable by index. The setters then change the paint or the icon and
 * invalidate, so onDraw repaints with the new values.
 */
package com.ixsator.rewards.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.ixsator.rewards.R
import kotlin.math.min
import androidx.core.graphics.drawable.DrawableCompat

class CircleBackground(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var icon: Drawable? = null
    private var iconPadding = 0f
    private var shape = 0
    /**
     * Evaluated on first use in onDraw, so the rectangle keeps the width and height the view had
     * at that first draw.
     */
    private val rectFLazy = lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    private val rectF by rectFLazy

    val CHANGE_ICON_COLOR = 0
    val CHANGE_ICON_AND_CIRCLE_COLOR = 1
    val CHANGE_CIRCLE_COLOR = 2

    private var colorAnchor = CHANGE_ICON_AND_CIRCLE_COLOR; // by default icon and circle color changed


    init {
        fillPaint.style = Paint.Style.FILL;
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBackground)
            shape = typedArray.getInt(4, 0)
            fillPaint.color = typedArray.getColor(0, Color.BLACK)
            icon = typedArray.getDrawable(3)
            iconPadding = typedArray.getDimension(2, 0f)
            icon?.let { drawable ->
                val iconColor = typedArray.getColor(1, Color.BLACK)
                DrawableCompat.setTint(drawable, iconColor)
            }
            typedArray.recycle()
        }
    }

    fun setIcon_color(iconColor: Int) {
        icon?.let { DrawableCompat.setTint(it, iconColor) }
        invalidate()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val desiredWidth = canvas.width
        val desiredHeight = canvas.height
        val diameter = min(desiredWidth, desiredHeight)
        if (shape == 1) {
            // With every corner radius zero, the path gives square corners over the whole rectF.
            path.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
            canvas.drawPath(path, fillPaint)
        } else {
            canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, diameter / 2f, fillPaint)
        }

        icon?.let { drawable ->
            drawable.setBounds(iconPadding.toInt() + 0, iconPadding.toInt() + 0, diameter - iconPadding.toInt(), diameter - iconPadding.toInt())
            drawable.draw(canvas)
        }

    }

    fun setCircle_color(fillColor: Int) {
        fillPaint.color = fillColor
        invalidate()
        requestLayout()
    }

    fun setIcon_src(fillColor: Int) {
        // The argument is used as a drawable resource id, and the new drawable gets no tint.
        icon = resources.getDrawable(fillColor)
        invalidate()
        requestLayout()
    }

    var COLOR_ANCOR: Int
        get() {
            return colorAnchor
        }
        set(value) {
            colorAnchor = value
        }

    fun setDrawable(drw: Drawable) {
        icon = drw;
    }


    /**
     * Declared after init but read only from onDraw, which runs after construction, so both are
     * set by then.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    private val path = Path()
}
