/*
 * Shows the selected car's owner's manual and, when tapped, turns it into a local PDF that it then
 * opens. A tap goes through ClickRouter case 10, and the storage-permission answer returns through
 * CallbackRouter case 7 to onPermissionsGranted, which calls downloadManual. downloadManual reuses
 * a file that is already present; otherwise it fetches the url on a background thread and posts
 * the outcome back to the main thread. The local file name comes only from the url, so two urls
 * with the same last segment share one file.
 */
package com.ixsator.rewards.fragment.assist

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.dispatch2.CallbackRouter
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners2.ClickRouter
import app.popup.AlertDialogFragment2
import com.ixsator.rewards.R
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * The owner's manual of the selected car (assistOwnerManualFragment, arguments url, title, key).
 * The manual (a PDF at url) is kept as filesDir/CRM_DOCS/<last path segment of url>, where the
 * assist dashboard looks for it when offline; the download (ClickRouter case 10, after the storage
 * permission through [permissionLauncher] and CallbackRouter case 7) fetches it there and opens it.
 * (AssistOwnerManualFragment2 is a different screen: a PDF document of the vault by key.)
 */
class AssistOwnerManualFragment : Fragment() {

    val url: String? get() = arguments?.getString("url")
    /**
     * The same title is passed to openPdf as the viewer's title.
     */
    val title: String get() = arguments?.getString("title") ?: getString(R.string.view_owner_manual)

    /** The manual's file name, null when there is no URL. */
    val fileName: String?
        get() = url?.split("/")?.lastOrNull()?.takeIf { it.isNotEmpty() }

    /**
     * Built on first use, because requireContext() only works once the fragment is attached.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    /**
     * registerForActivityResult has to be called before the fragment is created, which is why this
     * is a property initializer and not a call inside a lifecycle method.
     */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackRouter(7, this) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>)

    private fun manualFile(): File? {
        // For example, a url ending in "docs/manual.pdf" gives "manual.pdf". A url ending in "/"
        // has an empty last segment, which takeIf turns into null, so no file is returned.
        val name = fileName ?: return null
        // File resolves "/CRM_DOCS/" as a child of filesDir, which gives filesDir/CRM_DOCS/<name>.
        return File(File(requireContext().filesDir, "/CRM_DOCS/"), name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_owner_manual, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("MSIL Rewards-SAssist Owner's Manual")
        // The image and the whole view register the same case-10 handler, so a tap on either one
        // starts the same path.
        view.findViewById<View>(R.id.benefitImageView)?.setOnClickListener(ClickRouter(10, this))
        view.setOnClickListener(ClickRouter(10, this))
    }

    /** The storage permission was given: the download goes on. */
    fun onPermissionsGranted() {
        downloadManual()
    }

    /** Fetches the manual into CRM_DOCS (unless it is there already) and opens it. */
    fun downloadManual() {
        val file = manualFile()
        val link = url
        // Without a file name or a url there is nothing to fetch. context?.let keeps the toast
        // from throwing when the fragment is detached.
        if (file == null || link == null) {
            context?.let { AppUtils.showToast(it, "Owner's Manual not found.") }
            return
        }
        // A manual downloaded earlier opens at once, without any network check, so it also works
        // offline.
        if (file.exists()) {
            openManual(file)
            return
        }
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            AppUtils.showToast(requireContext(), getString(R.string.no_internet))
            return
        }
        progressDialog.show()
        val main = Handler(Looper.getMainLooper())
        // OkHttp's execute() blocks, so a plain thread does the fetch and the main-thread Handler
        // receives the result.
        Thread {
            val ok = try {
                // The first download creates CRM_DOCS here. The result of mkdirs is ignored, so a
                // missing folder shows up as an exception from outputStream, which the catch below
                // handles.
                file.parentFile?.mkdirs()
                OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx answer or a missing body counts as a failure, and the file is
                    // never created in that case.
                    if (!response.isSuccessful || body == null) false
                    else {
                        // The inner use closes the file stream and the outer use closes the
                        // response, even when the copy throws.
                        file.outputStream().use { out -> body.byteStream().copyTo(out) }
                        true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Deleting the partial file keeps the exists() check above from later opening a
                // truncated manual.
                file.delete()
                false
            }
            main.post {
                // The fragment may have been removed while the download was running; in that case
                // nothing is shown.
                if (!isAdded) return@post
                progressDialog.dismiss()
                if (ok) openManual(file) else AppUtils.showToast(requireContext(), getString(R.string.error))
            }
        }.start()
    }

    private fun openManual(file: File) {
        // When the fragment no longer has an activity, nothing is opened.
        val activity = activity ?: return
        AppUtils.openPdf(activity, Uri.fromFile(file).toString(), title)
    }

    /** "Settings" of the storage-permission dialog: opens the app's settings. */
    class StorageDialogListener(private val dialog: AlertDialogFragment2) : () -> Unit {
        override fun invoke() {
            // When the dialog is no longer attached to an activity, the tap does nothing.
            dialog.activity?.let { AppUtils.openAppSettings(it) }
        }
    }
}
