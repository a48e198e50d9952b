/*
 * Shows one banner image. onCreateView reads the image address from the arguments that newInstance
 * builds and stores the inflated binding in a field. onViewCreated then uses that binding to show
 * a progress bar and load the image with Glide. ImageLoadCallback hides the bar again on success
 * or failure.
 */
package app.parking

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ProgressImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixsator.rewards.R

class BannerParkingFragment : Fragment() {
    private var bannerUrl: String? = null
    private var bannerBinding: ProgressImageBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key must match the one written by newInstance. If arguments are missing or lack the
        // key, bannerUrl is null and Glide is given a null model.
        bannerUrl = arguments?.getString("BannnerHomeUrlKey")
        val clickUrl = arguments?.getString("BannnerHomeLinkUrl")
        val imageLable = arguments?.getString("BannnerHomeLebelKey")
        val inflater = LayoutInflater.from(context)
        val binding = ProgressImageBinding.inflate(inflater, container, false)
        binding.setMessage(bannerUrl)
        bannerBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when onCreateView has stored a binding. The progress bar stays visible until
        // the listener below hides it.
        bannerBinding?.let { binding ->
            binding.progressBar.visibility = View.VISIBLE
            try{
                Glide.with(view.context)
                    .load(bannerUrl)
                    .placeholder(R.drawable.no_image_found)
                    .listener(ImageLoadCallback(binding))
                    .into(binding.imageView)
            }catch (e:Exception){

            }

        }
    }
    // Hides the progress indicator once loading ends, whether it succeeded or not.
    private class ImageLoadCallback(
        private val binding: ProgressImageBinding
    ) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            binding.progressBar?.visibility = View.GONE
            // Returning false lets Glide go on to put the drawable into imageView.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            binding.progressBar?.visibility = View.GONE
            // Returning true tells Glide the failure is handled, so the target's own failure
            // handling is not run.
            return true
        }
    }
    companion object{
        const val DEFAULT_FLAG=0

        /** A parking banner showing the image at [bannerUrl]. */
        fun newInstance(bannerUrl: String?): BannerParkingFragment = BannerParkingFragment().apply {
            // Only the image address is stored, so fragments made here read null for the link and
            // label keys in onCreateView.
            arguments = android.os.Bundle().apply {
                putString("BannnerHomeUrlKey", bannerUrl)
            }
        }

    }

}
