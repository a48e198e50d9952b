/*
 * Displays a PDF chosen by Intent extras: a bundled asset when "assets" is non-empty, otherwise a
 * document fetched through the view model from "url". The title extra sets textPageNumber for two
 * exact titles and hides layoutRoot for any other. One fixed catalogue URL is served from bytes
 * that readDocument returns, and downloadCatalogue is called only when it returns null. Any other
 * URL is loaded as a stream from downloadDocument.
 */
package com.ixsator.rewards.activity

import com.ixsator.rewards.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.camera.view.p_2
import com.ixsator.rewards.BaseActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PdfViewBinding3
import handlers.StreamPdfCallback
import listeners.AssetPdfHandler
import listeners.AssetPdfListener
import listeners.StreamPdfListener
import app.listeners.AppUtils
import app.rewards.callbacks.DocumentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PdfViewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0b00000
    }

    val viewModel by lazy {
        getViewModel<DocumentViewModel>() as DocumentViewModel
    }

    private val progressDialog by lazy {
        AppUtils.getProgressDialog(this)
    }
    private var binding: PdfViewBinding3? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view)

        binding?.run {
            val title = intent.getStringExtra("title")
            val url = intent.getStringExtra("url")
            val assets = intent.getStringExtra("assets")

            // The match is exact, including the curly apostrophe; any other spelling falls through
            // to the last branch and hides layoutRoot.
            val showTitlePage = title == "Owner’s Manual Content"
            if (showTitlePage) {
                textPageNumber.text = title
            } else if (title == "Terms & Conditions") {
                textPageNumber.text = title
                buttonShare.visibility = View.GONE
            } else layoutRoot.visibility = View.GONE

            // The dialog listener is assigned before any of the document requests below are made.
            viewModel.statusListener = { isShow ->
                if (isShow) progressDialog.show() else progressDialog.dismiss()
            }

            // A null or empty "assets" extra both lead to loading from the URL; any non-empty
            // value is treated as an asset file name.
            if (assets.isNullOrEmpty()) {
                // The URL comparison ignores case, so a differently capitalised link still takes
                // the catalogue path.
                if (url.equals("https://www.catalogue.example/rebrochure.pdf", ignoreCase = true)) {
                    // A locally stored copy of the catalogue is shown without downloading it again
                    viewModel.readDocument("loyalty_reward_catalogue.pdf")?.let {
                        pdfView.fromBytes(it).apply {
                            b = true
                        }.load()
                    } ?: run {
                        viewModel.downloadCatalogue(url.orEmpty()) { bytes ->
                            pdfView.fromBytes(bytes).apply {
                                b = true
                            }.load()
                        }
                    }
                } else {
                    // Unlike the catalogue path, this callback receives a stream rather than a
                    // byte array, so the view reads the PDF from it.
                    viewModel.downloadDocument(url.orEmpty()) { stream ->
                        pdfView.fromStream(stream).apply {
                            b = true
                            c = StreamPdfCallback(8, this@PdfViewActivity)
                            e = StreamPdfListener(4, this@PdfViewActivity)
                            d = p_2(9, this@PdfViewActivity)
                        }.load()
                    }
                }
            } else {
                // Assets are loaded directly without going through the view model, so the progress
                // dialog is not used on this path.
                pdfView.fromAsset(assets).apply {
                    h = null
                    g = 0
                    e = AssetPdfListener(9, this@PdfViewActivity)
                    d = AssetPdfHandler(10, this@PdfViewActivity)
                }.load()
            }

            buttonBack.setOnClickListener { finish() }
        }
    }
}
