/*
 * A dialog for choosing a date and time window. onViewCreated settles the start and end times from
 * the saved texts, the preset time or the current time, then derives the end date and binds a
 * radial dial. The dial edits one side at a time, as chosen by editingStart. Date taps open a date
 * picker, time taps switch the dial, and every change refreshes the texts. ClickDispatcher3 does
 * the checking on the update button. The updated flag decides whether a dismissal also reports
 * onDialogClosed.
 */
package com.ixsator.rewards.views

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.listeners.AppUtils
import app.listeners2.ClickDispatcher3
import app.databinding.UpdateTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a parking (or service) slot: a start and an end date with a start and an end time. The
 * dates open a calendar, the times are set on the [RadialPickerLayout]; the update button
 * (ClickDispatcher3 case 26) checks that the end is after the start and hands the chosen window to
 * [listener] through [ParkingTimeListener.onTimeSelected] and
 * [ParkingTimeListener.onRangeChanged].
 */
class ParkingTimeDialog() : DialogFragment() {

    /** Receives the window chosen in the dialog. */
    interface ParkingTimeListener {
        /**
         * @param date start date, "dd MMM,yyyy EEE"
         * @param EndDate end date, "dd MMM,yyyy EEE"
         * @param startTime start time, "hh:mm aa"
         * @param closedTime end time, "hh:mm aa"
         * @param amPm the year of the start date (the callers put it between date and time)
         */
        fun onTimeSelected(date: String, EndDate: String, startTime: String, closedTime: String, amPm: String?)

        /** The chosen slot index and dates, after [onTimeSelected]. */
        fun onRangeChanged(range: Int, startDate: Date?, endDate: Date?)

        /** The dialog went away without an update. */
        fun onDialogClosed()
    }

    enum class Version { VERSION_1, VERSION_2 }

    /** Opens the dialog for [listener] with the last times it chose ("hh:mm aa"). */
    constructor(context: Context, startTime: String?, closedTime: String?, listener: ParkingTimeListener) : this() {
        this.hostContext = context
        this.startTime = startTime
        this.closedTime = closedTime
        this.listener = listener
    }

    /**
     * Used only by show, to find the activity.
     */
    private var hostContext: Context? = null

    var listener: ParkingTimeListener? = null

    /** Same as [listener]. */
    var onTimeSetListener: ParkingTimeListener?
        get() = listener
        set(value) {
            listener = value
        }

    var binding: UpdateTimeLayoutBinding? = null

    /**
     * Used when the start text is missing or cannot be parsed, before falling back to the current
     * time.
     */
    var initialTime: Timepoint? = null
    var is24HourMode: Boolean = false
    var isThemeDark: Boolean = false
    var isAutoDismiss: Boolean = false
    /**
     * When set, pausing the host dismisses the dialog.
     */
    var dismissOnPause: Boolean = false
    var vibrate: Boolean = true
    var enableSeconds: Boolean = false
    var enableMinutes: Boolean = true
    var version: Version = Version.VERSION_2
    var selectedDate: Date? = null
    var selectedIndex: Int = -1
    var startDate: Date? = null
    var endDate: Date? = null

    /** Last chosen start time text ("hh:mm aa"), shown again when the dialog reopens. */
    @get:JvmName("getStartTimeText")
    @set:JvmName("setStartTimeText")
    var startTime: String? = null
    var closedTime: String? = null

    var notificationRequestCode: Int = -1
        private set

    /**
     * Placeholders; onViewCreated replaces both before the dial is initialised.
     */
    private var start: Timepoint = Timepoint(0)
    private var end: Timepoint = Timepoint(2)

    /** true while the dial edits the start time, false for the end time. */
    private var editingStart = true
    /**
     * Set by UpdateClick around the update check. onDismiss reports a plain close only while it is
     * false.
     */
    private var updated = false

    /** The year of the start date, put by the listeners between the date and the time. */
    val selectedOption: String?
        get() = SimpleDateFormat("yyyy", Locale.getDefault()).format(startDate ?: Date())

    /** The slot index handed back with the range. */
    val selectedRange: Int
        get() = selectedIndex

