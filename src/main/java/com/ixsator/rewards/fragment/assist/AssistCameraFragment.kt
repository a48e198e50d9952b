/*
 * Shows a CameraX preview in a fragment, saves a photo to the app cache and uploads it to an S3
 * bucket for the assist flow. onResume reads the hosting activity's manifest meta-data for
 * overlay, lens and full-screen settings, then binds the preview and capture use cases once the
 * camera provider is ready. The bound objects are kept in fields that the capture, flash and
 * lens-switch actions read. After a capture, CaptureCallback shows an EXIF-corrected thumbnail and
 * uploads the file when a session key and stored AWS credentials exist. Otherwise it shows a retry
 * dialog and asks the shared login view model for a new auth token, and with no network it
 * navigates to the offline destination.
 */
package com.ixsator.rewards.fragment.assist

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.assist.AssistSubmitCallback
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.common.util.concurrent.ListenableFuture
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AwsCredentialsResponse
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.S3KeyPrefix
import app.databinding.CameraPreviewBinding
import app.popup.AlertDialogFragment2
import java.io.File
import kotlin.random.Random
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.storage.PublicUrlListener
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.LoginViewModel

class AssistCameraFragment : Fragment() {

    /**
     * Set in onCreateView and always read with safe calls, so view updates made after the view is
     * gone do nothing.
     */
    private var binding: CameraPreviewBinding? = null
    private var preview: Preview? = null
    /**
     * Stays null until startCamera's listener binds the camera, and takePicture returns early
     * while it is null.
     */
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    /**
     * Flipped on every tap, even when no camera is bound yet.
     */
    var isFlashOn = false
    /**
     * Delay in milliseconds before full-screen flags are applied, so the controls layout is shown
     * first.
     */
    private val delayMillis = 500L
    /**
     * Starts at the back lens, may be overridden by manifest meta-data in setupCamera and is read
     * again on every bind.
     */
    var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Both view models come from sharedViewModel, so they are shared with other fragments of the
     * same activity.
     */
    internal val cameraViewModel: AssistViewModel by sharedViewModel()
    private val uploadViewModel: LoginViewModel by sharedViewModel()
    /**
     * Created on first access. It is null if the fragment has no context at that moment, which is
     * why callers use safe calls.
     */
    internal val progressDialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }
    internal val userSession: AppPreferences by inject()
    private val overlayKey = ""

    /**
     * The future completes asynchronously, and get() is only called inside its listener, where it
     * no longer blocks.
     */
    private val cameraProvider: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(requireContext())
    }

    val cameraController by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /**
     * Read once from the activity's manifest entry. It is null when that entry has no meta-data.
     */
    private val metaData: Bundle? by lazy {
        context?.packageManager?.getActivityInfo(
            requireActivity().componentName, PackageManager.GET_META_DATA
        )?.metaData
    }

    /**
     * Cast to a nullable Int, so a missing key yields null and no overlay is inflated.
     */
    private val overlayLayout: Int? by lazy {
        getMetaValue("VIEW_FINDER_OVERLAY") as Int?
    }

    private val cameraPermissionProvider: List<String> by lazy {
        listOf(Manifest.permission.CAMERA)
    }

    private val randomIdProvider by lazy { Random.nextInt(0, 10000) }

    /**
     * Runs on every onResume before startCamera is posted. Any lens setting applied here is
     * therefore in place when the camera binds.
     */
    private fun setupCamera() {
        binding?.captureButton?.setOnClickListener {
            takePicture()
        }

        overlayLayout?.let {
            View.inflate(requireContext(), it, binding?.controlsLayout)
        }

        getMetaValue("CAMERA_LENS_FACING")?.let {
            lensFacing = it as Int
        }

        // Only a Boolean true enables full screen. A missing key or any other value keeps the
        // system bars.
        val isFullScreen =
            getMetaValue("FULL_SCREEN_ENABLED") == true
        if (isFullScreen) {
            binding?.controlsLayout?.postDelayed({
                enterFullScreen()
            }, delayMillis)
        }
    }

    // Reads a value from the hosting activity's manifest meta-data; the overlay key maps to the default square overlay.
    private fun getMetaValue(key: String): Any? {
        if (overlayKey == key) {
            return R.layout.camera_overlay_square
        }
        // Keys that are absent, or missing meta-data, yield null.
        val metaValue = metaData
        if (metaValue != null && metaValue.containsKey(key)) {
            return metaValue[key]
        }
        return null
    }

    private fun startCamera() {
        val previewView = binding?.previewView ?: return
        // The listener runs on the main-thread executor held in cameraController once the provider
        // is ready.
        cameraProvider.addListener({
            val provider = cameraProvider.get()
            val newPreview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            val newImageCapture = ImageCapture.Builder().build()
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // Clears earlier use cases so that a rebind after a lens switch or a later resume
            // replaces the old preview and capture rather than adding to them.
            provider.unbindAll()
            preview = newPreview
            imageCapture = newImageCapture
            // Bound to the view's lifecycle, so the camera is released when the fragment's view is
            // destroyed.
            camera = provider.bindToLifecycle(viewLifecycleOwner, selector, newPreview, newImageCapture)
        }, cameraController)
    }

    /** Binds the camera to the preview (posted once the preview is laid out, see CallbackTask kind 6). */
    fun openCamera() = startCamera()

    private fun updateTargetRotation() {
        // The display is null until the view is attached, which is why onViewCreated posts this
        // call.
        val rotation = binding?.previewView?.display?.rotation ?: return
        imageCapture?.targetRotation = rotation
    }

    private fun enterFullScreen() {
        // Immersive-sticky lets a swipe show the bars briefly before they hide again.
        binding?.controlsLayout?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun toggleFlash() {
        isFlashOn = !isFlashOn
        // With no bound camera, the torch is left unchanged.
        camera?.cameraControl?.enableTorch(isFlashOn)
    }

    private fun switchCamera() {
        // Back becomes front and front becomes back. startCamera then rebinds with the new lens.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        startCamera()
    }

    private fun takePicture() {
        val imageCapture = this.imageCapture ?: return

        val photoDir = requireContext().cacheDir
        // The name looks like cam_<millis>_<n>.jpg, with n from 1000 to 9998 because nextInt's
        // upper bound is exclusive.
        val photoFile = File(
            photoDir,
            "cam_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}.jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The callback runs on the main executor, so CaptureCallback can update views directly.
        imageCapture.takePicture(
            outputOptions,
            cameraController,
            CaptureCallback(
                photoFile,
                this,
            ),
        )
    }

    private fun sendMobileNumber() {
        if (AppUtils.isNetworkAvailable(requireContext())) {

            // Requests a fresh auth token using the stored mobile number and this device's id. It
            // is called from the capture callback when no session key or credentials were found.
            uploadViewModel.requestXaneAuthToken(
                userSession.loginModel?.MOBILE.toString(),
                AppUtils.getDeviceId(requireContext()),
            )

        } else {
            AppUtils.showToast(requireContext(), getString(R.string.no_internet))
        }

    }

    /**
     * Receives the saved-photo result, shows a rotated thumbnail and starts the upload, reaching
     * into the fragment for its views, preferences and view models.
     */
    class CaptureCallback(
        private val file: File,
        private val fragment: AssistCameraFragment
    ) : ImageCapture.OnImageSavedCallback {

        override fun onImageSaved(
            output: ImageCapture.OutputFileResults
        ) {
            // Falls back to the file's own URI when CameraX reports no saved URI.
            val uri = output.savedUri ?: Uri.fromFile(file)

            fragment.binding?.switchCameraIcon?.visibility = View.VISIBLE

            // A detached fragment, with a null context, is treated the same as having no network.
            if (fragment.context?.let { AppUtils.isNetworkAvailable(it) } == true) {
                val sessionKey = fragment.userSession.xaneAuth
                // Null when there is no session key, or when there are no AWS credentials and let
                // is skipped. The showError branch yields Unit, so it does not trigger the retry
                // below.
                val result: Unit? = if (sessionKey != null) {
                    if (uri != null) {
                        val bitmap: Bitmap =
                            BitmapFactory.decodeStream(
                                fragment.context?.contentResolver?.openInputStream(
                                    uri
                                )
                            )

                        // A second stream is opened because decodeStream has already consumed the
                        // first one.
                        val orientation = ExifInterface(
                            fragment.context?.contentResolver?.openInputStream(uri)!!,
                        ).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        var rotatedBitmap: Bitmap
                        // For example, a 4000x3000 image tagged ROTATE_90 comes out 3000x4000
                        // after a 90-degree rotation. Normal and unknown tags keep the original
                        // bitmap.
                        when (orientation) {

                            ExifInterface.ORIENTATION_ROTATE_90 ->
                                rotatedBitmap = rotateImage(bitmap, 90)

                            ExifInterface.ORIENTATION_ROTATE_180 ->
                                rotatedBitmap = rotateImage(bitmap, 180)


                            ExifInterface.ORIENTATION_ROTATE_270 ->
                                rotatedBitmap = rotateImage(bitmap, 270)

                            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
                            else -> rotatedBitmap = bitmap
                        }
                        fragment.binding?.switchCameraIcon?.setImageBitmap(
                            rotatedBitmap,
                        )


                        // The dialog stays up until something dismisses it, such as the view
                        // model's loadingListener reporting false.
                        fragment.progressDialog?.show()
                        fragment.userSession.awsCredentials?.let { awsCredentials ->
                            val context = fragment.requireContext()
                            val svocId = fragment.cameraViewModel.loginModelProvider()?.SVOC_ID.toString()
                            uploadImage(
                                context,
                                file,
                                uri,
                                svocId,
                                awsCredentials,
                                AssistSubmitCallback(fragment, sessionKey),
                            )
                        }
                    } else {
                        fragment.showError(fragment.requireContext().getString(R.string.error_server_s_assist))
                    }
                } else {
                    null
                }
                // Reached when the session key or credentials are missing. It asks the user to
                // retry and requests a new token.
                if (result == null) {
                    fragment.showMessageDialog(fragment.getString(R.string.Please_try_again_after_some_time))
                    fragment.sendMobileNumber()
                }
            } else {
                // With no network, the user is shown a toast and taken to the offline assist
                // destination.
                fragment.context?.let { AppUtils.showToast(it, fragment.getString(R.string.no_internet)) }
                fragment.activity?.let { activity ->
                    Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
                        .navigate(R.id.action_assist_Offline, null)
                }
            }
        }

        override fun onError(exception: ImageCaptureException) {
        }

        /**
         * Recycles the source bitmap, so the caller must use only the returned one afterwards.
         */
        private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // Filtering is on for smoother output. Width and height swap for 90 and 270 degrees.
            val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
            img.recycle()
            return rotatedImg
        }

        private fun uploadImage(
            context: Context,
            file: File,
            uri: Uri,
            svocId: String,
            credentials: AwsCredentialsResponse.AwsCredentialsBody,
            onUploaded: AssistSubmitCallback,
        ) {
            // The S3 client is created on the calling thread, so network-on-main-thread checks are lifted.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            // Only the production access key, secret key and bucket fields are used.
            val accessKey = credentials.XANE_ACCESS_KEY_PROD
            val secretKey = credentials.XANE_SECRET_KEY_PROD
            val bucketName = credentials.XANE_AWS_BUCKET_NAME_PROD
            val awsCredentials = BasicAWSCredentials(accessKey, secretKey)
            // There is no separator between the parts. For example, svocId "42" and file
            // cam_5_1234.jpg give PREFIX + "42cam_5_1234.jpg".
            val key = S3KeyPrefix.PREFIX + svocId + uri.lastPathSegment
            val region = RegionUtils.getRegion(Regions.AP_SOUTH_1.getName())
            val client = AmazonS3Client(awsCredentials, region)
            // Uploads the cached file with a public-read ACL. PublicUrlListener receives the
            // bucket, the key and the submit callback.
            TransferUtility.builder()
                .context(context.applicationContext)
                .s3Client(client)
                .build()
                .upload(bucketName, key, file.absoluteFile, CannedAccessControlList.PublicRead)
                .setTransferListener(PublicUrlListener(bucketName, key, onUploaded))
        }
    }

    companion object {
        const val LOG_ID = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CameraPreviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Reapplies the meta-data settings and posts the bind so the preview view is laid out first.
     * It also records a page view on both trackers on each resume.
     */
    override fun onResume() {
        super.onResume()
        setupCamera()
        binding?.previewView?.post {
            startCamera()
        }
        AnalyticsTracker.trackPageView("Rewards-SAssist Click Image")
        AdobeAnalytics.trackPageView("Rewards-SAssist Click Image")
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val rootBinding = binding ?: return

        // Lets the view model show or hide the progress dialog while it loads.
        cameraViewModel.loadingListener = { isLoading ->
            if (isLoading) progressDialog?.show() else progressDialog?.dismiss()
        }

        rootBinding.flashIcon.setOnClickListener {
            toggleFlash()
        }

        rootBinding.thumbnailView.setOnClickListener(app.listeners2.ClickRouter(8, this)) // buttonTalk: talk to assistant

        rootBinding.previewView.post {
            updateTargetRotation()
        }

        // Leaves the camera screen. The camera unbinds with the view's lifecycle.
        rootBinding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Clears and hides the thumbnail set in onImageSaved before showing the message in an alert
     * dialog.
     */
    private fun showMessageDialog(message: String) {
        binding?.switchCameraIcon?.setImageResource(0)
        binding?.switchCameraIcon?.visibility = View.GONE
        activity?.let {
            val manager: FragmentManager = it.supportFragmentManager
            val dialogFragment: DialogFragment = AlertDialogFragment2()
            val args = Bundle()
            args.putString("msg", message)
            args.putString("title", null)
            args.putBoolean("left alignment", true)
            dialogFragment.arguments = args
            AppUtils.showDialogSafely(manager, dialogFragment, "dialog")
        }
    }

    /**
     * Clears and hides the thumbnail like showMessageDialog, but reports the message as a toast.
     */
    internal fun showError(
        message: String,
    ) {
        binding?.switchCameraIcon?.setImageResource(0)
        binding?.switchCameraIcon?.visibility = View.GONE
        AppUtils.showToast(requireContext(), message)
    }

}
