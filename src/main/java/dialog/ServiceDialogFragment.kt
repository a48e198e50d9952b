/*
 * Shows a retry/cancel dialog over a transparent window and reads its type from the arguments. On
 * retry it closes itself, then passes that type to whichever listener it can reach.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixsator.rewards.R

/**
 * The "no internet" dialog of the service screens (custom_alert_dialog): "Retry" hands the
 * dialog's type (argument "type", e.g. "service_history") back to [listener] so the screen loads
 * again; "Cancel" just closes it.
 */
class ServiceDialogFragment() : DialogFragment() {

    /** Gets the type of the dialog whose retry was tapped. */
    interface RefreshListener {
        fun onDialogResult(type: String?)
    }

    var listener: RefreshListener? = null

    /**
     * A fragment the system recreates comes back through the no-argument constructor, so a
     * listener set here is gone afterwards. The retry handler then falls back to the activity, if
     * it implements RefreshListener.
     */
    constructor(listener: RefreshListener) : this() {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.custom_alert_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false, back presses and outside taps do not close the dialog, so it
        // closes only through its two buttons.
        isCancelable = false
        val type = arguments?.getString("type")
        view.findViewById<TextView>(R.id.textview_text)?.text = getString(R.string.no_internet)
        view.findViewById<View>(R.id.btnRetry)?.setOnClickListener {
            // The dialog is dismissed before the callback runs. When neither a listener nor a
            // matching activity exists, retry only closes it.
            dismiss()
            (listener ?: activity as? RefreshListener)?.onDialogResult(type)
        }
        view.findViewById<View>(R.id.btnCancel)?.setOnClickListener { dismiss() }
    }
}