    /**
     * The startTime property's accessors carry other JVM names because its getter would clash with
     * this method, which has the same name and no arguments.
     */
    fun getStartTime(): Timepoint = start

    fun getEndTime(): Timepoint = end

    fun setNotificationRequestCode(code: Int) {
        notificationRequestCode = code
    }

    fun setSelectedDateRange(startDate: Date?, endDate: Date?, startTime: String?, endTime: String?) {
        this.startDate = startDate
        this.endDate = endDate
        this.startTime = startTime
        this.closedTime = endTime
    }

    /** Shows the dialog on the activity given to the context constructor. */
    fun show() {
        // Returns without showing anything when neither context is a FragmentActivity.
        val activity = (hostContext ?: context) as? FragmentActivity ?: return
        AppUtils.showDialogSafely(activity.supportFragmentManager, this, "dialog")
    }

    /**
     * A time is out of range when the date being edited is today and the time (down to the
     * [index] unit: 0 hour, 1 minute, 2 second) is already past.
     */
    fun isOutOfRange(index: Int, time: Timepoint): Boolean {
        // A missing date counts as today.
        val date = (if (editingStart) startDate else endDate) ?: Date()
        // Days other than today never restrict the time.
        if (!isToday(date)) return false
        val now = Calendar.getInstance()
        val current = when (index) {
            0 -> Timepoint(now[Calendar.HOUR_OF_DAY], 0, 0)
            1 -> Timepoint(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], 0)
            else -> Timepoint(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], now[Calendar.SECOND])
        }
        val candidate = when (index) {
            0 -> Timepoint(time.hour, 0, 0)
            1 -> Timepoint(time.hour, time.minute, 0)
            else -> time
        }
        // Example at 14:35 today: with index 1, a candidate of 14:20 is out of range. With index
        // 0, the same candidate becomes 14:00, which equals the current 14:00, so it is allowed.
        return candidate < current
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = UpdateTimeLayoutBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val now = Calendar.getInstance()
        if (startDate == null) startDate = now.time
        // Priority order: the saved start text, then the preset time, then the current time.
        start = parseTime(startTime) ?: initialTime ?: Timepoint(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        // Without saved text, the end is two hours after the start, for example 10:30 to 12:30.
        end = parseTime(closedTime) ?: Timepoint(start.hour + 2, start.minute, start.second)
        // This must come after the two time lines, because endDateFor compares the end time with
        // the start time.
        if (endDate == null) endDate = endDateFor(startDate!!)

        b.pickerLayout.initialize(this, start, is24HourMode)
        // Dial changes go to whichever side is being edited.
        b.pickerLayout.onValueSelectedListener = RadialPickerLayout.OnValueSelectedListener { time ->
            if (editingStart) start = time else end = time
            refreshTexts()
        }
        // Tapping footerText picks the start date and tapping minute picks the end date. Tapping
        // submit switches the dial to the start time and tapping hour switches it to the end time.
        b.footerText.setOnClickListener { pickDate(true) }
        b.minute.setOnClickListener { pickDate(false) }
        b.submit.setOnClickListener { editTime(true) }
        b.hour.setOnClickListener { editTime(false) }
        b.btnUpdate.setOnClickListener(UpdateClick(this))
        refreshTexts()
    }

    /** Runs the update check (ClickDispatcher3 case 26) and remembers that it was done. */
    private class UpdateClick(private val dialog: ParkingTimeDialog) : View.OnClickListener {
        private val delegate = ClickDispatcher3(26, dialog)
        override fun onClick(v: View?) {
            // Set first: a valid update dismisses the dialog inside the delegate.
            dialog.updated = true
            delegate.onClick(v)
            // If the dialog is still showing, the check refused the window. The flag is then
            // cleared, so a later dismissal still reports a plain close.
            if (dialog.dialog?.isShowing == true) dialog.updated = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing with state loss allowed avoids the exception that a plain dismiss can throw
        // after the state has been saved.
        if (dismissOnPause) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!updated) listener?.onDialogClosed()
    }

    /**
     * Loads the chosen side's time into the dial and starts it on the hour item.
     */
    private fun editTime(isStart: Boolean) {
        editingStart = isStart
        binding?.pickerLayout?.setTime(if (isStart) start else end)
        binding?.pickerLayout?.setCurrentItemShowing(RadialPickerLayout.HOUR_INDEX)
        refreshTexts()
    }

    private fun pickDate(isStart: Boolean) {
        val cal = Calendar.getInstance()
        cal.time = (if (isStart) startDate else endDate) ?: Date()
        val picker = DatePickerDialog(requireContext(), { _, y, m, d ->
            val chosen = Calendar.getInstance()
            // Only the date changes; the time of day stays that of the moment of picking.
            chosen.set(y, m, d)
            if (isStart) {
                startDate = chosen.time
                // If the new start date is later than the end date, the end moves to the start
                // date. It moves to the day after instead when the end time is earlier than the
                // start time.
                if (endDate == null || endDate!!.before(startDate)) endDate = endDateFor(startDate!!)
            } else {
                endDate = chosen.time
            }
            // Switches the dial to the side whose date was just picked.
            editTime(isStart)
        }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
        // The start date can be no earlier than today, and the end date no earlier than the start
        // date.
        picker.datePicker.minDate = if (isStart) System.currentTimeMillis() - 1000 else (startDate ?: Date()).time
        picker.show()
    }

    /** The end's date for a window starting on [startDate]: the next day when the end time is before the start time (past midnight). */
    private fun endDateFor(startDate: Date): Date =
        if (end < start) Date(startDate.time + 24 * 60 * 60 * 1000L) else startDate

    private fun refreshTexts() {
        val b = binding ?: return
        val dateFormat = SimpleDateFormat("dd MMM,yyyy EEE", Locale.getDefault())
        b.footerText.text = dateFormat.format(startDate ?: Date())
        b.minute.text = dateFormat.format(endDate ?: startDate ?: Date())
        b.submit.text = formatTime(start)
        b.hour.text = formatTime(end)
        // In 12-hour mode, hour 0 shows as 12, hour 13 as 01, and hour 12 stays 12.
        b.hourText.text = String.format("%02d", (if (editingStart) start else end).hour.let { if (is24HourMode) it else (if (it % 12 == 0) 12 else it % 12) })
        b.minText.text = String.format("%02d", (if (editingStart) start else end).minute)
        // Both the AM and PM views follow the side being edited.
        b.am.isSelected = (if (editingStart) start else end).isAm
        b.pm.isSelected = !(if (editingStart) start else end).isAm
        // Highlights the time text of the side being edited.
        b.submit.isSelected = editingStart
        b.hour.isSelected = !editingStart
    }

    private fun formatTime(time: Timepoint): String {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = time.hour
        cal[Calendar.MINUTE] = time.minute
        // Produces texts such as 02:30 pm.
        return SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(cal.time).lowercase(Locale.getDefault())
    }

    /**
     * Returns null for blank or unparseable text. In a locale with English AM/PM markers, 09:15 PM
     * becomes 21:15.
     */
    private fun parseTime(text: String?): Timepoint? {
        if (text.isNullOrBlank()) return null
        return try {
            val cal = Calendar.getInstance()
            cal.time = SimpleDateFormat("hh:mm aa", Locale.getDefault()).parse(text.trim()) ?: return null
            Timepoint(cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE])
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Compares year and day of year in the default time zone.
     */
    private fun isToday(date: Date): Boolean {
        val a = Calendar.getInstance()
        val b = Calendar.getInstance().apply { time = date }
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }

    companion object {
        /** A dialog for [listener] opening at [hour]:[minute]. */
        @JvmStatic
        fun newInstance(listener: ParkingTimeListener?, hour: Int, minute: Int, is24HourMode: Boolean): ParkingTimeDialog =
            ParkingTimeDialog().apply {
                this.listener = listener
                // The preset time becomes the start unless a start text is set before the view is
                // created.
                this.initialTime = Timepoint(hour, minute, 0)
                this.is24HourMode = is24HourMode
            }
    }
}
