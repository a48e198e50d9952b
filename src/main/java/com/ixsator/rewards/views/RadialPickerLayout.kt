/*
 * Turns touches on a clock face into times: the hour and minute label views fill the frame with
 * one shown at a time, and the AM / PM circles sit in a band along the bottom. A touch is turned
 * into an angle and then into a candidate Timepoint. The controller's isOutOfRange check can
 * refuse it; otherwise select stores it, gives a haptic tick and tells the listener. initialize
 * must run before the dial is used, because it sets the labels, the validators and the first time.
 */
package com.ixsator.rewards.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.widget.FrameLayout
import app.callback.UiTaskRunnable
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The clock face of [ParkingTimeDialog]: hour labels, minute labels (one set shown at a time) and
 * the AM / PM circles. Touching the dial picks the value under the finger; times the
 * [controller] reports out of range are refused. Every change goes to [onValueSelectedListener].
 */
class RadialPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Receives each new time picked on the dial. */
    fun interface OnValueSelectedListener {
        fun onValueSelected(newTime: Timepoint)
    }

    /**
     * Set by initialize. Before that, pickAt, setAmOrPm and select skip the range checks and the
     * vibrate setting.
     */
    lateinit var controller: ParkingTimeDialog

    /**
     * Called after setTime, so currentTime already equals the time it is given.
     */
    var onValueSelectedListener: OnValueSelectedListener? = null

    /** The time the dial now shows. */
    var currentTime: Timepoint = Timepoint(0, 0, 0)
        /**
         * Changed only through setTime, which also moves both dials' selection and the AM / PM
         * circle.
         */
        private set

    /** The AM / PM circle a touch went down on, or -1. */
    var amOrPmPressed: Int = -1

    val amPmCirclesView: AmPmCirclesView = AmPmCirclesView(context)
    val hourRadialTextsView: RadialTextsView = RadialTextsView(context)
    val minuteRadialTextsView: RadialTextsView = RadialTextsView(context)

    var is24HourMode: Boolean = false
        private set

    /** [HOUR_INDEX] or [MINUTE_INDEX]. */
    var currentItemShowing: Int = HOUR_INDEX
        /**
         * Changed through setCurrentItemShowing, which also swaps which label view is visible.
         */
        private set

    /**
     * Set on ACTION_DOWN and kept for the whole gesture, so the moves and the lift go to the
     * circles or to the dial but never to both.
     */
    private var touchOnAmPm = false

    init {
        addView(hourRadialTextsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(minuteRadialTextsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val density = resources.displayMetrics.density
        // The circles take a band 48 dp high at the bottom, for example 96 px at density 2.
        addView(
            amPmCirclesView,
            LayoutParams(LayoutParams.MATCH_PARENT, (48 * density).toInt(), Gravity.BOTTOM)
        )
        minuteRadialTextsView.visibility = INVISIBLE
    }

    fun initialize(controller: ParkingTimeDialog, initialTime: Timepoint, is24HourMode: Boolean) {
        this.controller = controller
        this.is24HourMode = is24HourMode
        // A 24-hour dial has all 24 hours round the face; a 12-hour one has 12 and the AM / PM circles.
        val hourCount = if (is24HourMode) 24 else 12
        // Label 0 reads "12" on a 12-hour dial and "00" on a 24-hour one, but its value stays 0.
        val hourTexts = Array(hourCount) { i -> if (i == 0) (if (is24HourMode) "00" else "12") else i.toString() }
        val hourValues = IntArray(hourCount) { it }
        hourRadialTextsView.initialize(hourTexts, hourValues, object : RadialTextsView.SelectionValidator {
            override fun isValidSelection(selection: Int): Boolean {
                // On a 12-hour dial the label is a half-day hour, so in the afternoon it is turned
                // into a full hour before the check: label 3 at PM is checked as 15.
                val hour = if (currentTime.isPm && !is24HourMode) selection + 12 else selection
                return !controller.isOutOfRange(HOUR_INDEX, Timepoint(hour, currentTime.minute, currentTime.second))
            }
        })
        // Twelve labels 00, 05 … 55, with the values 0, 5 … 55.
        val minuteTexts = Array(12) { i -> String.format("%02d", i * 5) }
        val minuteValues = IntArray(12) { it * 5 }
        minuteRadialTextsView.initialize(minuteTexts, minuteValues, object : RadialTextsView.SelectionValidator {
            override fun isValidSelection(selection: Int): Boolean =
                !controller.isOutOfRange(MINUTE_INDEX, Timepoint(currentTime.hour, selection, currentTime.second))
        })
        amPmCirclesView.visibility = if (is24HourMode) GONE else VISIBLE
        // Runs last so the first selection lands on dials that already have their labels.
        setTime(initialTime)
    }

    fun setTime(time: Timepoint) {
        currentTime = time
        // On a 12-hour dial hour 15 selects label value 3, and hour 12 selects value 0. The minute
        // is passed as it is, so a minute such as 7 matches no label and none is highlighted.
        hourRadialTextsView.setSelection(if (is24HourMode) time.hour else time.hour % 12)
        minuteRadialTextsView.setSelection(time.minute)
        amPmCirclesView.setAmOrPm(if (time.isAm) AmPmCirclesView.AM else AmPmCirclesView.PM)
    }

    fun getHours(): Int = currentTime.hour

    fun getMinutes(): Int = currentTime.minute

    fun getIsCurrentlyAmOrPm(): Int = if (currentTime.isAm) AmPmCirclesView.AM else AmPmCirclesView.PM

    fun setCurrentItemShowing(index: Int) {
        currentItemShowing = index
        hourRadialTextsView.visibility = if (index == HOUR_INDEX) VISIBLE else INVISIBLE
        minuteRadialTextsView.visibility = if (index == MINUTE_INDEX) VISIBLE else INVISIBLE
    }

    /** Switches to AM or PM, keeping hour-of-half-day and minute, when the result is allowed. */
    fun setAmOrPm(amOrPm: Int) {
        val wantsAm = amOrPm == AmPmCirclesView.AM
        if (wantsAm == currentTime.isAm) return
        val candidate = currentTime.toggledAmPm()
        if (::controller.isInitialized && controller.isOutOfRange(HOUR_INDEX, candidate)) return
        select(candidate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a visible (12-hour) circle view is hit-tested, with the touch moved into
                // that view's own coordinates.
                val hit = if (amPmCirclesView.visibility == VISIBLE)
                    amPmCirclesView.getIsTouchingAmOrPm(event.x - amPmCirclesView.left, event.y - amPmCirclesView.top)
                else -1
                touchOnAmPm = hit != -1
                if (touchOnAmPm) {
                    amOrPmPressed = hit
                    // Copies the pressed state into the circles and redraws them.
                    post(UiTaskRunnable(8, this))
                    return true
                }
                pickAt(event.x, event.y, false)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!touchOnAmPm) pickAt(event.x, event.y, false)
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (touchOnAmPm) {
                    val hit = amPmCirclesView.getIsTouchingAmOrPm(event.x - amPmCirclesView.left, event.y - amPmCirclesView.top)
                    // The half-day changes only when the finger lifts on the same circle it went
                    // down on.
                    if (hit == amOrPmPressed && hit != -1) setAmOrPm(hit)
                    amOrPmPressed = -1
                    amPmCirclesView.setAmOrPmPressed(-1)
                    amPmCirclesView.invalidate()
                    touchOnAmPm = false
                } else {
                    pickAt(event.x, event.y, true)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** Picks the value at (x, y); on [finished] an hour pick moves on to the minutes. */
    private fun pickAt(x: Float, y: Float, finished: Boolean) {
        val dial = if (currentItemShowing == HOUR_INDEX) hourRadialTextsView else minuteRadialTextsView
        val cx = dial.left + dial.width / 2f
        val cy = dial.top + dial.height / 2f
        val dx = x - cx
        val dy = y - cy
        // Touches outside the circle inscribed in the dial are ignored.
        if (sqrt(dx * dx + dy * dy) > min(dial.width, dial.height) / 2f) return
        // atan2 is 0 at three o'clock, and y grows downward. Adding 90 puts 0 at twelve and runs
        // clockwise: a touch straight below the centre gives 180.
        var degrees = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())) + 90
        if (degrees < 0) degrees += 360
        val candidate = if (currentItemShowing == HOUR_INDEX) {
            val hourCount = if (is24HourMode) 24 else 12
            // On a 12-hour dial each label spans 30 degrees. 180 gives 6, and 355 rounds to 12,
            // which wraps to 0 (the "12" label).
            val h12 = ((degrees / (360 / hourCount)).roundToInt()) % hourCount
            // During PM on a 12-hour dial the pick stays in the afternoon: 6 becomes 18.
            val hour = if (!currentTime.isAm && !is24HourMode) h12 + 12 else h12
            Timepoint(hour, currentTime.minute, currentTime.second)
        } else {
            // Snaps to five minutes: 180 degrees gives 6 × 5 = 30, and 357 degrees wraps to 0.
            val minute = ((degrees / 30).roundToInt() * 5) % 60
            Timepoint(currentTime.hour, minute, currentTime.second)
        }
        // A refused candidate ends the whole pick, so lifting on a refused hour does not move on
        // to the minutes either.
        if (::controller.isInitialized && controller.isOutOfRange(currentItemShowing, candidate)) return
        // An unchanged time is not selected again, so dragging within one label gives no repeated
        // tick or callback.
        if (candidate != currentTime) select(candidate)
        if (finished && currentItemShowing == HOUR_INDEX) setCurrentItemShowing(MINUTE_INDEX)
    }

    private fun select(time: Timepoint) {
        setTime(time)
        if (::controller.isInitialized && controller.vibrate) {
            performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
        onValueSelectedListener?.onValueSelected(time)
    }

    companion object {
        const val HOUR_INDEX = 0
        const val MINUTE_INDEX = 1
        const val SECOND_INDEX = 2
    }
}
