/*
 * Draws a waveform as vertical bars, one per entry in samples, centred on the view's middle row.
 * onSizeChanged replaces samples with an empty list, so callers add amplitudes after layout and
 * onDraw reads them each frame.
 */
package com.ixsator.rewards.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixsator.rewards.R
import androidx.core.content.ContextCompat

class AudioVisualization(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_text_blue)
        strokeWidth = 2f
    }

    var samples: ArrayList<Number>? = null

    val barSpacing = 2
    val maxAmplitude = 100

    override fun onDraw(canvas: Canvas) {
        val halfHeight = height / 2
        // Each bar is drawn one spacing step to the right of the previous one
        var x = 0f
        samples!!.forEach { amplitude ->
            x += barSpacing
            // Each bar is mirrored about halfHeight: with height 200 and amplitude 50 the line
            // runs from y 150 to y 50, and the first bar sits at x 2.
            canvas.drawLine(
                x,
                (halfHeight + (amplitude.toFloat() / maxAmplitude * halfHeight)),
                x,
                (halfHeight - (amplitude.toFloat() / maxAmplitude * halfHeight)),
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        samples = ArrayList(width / barSpacing)
    }
}
