/*
 * Shows a popup dialog built from a PopupResultX. create packs the popup's fields into the
 * arguments bundle, and onViewCreated reads them back by the same keys, so a key renamed in one
 * place must be renamed in the other. onCreateView inflates the layout through data binding,
 * onResume stretches the window to full width, and onDetach stores the current date-time in
 * AppPreferences.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBarBinding
import com.ixsator.rewards.R
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.PopupResultX
import org.koin.android.ext.android.inject

class TextPopupFragment : DialogFragment() {
    /**
     * Resolved through Koin on first use, not at construction.
     */
    private val tracker :AppPreferences by inject()

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun create(
            data: PopupResultX
        ): TextPopupFragment {
            // Arguments travel in a Bundle so they survive the system recreating the fragment
            // through its no-argument constructor.
            val mf = TextPopupFragment()
            val bundle = Bundle()
            bundle.putString("title", data.title)
            bundle.putString("description", data.description)
            bundle.putString("lebel", data.label)
            bundle.putString("LinkUrl", data.LinkUrl)
            // The CTA text goes under the same key that onViewCreated reads back into ctaText.
            bundle.putString("", data.CTAText)
            mf.arguments = bundle
            return mf
        }
    }

    private lateinit var binding : TitleBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board_popup_text, container, false)
        return binding.root
    }

    /**
     * Runs when the fragment leaves its host, whether it was dismissed through the close view or
     * torn down with the activity, and records that moment.
     */
    override fun onDetach() {
        super.onDetach()

        //save current date for popup fragment
        tracker.setDashboardPopupDate(AppUtils.getCurrentDateTime())
    }


    /**
     * Reapplied on every resume: the width matches the parent and the height wraps the content.
     */
    override fun onResume() {
        super.onResume()
        val windows =  dialog?.window
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windows?.attributes = params as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keys must match the ones written in create.
        val title = arguments?.getString("title")
        val message = arguments?.getString("description")
        val linkUrl = arguments?.getString("LinkUrl")
        val label = arguments?.getString("lebel")
        val ctaText = arguments?.getString("")


        // The dialog cannot be dismissed with back or an outside touch, so the layout's close
        // view is its way out.
        dialog?.setCancelable(false)
        view.findViewById<View>(R.id.close_text).setOnClickListener { dismiss() }
    }


}
