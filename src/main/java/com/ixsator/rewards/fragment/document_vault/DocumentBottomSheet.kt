/*
 * Shows a bottom sheet of actions for one document passed in through navigation arguments, with
 * its title and an icon. Each action posts a fragment result under its own key carrying that same
 * document, then dismisses the sheet. The caller listening for those keys does the actual rename,
 * share or delete. Delete posts only after the user confirms in a dialog.
 */
package com.ixsator.rewards.fragment.document_vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.listener.IClickEvent
import com.ixsator.rewards.utils.Constant
import com.ixsator.rewards.utils.showRewardDialog
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import app.databinding.FragmentDocumentBottomSheetBinding
import app.ixdenex.DocumentBottomSheetArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DocumentBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /** The id DispatchingClickListener reads when it handles this screen's click. */
        const val DEFAULT_INDEX = 0
    }

    private var binding: FragmentDocumentBottomSheetBinding? = null
    /**
     * Navigation arguments for this sheet. If document is null, the title and icon keep their
     * layout defaults, but the buttons still post a result holding null.
     */
    val viewModel by navArgs<DocumentBottomSheetArgs>()
    private val documentViewModel: DocumentUploadViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_document_bottom_sheet, container, false)
        // The binding is set here so that onViewCreated, which runs afterwards, can wire the
        // views.
        binding = FragmentDocumentBottomSheetBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            viewModel.document?.let { doc ->
                binding.textDocTitle.text = doc.title
                // The match is case-sensitive and can occur anywhere in the title. For example,
                // "report.pdf" gets the PDF icon, while "Scan.PDF" or "photo.jpg" gets the image
                // icon.
                val icon = if(doc.title.contains("pdf")) R.drawable.ic_doc_pdf else R.drawable.ic_doc_image
                binding.imageCircle.setIcon_src(icon)
            }

            binding.textRename.setOnClickListener {
                // The result key and the bundle key are the same constant, so a listener reads the
                // document back with the key it registered for.
                setFragmentResult(Constant.KEY_RENAME, bundleOf(Constant.KEY_RENAME to viewModel.document))
                dismiss()
            }

            binding.textShare.setOnClickListener {
                setFragmentResult(Constant.KEY_SHARE, bundleOf(Constant.KEY_SHARE to viewModel.document))
                dismiss()
            }

            binding.textDelete.setOnClickListener {

                // Only confirm is overridden, so if the dialog closes any other way, the sheet
                // stays open and nothing is posted.
                showRewardDialog(
                    title ="Delete Document", message = "Are you sure you want to delete this document?", positiveButtonText = "DELETE", object : IClickEvent {
                        override fun confirm() {
                            setFragmentResult(Constant.KEY_DELETE, bundleOf(Constant.KEY_DELETE to viewModel.document))
                            dismiss()
                        }
                    }
                )
            }

            binding.imageClose.setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
