/*
 * Confirms an appointment cancellation. Once the view exists it takes the appointment and list
 * position from the fragment arguments, then hands the yes click to the shared dispatcher together
 * with this fragment.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.SummaryBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AppointmentModel

/**
 * Two-button dialog: "no" (titleView, btnNo) dismisses; "yes" (subtitleView, btnYes) goes on to
 * the cancel reasons (ClickDispatcher2 kind 20) for the appointment and position kept here.
 */
class AppointmentCancelFragment : DialogFragment() {
    private var binding: SummaryBinding? = null
    var appointment: AppointmentModel? = null
    var position = DEFAULT_VALUE
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = SummaryBinding.inflate(inflater, container, false)
        return binding!!.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values from the arguments override whatever the caller set on these public fields; with
        // no "appointmentDetails" entry, appointment keeps its earlier value.
        arguments?.getParcelable<AppointmentModel?>("appointmentDetails")?.let {
            appointment = it
        }
        // Bundle.getInt returns 0 for a missing "pos" key, so position then becomes DEFAULT_VALUE;
        // only a null arguments bundle leaves it untouched.
        arguments?.getInt("pos")?.let {
            position = it
        }

        binding?.subtitleView?.setOnClickListener(app.listeners2.ClickDispatcher2(20, this))

        binding?.titleView?.setOnClickListener {
            dialog?.dismiss()
        }

    }
}
