/*
 * Shows one stored document from its navigation arguments: the registration number, the title and
 * a validity line, followed by the file itself. PDF links go to AppUtils.openPdf with the host
 * activity, and any other link is loaded by Glide into the image view. The delete controls open a
 * confirmation bottom sheet in the child fragment manager, and the back button navigates up. The
 * binding is created in onCreateView and read in onViewCreated, so onViewCreated does nothing if
 * the binding is absent.
 */
package com.ixsator.rewards.fragment.document_vault

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import app.databinding.FragmentDocumentViewBinding
import app.rewards.callbacks.DocumentViewModel
import app.popup.ConfirmBottomSheet
import app.listeners.AppUtils
import app.rewards.callbacks.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DocumentViewFragment : Fragment() {

    /**
     * Navigation arguments for this screen; documentDetails supplies every displayed value and the
     * URL, and documentId is copied from here.
     */
    internal val documentViewModel: DocumentViewFragmentArgs by navArgs()

    // Both view models are scoped to the hosting activity
    internal val ixdeNexViewModel: DocumentUploadViewModel by lazy {
        getViewModel<DocumentUploadViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    internal val deleteViewModel: DashboardViewModel by lazy {
        getViewModel<DashboardViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Stays null until onViewCreated copies it from the navigation arguments.
     */
    private var documentId: String? = null

    private var dataBinding: FragmentDocumentViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentDocumentViewBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return dataBinding!!.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.let { binding ->
            val regNumber = documentViewModel.documentDetails.regNum
            binding.tvNumber.text = regNumber
            val title = documentViewModel.documentDetails.title
            binding.tvTitle.text = title
            // The prefix is always shown, so an empty imageValidity leaves just "Valid Through: ".
            val validTill = "Valid Through: "+ documentViewModel.documentDetails.imageValidity
            binding.tvValid.text = validTill
            documentId =  documentViewModel.documentId
            AppUtils.setClickListeners(binding.iconDelete,binding.textDelete) {
                    // The sheet is shown under tag "dialog" with "DELETE" as its first argument
                    // and an empty second argument.
                    AppUtils.showDialogSafely(childFragmentManager,ConfirmBottomSheet.ConfirmBottomSheetFactory.newInstance("DELETE", ""), "dialog")
            }

            binding.backButton.setOnClickListener {
                findNavController().navigateUp()
            }

           val mUrl=documentViewModel.documentDetails.url
            // The check is a case-sensitive suffix test, so a link such as "a.PDF" or "a.pdf?x=1"
            // takes the Glide branch.
            if(mUrl.endsWith("pdf"))
            {
                try {
                    // Nothing opens while the fragment has no activity, and an exception from
                    // openPdf is caught so the screen stays up.
                    activity?.let { AppUtils.openPdf(it,mUrl,"") }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }else{
                Glide.with(binding.imageHolder.context)
                    .load(mUrl)
                    .into(binding.imageHolder)
            }
        }
    }
}
