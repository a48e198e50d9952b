/*
 * Shows a confirm dialog whose title, positive text and optional negative text travel in the
 * fragment arguments under "title", "p" and "n". newInstance fills those arguments, onCreateView
 * inflates the layout on a transparent window, and onViewCreated copies the texts into the views
 * and wires the clicks. Both buttons dismiss the dialog, and only the positive one then calls
 * onPositive, which the caller sets on the instance.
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

class AlertDialogFragment : DialogFragment() {
    /**
     * Not part of the arguments, so the caller assigns it after newInstance; while it is null the
     * positive button only closes the dialog.
     */
    var onPositive: (() -> Unit)? = null
    private var binding: SummaryBinding? = null

    companion object AlertDialogFragmentFactory {

        const val DEFAULT_VALUE = 0

        fun newInstance(title: String?, positiveText: String, negativeText: String?): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("p", positiveText)
                putString("n", negativeText)
            }
            fragment.arguments = bundle
            return fragment
    }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = SummaryBinding.inflate(inflater, container, false)
        return binding?.root!!
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val title = arguments?.getString("title")
            it.valueView.text = title

            val p = arguments?.getString("p")
            it.subtitleView.text = p

            // A null negative text hides titleView, so the dialog then offers only the positive
            // button.
            arguments?.getString("n")?.let { n ->
                it.titleView.text = n
            } ?: run {
                it.titleView.visibility = View.GONE
            }

            it.subtitleView.setOnClickListener {
                // The dialog is dismissed before onPositive runs.
                dialog?.dismiss()
                onPositive?.invoke()
            }

            it.titleView.setOnClickListener {
                dialog?.dismiss()
            }

        }
    }
}
