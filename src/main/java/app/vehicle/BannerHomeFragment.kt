/*
 * Shows one banner image and sends taps to either an in-app screen or an external browser. On view
 * creation it reads the banner's address, label, link and title from the fragment arguments and
 * builds the link with the signed-in user's SVOC id appended. After the view is created, Glide
 * loads the image while a progress bar is shown, and a listener hides the bar when loading ends. A
 * tap checks the "BannnerHomeDressURL" argument through dateComparison and then the AppUtils
 * availability check before it navigates to the insurance screen or opens the link.
 */
package app.vehicle

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ProgressDialogBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import com.bumptech.glide.Glide
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class BannerHomeFragment : Fragment()
{
    companion object
    {
        const val INITIAL = 0

        /**
         * A banner showing the app's drawable [imageRes] (as an android.resource address, which
         * Glide loads like any image address); it has no link.
         */
        fun newInstance(imageRes: Int): BannerHomeFragment = BannerHomeFragment().apply {
            arguments = Bundle().apply {
                putString("BannnerHomeUrlKey", "android.resource://com.ixsator.rewards/$imageRes")
            }
        }
    }
    
    private var bannerUrl : String? = null
    private var bannerLabel : String? = null
    private var bannerTitle : String? = null
    private var bannerLink : String? = null
    
    private val viewModel : InsuranceViewModel by sharedViewModel()
    
    private var binding : ProgressDialogBinding? = null
    private val loginRepo : AppPreferences by inject()
    private val appLazy : CRMApplication by lazy { context?.applicationContext as CRMApplication }
    
    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View?
    {
        bannerUrl = arguments?.getString("BannnerHomeUrlKey")
        bannerLabel = arguments?.getString("BannnerHomeLebelKey")
        // The link is rebuilt each time the view is created and carries the login model's SVOC_ID
        // as a query parameter.
        bannerLink =
            arguments?.getString("BannnerHomeLinkUrl") + "?&SVOC=" + loginRepo.loginModel?.SVOC_ID
        bannerTitle = arguments?.getString("BannnerHomeTitle")
        
        val binder =
            ProgressDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // The image address is also passed to the binding's message variable.
        binder.setMessage(bannerUrl)
        binding = binder
        return binder.root
    }
    
    override fun onViewCreated(view : View, savedInstanceState : Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The method stops here if onCreateView did not store a binding.
        val bannerBinding = binding ?: return
        val imageInsurance = bannerBinding.iconImage
        // The bar stays visible until one of the listener callbacks below runs.
        bannerBinding.progressBar?.visibility = View.VISIBLE
      
         // The try only covers setting up the load and the click listener. The click lambda runs
         // later, outside it.
         try{
        val requestBuilder =Glide.with(view.context).load(bannerUrl)
        // Hides the progress indicator once the image has loaded or failed
        val imageListener =
            object : RequestListener<Drawable>
            {
                // Returning false lets Glide go on and set the drawable into the image view.
                override fun onResourceReady(o : Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean
                {
                    bannerBinding.progressBar?.visibility = View.GONE
                    return false
                }
                
                // Returning false here also leaves Glide's normal failure handling in place.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean
                {
                    val progressBar = bannerBinding.progressBar
                    progressBar?.visibility = View.GONE
                    return false
                }
            }
        // The listener is attached before into(), because into() starts the request.
        requestBuilder.listener(imageListener)
        requestBuilder.into(imageInsurance)
        
        imageInsurance.setOnClickListener {
            val insuranceDetail=getString(R.string.insuranceDetail)
            
            // Taps do nothing unless the "BannnerHomeDressURL" argument is present.
            if (arguments?.getString("BannnerHomeDressURL") != null)
            {
                if (dateComparison(arguments?.getString("BannnerHomeDressURL")))
                {
                   
                    // The banner type may be null. A null type differs from insuranceDetail, so it
                    // takes the first availability check.
                    val actionBanner = arguments?.getString("BannnerHomeTypes").let {
                        if (it != insuranceDetail)
                            AppUtils.iscanCarsPolicyRenewvalUrlAvailable(fragment = this)
                        else
                            AppUtils.iscanCarsPolicyRenewvalUrlAvailableDummy(fragment = this)
                    }
                    // Only a true result from the chosen availability check lets the tap continue.
                    if (actionBanner )
                    {
                        
                        when(arguments?.getString("BannnerHomeTypes"))
                        {
                            insuranceDetail ->
                            {
                                // The insurance screen receives INSURANCEDATA = true, with the
                                // default navigation animation.
                                val paramter=bundleOf("INSURANCEDATA" to true)
                                findNavController().navigate( R.id.action_to_insurance,paramter, NavigationUtils.defaultAnimation())
                            }
                            
                           else ->
                            
                            { bannerLink?.apply {
                               AppUtils.openLocalBrowser(context, this)
                           } }
                        }
                    }
                }
                else
                {
                    // When dateComparison returns false, the link opens in the browser directly,
                    // with no availability check.
                    bannerLink?.apply {
                        AppUtils.openLocalBrowser(context, this)
                    }
                }
            }
        }
         }catch (e:Exception)
         {
            
         }
    }
}
