package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R

/**
 * Options of a tapped booking (fragment_booking_option): the first row (booking_layout) runs
 * [firstAction], the invoice download, the second (cancel_layout) runs [secondAction], the invoice
 * by e-mail; either closes the sheet first. Both default to doing nothing, so a sheet re-created
 * by its fragment manager only closes.
 */
class BookingOptionsDialog(
    private val firstAction: () -> Unit = {},
    private val secondAction: () -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_booking_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.booking_layout)?.setOnClickListener {
            dismiss()
            firstAction()
        }
        view.findViewById<View>(R.id.cancel_layout)?.setOnClickListener {
            dismiss()
            secondAction()
        }
    }
}
