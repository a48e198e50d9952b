/*
 * Runs a continuous QR scanner on the ZXing embedded CaptureManager and DecoratedBarcodeView,
 * sends each decoded text to ScanQrViewModel for validation and shows the outcome in a dialog.
 * onCreate wires the capture manager, the loading spinner and the decode callback. The lifecycle
 * overrides forward pause, resume, destroy and saved state to the capture manager so the camera
 * follows the activity. A decoded code pauses capture; in the dialog, Close finishes the activity
 * and Rescan resumes capture.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ImageButtonBinding
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ScanRequest
import app.rewards.callbacks.ScanQrViewModel
import app.popup.QrScanAlertFragment
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import app.listeners.AppUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScanQRCodeActivity : BaseActivity()
{
    companion object
    {
        const val REQUEST_CODE_UNUSED = 0
        // The title is either the view model's returned message or the literal "Error". The
        // positive button "Close" runs onFinishAction and the negative button "Rescan" runs
        // onRescanAction.
        private fun showResultDialog(scanQRCodeActivity: ScanQRCodeActivity, s: String)
        {
            QrScanAlertFragment.newInstance(positiveAction = "Close", negativeAction = "Rescan", title = s).apply {
                onPositive = scanQRCodeActivity.onFinishAction
                onNegative = scanQRCodeActivity.onRescanAction
                AppUtils.showDialogSafely(scanQRCodeActivity.supportFragmentManager, this, "dialog")
            }
        }
    }

    var binding: ImageButtonBinding? = null
    private lateinit var barcodeScannerView: DecoratedBarcodeView
    private val viewModel: ScanQrViewModel by lazy { getViewModel<ScanQrViewModel>() }
    private val progressDialog:ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    private lateinit var capture: CaptureManager
    /**
     * These lambdas are handed to the result dialog. onRescanAction touches the lateinit capture,
     * so it may only run after onCreate has assigned it, which holds because dialogs appear only
     * after a scan.
     */
    private val onFinishAction: () -> Unit = { finish() }
    private val onRescanAction: () -> Unit = { capture.onResume() }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code)

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner)
        val viewfinderView: ViewfinderView = findViewById(R.id.zxing_viewfinder_view)

        // The order matters: the scanner view must be found before the manager wraps it, and
        // intent extras plus saved state are applied before decoding starts.
        capture = CaptureManager(this, barcodeScannerView)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()

        binding?.actionButton?.setOnClickListener {
            onBackPressed()
        }

        // The request uses code 19, and onRequestPermissionsResult checks the same code to close
        // the scanner on denial.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 19)
        }

        // The view model reports loading transitions, and each one shows or dismisses the lazily
        // created progress dialog.
        viewModel.onLoadingChanged = {
            if (it) progressDialog.show() else progressDialog.dismiss()
        }

        // Pause scanning while the scanned code is validated; the result dialog resumes or closes
        barcodeScannerView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // Capture stays paused until the user picks Close or Rescan, so a code held in
                // view is not submitted again while a request is in flight.
                capture.onPause()
                // The decoded text is trimmed before it is sent. The success lambda receives the
                // message used as the dialog title.
                viewModel.scanQRCode(ScanRequest(result.text.trim()), {
                    showResultDialog(this@ScanQRCodeActivity, it)
                }) {
                    showResultDialog(this@ScanQRCodeActivity, "Error")
                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view handles key events first; the activity's default handling runs only
        // when the view does not consume the key.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 19) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // also finishes the activity.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }
}
