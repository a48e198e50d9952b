/*
 * Presents a bottom sheet of six year labels and reports the tapped year through a callback.
 * onCreateView inflates the layout and resolves each required child by id into a
 * CalenderSheetBinding, throwing if any is missing. onViewCreated then wires one click handler per
 * label. Each handler passes its fixed year and an empty month to onDateSelected, if set, and
 * dismisses the sheet; the callback can be assigned directly or through setOnDateSelected before
 * the sheet is shown.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CalenderSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import androidx.viewbinding.ViewBindings

/**
 * CalendarBottomSheet displays a bottom sheet with selectable years.
 *
 * When a year is selected, it triggers the registered callback.
 * Uses view binding for accessing UI elements.
 */
class CalendarBottomSheet:BottomSheetDialogFragment() {
    /**
     * Receives the year string and a month, and every handler here passes an empty month. When it
     * is null, a tap only dismisses the sheet.
     */
    var onDateSelected: ((selectedYear: String, selectedMonth: String) -> Unit)? = null

    private var binding:CalenderSheetBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment attaches the returned view itself.
        val view=inflater.inflate(R.layout.fragment_calender_bottom_sheet, container,false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.label_select_Car
        // Lookups run in order and missingId is advanced before each one, so the exception names
        // the first absent view. For example, if tvYear2 is missing, tvYear0 and tvYear1 resolve
        // and the message names tvYear2.
        val labelSelectCar = ViewBindings.findChildViewById(view, R.id.label_select_Car) as TextView?
        if (labelSelectCar != null) {
            missingId = R.id.tvYear0
            val tvYear0 = ViewBindings.findChildViewById(view, R.id.tvYear0) as TextView?
            if (tvYear0 != null) {
                missingId = R.id.tvYear1
                val tvYear1 = ViewBindings.findChildViewById(view, R.id.tvYear1) as TextView?
                if (tvYear1 != null) {
                    missingId = R.id.tvYear2
                    val tvYear2 = ViewBindings.findChildViewById(view, R.id.tvYear2) as TextView?
                    if (tvYear2 != null) {
                        missingId = R.id.tvYear3
                        val tvYear3 = ViewBindings.findChildViewById(view, R.id.tvYear3) as TextView?
                        if (tvYear3 != null) {
                            missingId = R.id.tvYear4
                            val tvYear4 = ViewBindings.findChildViewById(view, R.id.tvYear4) as TextView?
                            if (tvYear4 != null) {
                                missingId = R.id.tvYear5
                                val tvYear5 = ViewBindings.findChildViewById(view, R.id.tvYear5) as TextView?
                                if (tvYear5 != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // makes this cast throw ClassCastException.
                                    val layout = view as ConstraintLayout
                                    binding= CalenderSheetBinding(
                                        layout,
                                        labelSelectCar,
                                        tvYear0,
                                        tvYear1,
                                        tvYear2,
                                        tvYear3,
                                        tvYear4,
                                        tvYear5
                                    )
                                    // This is the only successful return, and binding is set just
                                    // before it.
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView either sets binding or throws, so this block runs whenever the view exists.
        binding?.let {

            it.tvYear0.setOnClickListener {

                // The callback runs before dismiss, so the caller gets the year even though the
                // sheet then closes.
                onDateSelected?.invoke("2018","")
                dismiss()
            }
            it.tvYear1.setOnClickListener {

                onDateSelected?.invoke("2019","")
                dismiss()
            }
            it.tvYear2.setOnClickListener {

                onDateSelected?.invoke("2020","")
                dismiss()
            }
            it.tvYear3.setOnClickListener {

                onDateSelected?.invoke("2021","")
                dismiss()
            }
            it.tvYear4.setOnClickListener {
                onDateSelected?.invoke("2022","")
                dismiss()
            }
            it.tvYear5.setOnClickListener {

                onDateSelected?.invoke("2023","")
                dismiss()
            }
        }
    }

    /** Sets [onDateSelected] (JVM-renamed so it does not clash with the property's setter). */
    @JvmName("assignOnDateSelected")
    fun setOnDateSelected(callback: ((selectedYear: String, selectedMonth: String) -> Unit)?) {
        // Replaces any earlier callback; passing null turns reporting off.
        onDateSelected = callback
    }

    companion object {
        /** Default value read by the click dispatchers when they open this sheet. */
        const val DEFAULT_VALUE = 0
    }
}
