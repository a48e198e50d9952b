/*
 * Opens the plain web screen, the message web screen and the PDF screen with the extras their
 * callers pass, then checks what each loads and how links and failures are handled. Link handling
 * is exercised by calling the shadow WebView's client directly with a hand-made request instead of
 * tapping in a page. The PDF test runs a local HTTP server that serves a tiny document sealed with
 * BackendCrypto, then points a second screen at a path the backend rule's server lacks to reach
 * the failure branch.
 */
package com.ixsator.rewards.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import com.ixsator.rewards.R
import com.treasuredata.android.TreasureData
import com.adobe.marketing.mobile.Edge
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.github.barteksc.pdfviewer.PDFView
import com.sun.net.httpserver.HttpServer
import backend.BackendCrypto
import android.view.View
import java.io.InputStream
import java.net.InetSocketAddress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 27: web pages (plain and with the message links) and PDF documents. */
@RunWith(RobolectricTestRunner::class)
class WebAndPdfViewTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A main-frame GET with a user gesture and no headers, which is all shouldOverrideUrlLoading
     * needs to treat the URL like a tapped link.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theWebViewLoadsTheGivenPage_andDialsAPhoneLinkInsteadOfLoadingIt() {
        // As AppUtils.openWebView opens it.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", "https://rewards.example/faq").putExtra("title", "Loyalty FAQs")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The shadow records the last URL passed to loadUrl, showing that the page came from the
        // intent's url extra.
        assertEquals("https://rewards.example/faq", Shadows.shadowOf(webView).lastLoadedUrl)
        assertEquals("Loyalty FAQs", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue("the page view is tracked", TreasureData.sharedInstance().uploadedEvents().any { it.record["td_screen_name"] == "Rewards-Loyalty FAQs" })

        // Returning true means the client handled the link itself; for a tel: link it starts a
        // dial intent instead of loading.
        assertTrue(Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link("tel:18001021800")))
        val dial = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18001021800", dial.dataString)
        // The loaded URL is unchanged, so the phone link never reached the WebView.
        assertEquals("https://rewards.example/faq", Shadows.shadowOf(webView).lastLoadedUrl)

        // An ordinary web link is also claimed by the client, which then loads it into the same
        // WebView, so the last loaded URL moves to it.
        assertTrue(Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link("https://rewards.example/faq/points")))
        assertEquals("https://rewards.example/faq/points", Shadows.shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theMessageWebViewHandsAMailLinkToTheMailApp() {
        // As AppUtils.openWebViewMsga opens it from the dashboard's accessories link.
        val page = "https://www.carbrand.example/genuine-accessories?utm_source=exampleapp&utm_medium=app&utm_campaign=test"
        val intent = Intent(app, WebViewMsgaActivity::class.java).putExtra("url", page).putExtra("title", app.getString(R.string.dashboard_fragment))
        val activity = Robolectric.buildActivity(WebViewMsgaActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webViewMsga)
        assertEquals(page, Shadows.shadowOf(webView).lastLoadedUrl)
        // This screen reports its page view through Adobe Edge rather than Treasure Data; the
        // check matches text in the XDM schema's string form.
        assertTrue("the page view goes to Adobe", Edge.sentEvents().any { it.xdmSchema.toString().contains("name=ExampleCo Genuine Accessories") })

        // The mailto link is split into recipient, subject and body, which arrive as extras of a
        // send-to intent wrapped in a chooser.
        assertTrue(Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link("mailto:care@rewards.example?subject=Points&body=Hello")))
        val chooser = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("care@rewards.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Points", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun thePdfViewShowsTheDownloadedDocument_andSaysSoWhenItCannotBeFetched() {
        // The document's host; the app's download client reads every answer in the backend's envelope.
        val pdf = "%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [] /Count 0>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n"
        // Port 0 lets the system choose a free port, which the URL reads back from the server's
        // address.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        files.createContext("/contact-us/faq.pdf") { exchange ->
            val body = BackendCrypto.seal(pdf).toByteArray()
            // The length is known before writing, so the response is sent with a fixed content
            // length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        files.start()
        try {
            val url = "http://127.0.0.1:${files.address.port}/contact-us/faq.pdf"
            // As AppUtils.openPdf opens it from the side menu.
            val intent = Intent(app, PdfViewActivity::class.java).putExtra("url", url).putExtra("title", "Terms & Conditions")
            val activity = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
            val pdfView = activity.findViewById<PDFView>(R.id.pdf_holder)
            // The download finishes off the main thread, so the viewer's document source is
            // polled.
            await("the document") { pdfView.documentSource != null }
            // Comparing the text of the stream with the source string proves the envelope was
            // removed before display.
            assertEquals(pdf, (pdfView.documentSource as InputStream).readBytes().toString(Charsets.UTF_8))
            assertEquals("Terms & Conditions", activity.findViewById<TextView>(R.id.titlePDF).text.toString())
            // After a successful display the download button is expected to be hidden.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.download).visibility)
        } finally {
            // Stopped in finally with no delay, so the port is freed even when an assertion fails.
            files.stop(0)
        }

        // A path the backend rule's server does not serve, so this download fails.
        val missing = Intent(app, PdfViewActivity::class.java).putExtra("url", server.url + "/contact-us/missing.pdf").putExtra("title", "Parking FAQs")
        val activity = Robolectric.buildActivity(PdfViewActivity::class.java, missing).setup().get()
        await("the failed download") { ShadowToast.getTextOfLatestToast() != null }
        // A failed fetch shows the no_internet message and leaves the viewer with no document.
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertNull(activity.findViewById<PDFView>(R.id.pdf_holder).documentSource)
    }

}
