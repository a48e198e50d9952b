package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.listeners.AppUtils
import com.ixsator.rewards.R

/**
 * Dialog fragment showing [message] in the app's success message box (the same dialog
 * AppUtils.showMessageDialog builds), closed by its icon.
 */
class MessageDialogFactory() : DialogFragment() {

    /** The message travels in the arguments, so a dialog re-created by its fragment manager keeps it. */
    constructor(message: String) : this() {
        arguments = Bundle().apply { putString("message", message) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppUtils.showMessageDialog(R.layout.success_fail_message_box, requireContext(), requireArguments().getString("message").orEmpty(), "success")
}
