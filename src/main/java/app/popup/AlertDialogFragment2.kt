/*
 * Shows a dialog with a transparent window background, an optional footer title, a message row and
 * a second row, all read from the arguments that newInstance stores. The same class also serves as
 * a two-row camera and gallery chooser when it is built with picker callbacks. onViewCreated first
 * wires the default listeners from the arguments. If pickerCallbacks is non-null, it then replaces
 * the row texts and listeners, so the picker form takes priority over any message. Closing by any
 * route runs super.onDismiss before the optional onDismiss lambda.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TextTripleBinding
import app.listeners.AppUtils
import app.listeners2.ActionClickListener

class AlertDialogFragment2() : DialogFragment() {

    /**
     * Set in onCreateView, and every later read is null-safe, so onViewCreated does nothing if no
     * view was inflated.
     */
    private var binding: TextTripleBinding? = null

    /** Set when the dialog serves as the camera/gallery picker of a screen that attaches a picture. */
    var pickerCallbacks: DocumentPickerCallbacks? = null

    /** Run when the dialog closes (AddDocumentFragment hides the keyboard with it). */
    var onDismiss: (() -> Unit)? = null

    /** The picker form: the two rows offer the camera and the gallery of [pickerCallbacks]. */
    constructor(pickerCallbacks: DocumentPickerCallbacks) : this() {
        this.pickerCallbacks = pickerCallbacks
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object Factory {
        /**
         * Lives on the companion object, so every instance shares one value, and it is not stored
         * in the arguments Bundle.
         */
        var onOkCallback: (() -> Unit)? = null

        /**
         * Each value is stored in arguments under a fixed key, and onViewCreated reads "msg" and
         * "title" back by the same keys.
         */
        fun newInstance(msg: String, title: String?, leftAlignment: Boolean): AlertDialogFragment2 {
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putString("title", title)
            bundle.putBoolean("left alignment", leftAlignment)
            val fragment = AlertDialogFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a transparent window background only the inflated layout is drawn, not the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = TextTripleBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        binding?.let { binding ->

            if (AppUtils.isNotEmpty(title)) {
                binding.footerView.text = title
                binding.footerView.visibility = View.VISIBLE
            }

            val messageString = arguments?.getString("msg")
            val sp = binding.subtitleView
            sp.text = messageString

            binding.titleView.setOnClickListener (DialogClickListener(this, 1))

            sp.setOnClickListener (ActionClickListener(8, this, messageString))

            // Runs after the default listeners are set, and setting a listener replaces the
            // earlier one, so in picker form each row first dismisses the dialog and then asks for
            // the matching permission.
            pickerCallbacks?.let { callbacks ->
                binding.titleView.text = "Camera"
                binding.subtitleView.text = "Gallery"
                binding.titleView.setOnClickListener {
                    dismiss()
                    callbacks.requestCameraPermission()
                }
                sp.setOnClickListener {
                    dismiss()
                    callbacks.requestGalleryPermission()
                }
            }
        }
    }

    /** Closes the dialog (callers from the OK callback use this name). */
    fun dismissDialog() {
        dismiss()
    }
}
