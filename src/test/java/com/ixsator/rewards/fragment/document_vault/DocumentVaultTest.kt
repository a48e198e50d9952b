/*
 * Tests the document vault screens in a bare AppCompatActivity that hosts the dashboard navigation
 * graph with the vault as its start destination, against the Backend rule's server. start() stores
 * a signed-in customer with one car and writes two files to app storage. It registers a content
 * provider and input streams so the picked-file uris resolve to those files, then builds the
 * NavHostFragment. upload drives the add screen from an empty vault through picking and form
 * entry. The tests check the stored documents, the vault list, the options sheet's rename, share
 * and delete, the PDF viewer, and the validation and server-failure paths. Screens change through
 * navigation and replies, so every step waits on shown, the host's current primary fragment.
 */
package com.ixsator.rewards.fragment.document_vault

import adapter.DocumentsAdapter
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.BaseHomeBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.listeners.AppPreferences
import app.popup.ConfirmBottomSheet
import com.google.gson.Gson
import com.github.barteksc.pdfviewer.PDFView
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.PdfViewActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 16: the document vault lists the customer's documents; one is added from a file, then deleted; a PDF opens from its url. */
@RunWith(RobolectricTestRunner::class)
class DocumentVaultTest {
    /** The phone's document picker side: names the picked photo (its bytes are registered on the resolver). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
        /**
         * Always reports image/jpeg, the PDF's uri included.
         */
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * The provider reads from the same filesDir the test writes to, so name and size match the
         * registered bytes.
         */
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)
    }

    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    /**
     * Both uris use the test.picked authority under which PickedFiles is registered in start().
     */
    private val picked = Uri.parse("content://test.picked/rc_front.jpg")
    private val pickedPdf = Uri.parse("content://test.picked/puc.pdf")
    /**
     * A minimal PDF body whose exact bytes are later compared with the download and with the
     * stored size.
     */
    private val pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n".toByteArray()
    private lateinit var host: AppCompatActivity
    private lateinit var nav: NavHostFragment

    @Before
    fun start() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val preferences = GlobalContext.get().get<AppPreferences>()
        // The SVOC_ID here, 100001, is the value stored() filters documents by.
        preferences.saveLoginModel(Gson().fromJson("{\"SVOC_ID\":100001,\"MOBILE\":\"9800000001\"}", LoginModel::class.java))
        // One car only, so uploads are stored with this car's vin as vinNo.
        preferences.setVehicleDetailsList(listOf(Gson().fromJson("{\"vin\":\"TESTVIN0000000001\",\"p_RegOUT\":\"KA01AB1234\"}", VehicleDetailsResultModel::class.java)))
        Robolectric.setupContentProvider(PickedFiles::class.java, "test.picked")
        // 2048 bytes, the size the first test expects the stored document to report.
        val photo = File(host.filesDir, "rc_front.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The resolver's stream for each uri is registered separately from the provider, which
        // only answers name and size queries.
        Shadows.shadowOf(host.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        val puc = File(host.filesDir, "puc.pdf").apply { writeBytes(pdf) }
        Shadows.shadowOf(host.contentResolver).registerInputStreamSupplier(pickedPdf) { puc.inputStream() }
        // The dashboard's navigation graph, opened at the vault (the dashboard's documents entry).
        nav = NavHostFragment()
        // commitNow attaches the host immediately, so its navController exists when the graph is
        // set on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        // The start destination is changed on the inflated graph before it is assigned, so the
        // vault is the first screen shown.
        nav.navController.graph = nav.navController.navInflater.inflate(R.xml.nav_graph_dashboard).apply { setStartDestination(R.id.ixdeNexFragmentMain) }
        ShadowLooper.idleMainLooper()
    }

    /**
     * The !! throws if the host shows no fragment yet; the wait predicates check the type with is
     * before the casts in vault() and vaultViews() are used.
     */
    private val shown: Fragment get() = nav.childFragmentManager.primaryNavigationFragment!!
    private fun vault() = shown as IxdeNexFragmentMain
    private fun vaultViews() = DataBindingUtil.getBinding<BaseHomeBinding>(vault().requireView())!!
    /**
     * Every document the backend stores for this customer, read straight from the server rather
     * than through the app.
     */
    private fun stored() = server.store.where("documents", "svocId", "100001")

    /** From the vault: add a document, pick the photo, type title and validity, press upload. */
    private fun upload(title: String, validity: String, file: Uri = picked): AddDocumentFragment {
        // Waits for the empty state, so upload only works while the customer has no documents yet.
        await("the vault list") { shown is IxdeNexFragmentMain && vault().view != null && vaultViews().emptyLayout.visibility == View.VISIBLE }
        vaultViews().addDocumentButton.performClick()
        await("the add screen") { shown is AddDocumentFragment && shown.view != null }
        val add = shown as AddDocumentFragment
        // This button starts the picker for a result; the shadow records the request, which is
        // answered on the next two lines.
        add.binding!!.textTryAgain.performClick()
        val picker = Shadows.shadowOf(host).nextStartedActivityForResult
        // Returns the chosen uri as the result's data, as a picker would, so the add screen reads
        // the file through the resolver.
        Shadows.shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        add.binding!!.editDocumentTitle.setText(title)
        add.binding!!.editValidThrough.setText(validity)
        add.binding!!.textUpload.performClick()
        return add
    }

    @Test
    fun documentAddedFromAFileIsListed_andDeleteRemovesIt() {
        upload("RC front", "31/12/2030")
        await("the stored document") { stored().size == 1 }
        assertEquals("RC front", stored()[0].get("title").asString)
        assertEquals("TESTVIN0000000001", stored()[0].get("vinNo").asString)
        // 2048 comes from the provider's size column and the bytes written in start().
        assertEquals(2048, stored()[0].get("size").asInt)
        await("the vault listing it") { shown is IxdeNexFragmentMain && vault().view != null && vaultViews().documentsList.adapter != null }
        val listed = vaultViews().documentsList.adapter as DocumentsAdapter
        assertEquals(listOf("RC front"), listed.vaults.map { it.title })

        // The document's image opens its options sheet.
        val sheet = options()
        assertEquals("RC front", sheet.requireView().findViewById<android.widget.TextView>(R.id.textDocTitle).text.toString())
        // Popping the host's back stack closes the options sheet before the viewer is opened.
        nav.navController.popBackStack()
        ShadowLooper.idleMainLooper()

        listed.onImageClick(listed.vaults[0], "100001", "TESTVIN0000000001")
        await("the document screen") { shown is DocumentViewFragment && shown.view != null }
        val viewer = shown as DocumentViewFragment
        // The url is read before deleting, since the stored record is gone afterwards.
        val url = java.net.URL(stored()[0].get("url").asString)
        viewer.requireView().findViewById<View>(R.id.icon_delete).performClick()
        ShadowLooper.idleMainLooper()
        // The confirm sheet is a child of the viewer, tagged "dialog"; its btnSignOut button
        // confirms the delete.
        val confirm = viewer.childFragmentManager.findFragmentByTag("dialog") as ConfirmBottomSheet
        confirm.requireDialog().findViewById<View>(R.id.btnSignOut).performClick()
        await("the document deleted") { stored().isEmpty() }
        // A 404 from the document's url shows the server dropped the file along with the record.
        assertEquals("its file is gone too", 404, (url.openConnection() as java.net.HttpURLConnection).responseCode)
        await("back on the vault") { shown is IxdeNexFragmentMain }
    }

    /** Taps the listed document's image and returns its options sheet. */
    private fun options(): DocumentBottomSheet {
        // Waits until the list has at least one row, then measures and lays it out at an exact
        // 1080 by 1920, so the view holder for position 0 exists.
        await("the vault listing a document") { shown is IxdeNexFragmentMain && vault().view != null && (vaultViews().documentsList.adapter?.itemCount ?: 0) > 0 }
        val list = vaultViews().documentsList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as DocumentsAdapter.DocumentViewHolder).binding.imageView.performClick()
        lateinit var sheet: DocumentBottomSheet
        // The sheet is found among the host's child fragments once its view has been created.
        await("the document's options") { nav.childFragmentManager.fragments.filterIsInstance<DocumentBottomSheet>().firstOrNull()?.also { sheet = it }?.view != null }
        return sheet
    }

    @Test
    fun aStoredPdfOpensWithItsBytes_andTheOptionsSheetRenamesSharesAndDeletesIt() {
        upload("PUC certificate", "31/12/2030", pickedPdf)
        await("the stored document") { stored().size == 1 }

        // The row opens the PDF view, which downloads the uploaded bytes from the document's url.
        await("the vault listing it") { shown is IxdeNexFragmentMain && vault().view != null && vaultViews().documentsList.adapter != null }
        val listed = vaultViews().documentsList.adapter as DocumentsAdapter
        listed.onImageClick(listed.vaults[0], "100001", "TESTVIN0000000001")
        // A PDF row starts PdfViewActivity with the stored url in its "url" extra, instead of
        // navigating inside the graph.
        val opened = Shadows.shadowOf(host).nextStartedActivity
        assertEquals(stored()[0].get("url").asString, opened.getStringExtra("url"))
        val pdfView = Robolectric.buildActivity(PdfViewActivity::class.java, opened).setup().get().findViewById<PDFView>(R.id.pdf_holder)
        // documentSource is set only once the download has finished, so it is polled before its
        // bytes are read.
        await("the PDF's bytes") { pdfView.documentSource != null }
        assertArrayEquals(pdf, (pdfView.documentSource as java.io.InputStream).readBytes())

        // Rename: the document opens in the update screen, which loads the stored file from its url;
        // the customer types the new title and updates, and the loaded file is sent again.
        options().requireView().findViewById<View>(R.id.textRename).performClick()
        await("the update screen") { shown is AddDocumentFragment && shown.view != null }
        val update = shown as AddDocumentFragment
        // The add screen is reused for rename, with its button labelled UPDATE and the title
        // prefilled.
        assertEquals("UPDATE", update.binding!!.textUpload.text.toString())
        assertEquals("PUC certificate", update.binding!!.editDocumentTitle.text.toString())
        // The stored file has to be downloaded into selectedUri before updating, since the update
        // sends the file again.
        await("the stored file loaded") { update.selectedUri != null }
        update.binding!!.editDocumentTitle.setText("PUC certificate 2026")
        update.binding!!.textUpload.performClick()
        await("the renamed document") { stored().single().get("title").asString == "PUC certificate 2026" }
        // The stored size equals the PDF's byte count, showing the downloaded bytes were uploaded
        // again.
        assertEquals(pdf.size, stored().single().get("size").asInt)
        await("the vault listing the new title") {
            shown is IxdeNexFragmentMain && vault().view != null && (vaultViews().documentsList.adapter as? DocumentsAdapter)?.vaults?.map { it.title } == listOf("PUC certificate 2026")
        }

        // Share: the share sheet offers the document's link.
        options().requireView().findViewById<View>(R.id.textShare).performClick()
        // Consumes started activities until one is a chooser; the sequence ends at the first null,
        // and first() then throws if no chooser was started.
        val share = generateSequence { Shadows.shadowOf(host).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the actual send intent, which carries the document's url as its text.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(stored().single().get("url").asString, sent.getStringExtra(Intent.EXTRA_TEXT))

        // Delete, confirmed in its dialog.
        options().requireView().findViewById<View>(R.id.textDelete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This path deletes through a plain AlertDialog, whose positive button confirms, rather
        // than the confirm sheet used from the viewer.
        await("the document deleted") { stored().isEmpty() }
        await("the emptied vault") { vaultViews().emptyLayout.visibility == View.VISIBLE }
    }

    @Test
    fun uploadNeedsTitleAndValidity_andServerRefusalIsShown() {
        // Blank title and validity leave the field errors set and upload nothing.
        val add = upload("", "")
        assertEquals("Please enter document title.", add.binding!!.inputDocumentTitle.error?.toString())
        assertEquals("Please enter validity date.", add.binding!!.inputValidThrough.error?.toString())

        // Makes the backend's uploadVaultImage handler throw, so the upload request fails.
        server.handle("uploadVaultImage") { throw IllegalStateException("storage full") }
        add.binding!!.editDocumentTitle.setText("RC front")
        add.binding!!.editValidThrough.setText("31/12/2030")
        add.binding!!.textUpload.performClick()
        await("the failure toast") { ShadowToast.getTextOfLatestToast() == "Uploading Failed" }
        // After a failed upload nothing is stored and the add screen stays shown, so the customer
        // can retry.
        assertTrue(stored().isEmpty())
        assertTrue(shown is AddDocumentFragment)
    }
}
