/*
 * Shows a PDF manual whose URL comes from the fragment's arguments, loading the bytes through
 * DocumentViewModel. onViewCreated wires the view model's Boolean status callback to show or
 * dismiss a progress dialog, derives a document key from the URL and asks readDocument for the
 * bytes. Only when that returns null does it fetch them with getRemoteDocument. Either way the
 * bytes are rendered in the binding's pdfView with horizontal swiping.
 */
package app.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.rewards.callbacks.DocumentViewModel
import app.databinding.PdfViewBinding
import app.listeners.AppUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AssistOwnerManualFragment2 : Fragment() {

    private var binding: PdfViewBinding? = null
    /**
     * Null if the fragment has no context when first read; the show and dismiss calls then do
     * nothing.
     */
    private val progressDialog by lazy { context?.let { AppUtils.getProgressDialog(it) } }
    private val viewModel by lazy { getViewModel<DocumentViewModel>() as DocumentViewModel }

    companion object {
        const val defaultIndex = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PdfViewBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("url")

        viewModel.statusListener = {
            if (it) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
        // The document key is the part of the URL after the host
        url?.split(".com/")?.toTypedArray()?.getOrNull(1)?.let { key ->
            val docBytes = viewModel.readDocument(key)
            // A URL without ".com/" splits into a single piece, so getOrNull(1) is null and
            // nothing is read, fetched or shown.
            binding?.let {
                if (docBytes == null) {
                    viewModel.statusListener = {
                        if (it) {
                            progressDialog?.show()
                        } else {
                            progressDialog?.dismiss()
                        }
                    }
                    val fullUrl = url ?: ""
                    viewModel.getRemoteDocument(fullUrl, key) { bytes ->
                        it.pdfView.fromBytes(bytes)
                            .swipeHorizontal(true)
                            .load()
                    }
                } else {
                    it.pdfView.fromBytes(docBytes)
                        .swipeHorizontal(true)
                        .load()
                }
            }
        }
    }
}
