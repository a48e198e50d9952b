package app.databinding

import android.webkit.WebView
import android.widget.ZoomControls
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/**
 * View binding of fragment_tips_tricks_webview: the page's web view and its zoom buttons.
 */
class TipsTricksBinding(
    val root: ConstraintLayout,
    val guideline: Guideline,
    val webviewTipsTrics: WebView,
    val zoomControls: ZoomControls
) {
    /** The same web view, under the name the click dispatchers use. */
    val webView: WebView get() = webviewTipsTrics
}
