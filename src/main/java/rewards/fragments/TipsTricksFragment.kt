/*
 * Displays an HTML page from the app's assets in a WebView with zoom buttons. onCreateView checks
 * for the guideline, web view and zoom controls in that order and keeps them in a binding.
 * onViewCreated wires the buttons to the web view, reads the asset named by the "url" argument as
 * UTF-8 and loads it with JavaScript and pinch zoom on.
 */
package rewards.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ZoomControls
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R
import app.databinding.TipsTricksBinding
import androidx.viewbinding.ViewBindings

class TipsTricksFragment : Fragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var binding: TipsTricksBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tips_tricks_webview, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.guideline
        val guideline = ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?
        if (guideline != null) {
            // Each successful lookup moves missingId to the next child, so the exception below
            // names the first absent view; for example a missing web view reports
            // webviewTipsTrics.
            missingId = R.id.webviewTipsTrics
            val webView = ViewBindings.findChildViewById(view, R.id.webviewTipsTrics) as WebView?
            if (webView != null) {
                missingId = R.id.zoomControls
                val zoomControls = ViewBindings.findChildViewById(view, R.id.zoomControls) as ZoomControls?
                if (zoomControls != null) {
                    // Reached only when all three children exist; the root must be a
                    // ConstraintLayout or this cast throws.
                    val layout = view as ConstraintLayout
                    binding = TipsTricksBinding(layout, guideline, webView, zoomControls)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            (it.zoomControls as ZoomControls).apply {
                show()
                setOnZoomInClickListener { _ -> (it.webviewTipsTrics as WebView).zoomIn() }
                setOnZoomOutClickListener { _ -> (it.webviewTipsTrics as WebView).zoomOut() }
            }

            // The "url" argument is required and is a path inside assets; without it the !!
            // throws, and with no context the page loads as an empty string.
            val inputStream = context?.assets?.open(arguments?.getString("url")!!)
            val fileValue = inputStream?.bufferedReader(Charsets.UTF_8)?.readText()
            (it.webviewTipsTrics as WebView).apply {
                // The asset base URL lets relative links in the page resolve against other asset
                // files.
                loadDataWithBaseURL("file:///android_asset/", fileValue ?: "", "text/html", "utf-8", null)
                settings.apply {
                    javaScriptEnabled = true
                    supportZoom()
                    builtInZoomControls = true
                    // Pinch zoom stays on while its own on-screen buttons are hidden, leaving the
                    // ZoomControls view as the only buttons.
                    displayZoomControls = false
                }
            }
        }
    }
}
