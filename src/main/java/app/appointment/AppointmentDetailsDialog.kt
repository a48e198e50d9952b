/*
 * Shows a spinner of cancel reasons. The reasons come from the hosting ServiceHistoryActivity's
 * view model, and the appointment and its position come from the arguments. Submit hands all three
 * back to that activity and closes the dialog.
 */
package app.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import adapter.ReasonSpinnerAdapter
import app.databinding.ButtonSpinnerHolder
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.CancelReasonModel

/**
 * Cancel dialog of one booked appointment in the service history: lists the cancel reasons the
 * history screen loaded and, on submit, cancels the appointment (arguments "appointmentModel" and
 * "appointmentPos") for the picked reason through the screen.
 */
class AppointmentDetailsDialog : DialogFragment() {
    var binding: ButtonSpinnerHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature must be removed before content is set, so this runs in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dailog_mos_cancel_reason, container, false)
        binding = ButtonSpinnerHolder.bind(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so the full width is set here.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException under any other host activity.
        val host = activity as ServiceHistoryActivity
        // The reasons are read once; if none have loaded, the spinner stays empty.
        val reasons: List<CancelReasonModel> = host.viewModel.cancelReasonsLiveData.value ?: emptyList()
        val appointment = arguments?.getParcelable<AppointmentModel>("appointmentModel")
        val position = arguments?.getInt("appointmentPos") ?: 0
        binding?.apply {
            spinner.adapter = ReasonSpinnerAdapter(view.context, reasons.map { it.REASON_DESC.toString() })
            btnSubmit.setOnClickListener {
                val index = spinner.selectedItemPosition
                // On an empty spinner selectedItemPosition is -1, which this bounds check rejects.
                if (appointment != null && index in reasons.indices) {
                    host.cancelAppointmentListener(appointment, reasons[index], position)
                }
                // The dialog closes even when nothing was cancelled.
                dismiss()
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }
}
