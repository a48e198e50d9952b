/*
 * Shows a popup built from a PopupResultX. newInstance copies the model's fields into the argument
 * Bundle, and onCreateView inflates the layout. onViewCreated then reads the fields back, sets or
 * hides the CTA text, starts the image load and wires the close handlers. The Bundle keys written
 * in newInstance must match the keys read in onViewCreated exactly. onResume stretches the window
 * to full width each time the dialog resumes. onDetach stores the current date-time through
 * AppPreferences as the dashboard popup date.
 */
package app.popup

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.LoaderBinding2
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PopupResultX
import org.koin.android.ext.android.inject

class ExchangeOfferDialog : DialogFragment() {

    var title: String? = null
    var linkUrl: String? = null
    var label: String? = null
    private var mediaUrl: String? = null
    private var ctaText: String? = null
    private var binding: LoaderBinding2? = null
    /**
     * Koin resolves this lazily, so it is looked up on first access, which in this class is
     * onDetach.
     */
    val service: AppPreferences by inject()


    companion object Factory {
        // A null modal still yields a dialog. Every argument is then null, so the CTA view is
        // hidden when the dialog is shown.
        fun newInstance(modal: PopupResultX?): ExchangeOfferDialog {
            val fragment = ExchangeOfferDialog()
            val args = Bundle()
            args.putString("title", modal?.title)
            args.putString("description", modal?.description)
            args.putString("lebel", modal?.label)
            args.putString("LinkUrl", modal?.LinkUrl)
            args.putString("imageMedia", modal?.media)
            args.putString("", modal?.CTAText)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility", "MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exchange_ofeer_dialog, container, false
        )
        return binding?.root
    }


    @SuppressLint("SetTextI18n") override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            it.getString("description")
            linkUrl = it.getString("LinkUrl")
            label = it.getString("lebel")
            mediaUrl = it.getString("imageMedia")
            ctaText = it.getString("")
        }
        binding?.let { binding ->
            binding.messageView.apply {
                // Empty or missing CTA text hides the view rather than showing a blank label, and
                // the click handler below repeats the same check.
                if (ctaText.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = ctaText
                }
            }

            try {
                // ImageLoadListener hides the progress bar whether the load succeeds or fails.
                Glide.with(view.context).load(mediaUrl).listener(ImageLoadListener(binding))
                    .into(binding.imageView)
            } catch (_: Exception) {
            }

            binding.iconView.setOnClickListener {
                // The isShowing check skips dismissal when the dialog is absent or already hidden.
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
            binding.messageView.setOnClickListener {
                // Without CTA text, the tap does nothing, matching the hidden view.
                if (ctaText.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
        }

    }

    override fun onDetach() {
        super.onDetach()
        // This runs on every detach, so the date is stored however the popup was closed: by the
        // icon, by the CTA or otherwise.
        service.setDashboardPopupDate(AppUtils.getCurrentDateTime())
    }

    override fun onResume() {
        super.onResume()
        // The size is set in onResume, when the dialog window exists. The attributes are then
        // written back so the window applies MATCH_PARENT width and WRAP_CONTENT height.
        val params = this.dialog?.window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    // Hides the progress indicator once the image has loaded or failed to load
    class ImageLoadListener(private val binding: LoaderBinding2) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            binding.progressBar?.visibility = View.GONE
            // Returning false lets Glide carry on with its normal handling of the target after the
            // progress bar is hidden.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            binding.progressBar?.visibility = View.GONE
            // Returning false leaves Glide to set the loaded drawable on the image view itself.
            return false
        }
    }


}
