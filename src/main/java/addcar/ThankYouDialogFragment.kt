/*
 * Shows a confirmation dialog, opened by the OTP sheet after a correct code, that spans the screen
 * width on a transparent window and closes through its close text.
 */
package addcar

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogHeaderBase

class ThankYouDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: DialogHeaderBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogHeaderBase.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Clearing the window background lets the layout draw its own shape, and the width is
        // stretched while the height follows the content; this runs in onStart, when the dialog
        // window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside do not close the dialog, so dismissal comes from textClose or the back key.
        dialog?.setCanceledOnTouchOutside(false)
        binding?.textClose?.setOnClickListener { dismiss() }
    }
}
