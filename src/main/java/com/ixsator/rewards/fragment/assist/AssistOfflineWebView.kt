/*
 * Shows a stored HTML page for the selected vehicle inside a WebView. The navigation argument flag
 * picks both the title and the file: "alert" selects alert content, and any other value selects
 * instrument-cluster content. The activity-shared AssistViewModel supplies the selected vehicle
 * and resolves the file from its model and variant codes. The file is read into memory, decoded as
 * text and loaded against a base URL inside that vehicle's offline-content folder. If no vehicle
 * is selected, no file is returned or reading throws, the WebView stays empty.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.assist.AssistOfflineWebViewArgs
import app.databinding.WebViewBinding5 as WebViewBinding
import app.rewards.callbacks.AssistViewModel
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream

class AssistOfflineWebView : Fragment() {

    var binding: WebViewBinding? = null
    private val viewModel: AssistOfflineWebViewArgs by navArgs()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so a vehicle selected on another
     * screen is visible here.
     */
    private val vehicleDetailsViewModel: AssistViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assist_offline_webview, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.imageButton.setOnClickListener { findNavController().popBackStack() }
        // Any flag other than "alert", including null, shows the instrument-cluster title.
        binding.titleText.text = if (viewModel.flag == "alert") context?.getString(R.string.alert_and_indicators) else context?.getString(R.string.instrument_cluster)
        val selectedVehicle = vehicleDetailsViewModel.selectedVehicle
        var offlineFile: ByteArray? = null
        if (selectedVehicle != null) {
            // Null codes become empty strings, so the names still build. For example, variant "X1"
            // gives "X1.html" for alerts and "X1-Instrument-Cluster.html" otherwise.
            val pModelCd = selectedVehicle.p_Model_cd ?: ""
            val p_VAR_cd = selectedVehicle.p_Var_cd ?: ""
            try {
                // Takes the file name, the model code and the variant code. A null result leaves
                // offlineFile null, and nothing is loaded.
                val file = vehicleDetailsViewModel.getOfflineFile(if (viewModel.flag == "alert") "$p_VAR_cd.html" else "$p_VAR_cd-Instrument-Cluster.html", pModelCd, p_VAR_cd)
                if (file != null) {
                    // The buffer is sized from the file's length, converted to Int.
                    val buffer = ByteArray(file.length().toInt())
                    offlineFile = buffer
                    val fis = FileInputStream(file)
                    fis.read(buffer)
                    fis.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.toString()
            }
            if (offlineFile != null) {
                // Kotlin's bufferedReader decodes as UTF-8, matching the encoding passed to
                // loadDataWithBaseURL below.
                val stringData = ByteArrayInputStream(offlineFile).bufferedReader().readText()

                // The page runs with JavaScript and file access enabled. Pinch zoom works while
                // the on-screen zoom buttons stay hidden.
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.setSupportZoom(true)
                binding.webView.settings.builtInZoomControls = true;
                binding.webView.settings.displayZoomControls = false;
                binding.webView.settings.allowFileAccess = true;
                // The base URL is model folder, then variant folder, then a trailing separator, so
                // relative references in the HTML resolve inside that variant's folder. The final
                // null means no history URL.
                binding.webView.loadDataWithBaseURL(
                    "file:///data/user/0/com.ixsator.rewards/files/MSRapp/offlinecontent/$pModelCd${File.separator}$p_VAR_cd${File.separator}",
                    stringData,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
