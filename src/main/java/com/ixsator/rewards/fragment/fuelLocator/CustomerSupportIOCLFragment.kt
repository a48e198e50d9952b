package com.ixsator.rewards.fragment.fuelLocator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.databinding.ImageTextPanelBinding

import com.ixsator.rewards.R

/**
 * Screen with back, call and email buttons; binding is held from onCreateView and read only
 * through safe calls.
 */
class CustomerSupportIOCLFragment : Fragment() {
    @JvmField
    var binding: ImageTextPanelBinding? = null

    private val defaultValue = 1

    /** The number to call, kept while the call permission is asked for (ClickHandler kind 7). */
    var phoneNumber: String = ""

    /** The request code of the call permission. */
    val callPermissionRequestCode: Int = 1001

    private var data: String? = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ImageTextPanelBinding.inflate(inflater, container, false)

        return binding?.root
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            binding.button.setOnClickListener {
                // Inclusive pop removes this screen as well as anything above it, so back leaves
                // the support flow entirely.
                findNavController().popBackStack(R.id.customerSupportIOCLFragment, inclusive = true)
            }

            binding.secondImage.setOnClickListener(app.listeners.ClickHandler(7, this, binding))

            binding.imageView.setOnClickListener(app.listeners2.ClickHandler(6, binding, this))


        }
        }


    companion object {
        private const val DEFAULT_CODE = 0
    }


}
