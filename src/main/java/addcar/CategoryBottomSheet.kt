/*
 * A bottom sheet of five radio options for picking an issue category, reporting the choice through
 * the CategorySelectionHandler it is given. On opening, the button whose text equals selectedIssue
 * is checked. After that, taps are tracked by view id in the activity-scoped BookingViewModel's
 * selectedSlot, so the last pick outlives the sheet and survives reopening. The two are kept
 * apart: a button checked from selectedIssue is still treated as unselected when selectedSlot
 * holds a different id.
 */
package addcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.databinding.RadioOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.HelpFragment.CategorySelectionHandler
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Options toggle: tapping the selected option again clears it and reports "" to onSelected; every
 * tap also dismisses the sheet.
 */
class CategoryBottomSheet(private val selectedIssue: String, private val onSelected: CategorySelectionHandler?) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; getBinding or onViewCreated called earlier throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RadioOptionsBinding
    /**
     * Resolves BookingViewModel from the hosting activity only on the first getViewModel call,
     * which is the first tap.
     */
    private val viewModel = lazy(
        CategoryViewModelLazyProvider(
            this,
            CategoryActivityProvider(this)
        )
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RadioOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every child of optionGroup is cast to RadioButton, so the group must hold nothing but
        // radio buttons.
        for (i in (0 until binding.optionGroup.childCount)) {
            val view = binding.optionGroup.getChildAt(i) as RadioButton
            // The comparison is exact and case-sensitive against the displayed text, so
            // selectedIssue must match a label character for character.
            if (view.text == selectedIssue) {
                view.isChecked=true

            }
        }

        // The five buttons wired here must be the ones carrying the damage, experience,
        // cancellation, other and denial ids that onClick handles.
        binding.radioOption3.setOnClickListener(this)
        binding.radioOption1.setOnClickListener(this)
        binding.radioOption2.setOnClickListener(this)
        binding.radioOption4.setOnClickListener(this)
        binding.radioOption5.setOnClickListener(this)
    }

    /**
     * By the time onClick runs, the RadioButton has already checked itself, so each branch sets
     * isChecked explicitly. Example: pick damage and its id is stored and its text reported;
     * reopen the sheet and tap damage again, and the stored id matches, so selectedSlot is
     * cleared, the button is unchecked and an empty string is reported.
     */
    override fun onClick(v: View?) {
        val radio = v as RadioButton
        val selected = radio.isChecked
        when (v.id) {
            R.id.damage -> {
                if (getViewModel().selectedSlot != v.id) {
                    radio.isChecked = true
                    onSelected?.invoke(radio.text.toString())
                    getViewModel().selectedSlot = v.id
                } else {
                    getViewModel().selectedSlot = null
                    radio.isChecked = false
                    onSelected?.invoke("")
                }
                // dismiss() returns Unit, so this return ends onClick and the later when blocks
                // are skipped.
                return dismiss()
            }
        }
        when (v.id) {
            R.id.experience -> {
                if (getViewModel().selectedSlot != v.id) {
                    radio.isChecked = true
                    onSelected?.invoke(radio.text.toString())
                    getViewModel().selectedSlot = v.id
                } else {
                    getViewModel().selectedSlot = null
                    radio.isChecked = false
                    onSelected?.invoke("")
                }
                return dismiss()
            }
        }
        when (v.id) {
            R.id.cancellation -> {
                if (getViewModel().selectedSlot != v.id) {
                    radio.isChecked = true
                    onSelected?.invoke(radio.text.toString())
                    getViewModel().selectedSlot = v.id
                } else {
                    getViewModel().selectedSlot = null
                    radio.isChecked = false
                    onSelected?.invoke("")
                }
                return dismiss()
            }
        }
        when (v.id) {
            R.id.other -> {
                if (getViewModel().selectedSlot != v.id) {
                    radio.isChecked = true
                    onSelected?.invoke(radio.text.toString())
                    getViewModel().selectedSlot = v.id
                } else {
                    getViewModel().selectedSlot = null
                    radio.isChecked = false
                    onSelected?.invoke("")
                }
                return dismiss()
            }
        }
        when (v.id) {
            R.id.denial -> {
                if (getViewModel().selectedSlot != v.id) {
                    radio.isChecked = true
                    onSelected?.invoke(radio.text.toString())
                    getViewModel().selectedSlot = v.id
                } else {
                    getViewModel().selectedSlot = null
                    radio.isChecked = false
                    onSelected?.invoke("")
                }
                return dismiss()
            }
        }
        // Reached only for ids outside the five handled options; the sheet is still dismissed.
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    fun getBinding(): RadioOptionsBinding {
        return binding
    }

    /**
     * The lazy yields Any, hence the cast. The first call needs the fragment attached, because the
     * owner provider reads its activity.
     */
    fun getViewModel(): BookingViewModel {
        return viewModel.value as BookingViewModel
    }
}
