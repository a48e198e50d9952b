/*
 * Shows the car manual PDF whose link arrives as the docUrl navigation argument. Once the view
 * exists, it asks the shared VehicleInfoViewModel to download that URL and loads the returned
 * stream into the pdfHolder view. It hands over a lambda that sends false to onLoadingChanged,
 * which dismisses the progress dialog the list screen registered. The back button navigates up.
 */
package com.ixsator.rewards.fragment.cardetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import rewards.fragments.CardDetailsFragmentCarManualArgs
import app.rewards.callbacks.VehicleInfoViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.databinding.FragmentCardDetailsFragmentCarManualBinding

class CardDetailsFragmentCarManual : Fragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private var binding: FragmentCardDetailsFragmentCarManualBinding? = null

    val viewModel : VehicleInfoViewModel by sharedViewModel()

    /**
     * Resolved lazily, on first use in onViewCreated, from the bundle the list screen built.
     */
    private val argsHolder by navArgs<CardDetailsFragmentCarManualArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentCardDetailsFragmentCarManualBinding.inflate(inflater, container, false).let {
            binding = it
            return@let it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            viewModel.downloadPdf(argsHolder.docUrl) {
                val configurator = binding.pdfHolder.fromStream(it)
                configurator.b = true
                configurator.c = { _ -> viewModel.onLoadingChanged?.invoke(false) }
                configurator.a()
            }

            binding.back.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
