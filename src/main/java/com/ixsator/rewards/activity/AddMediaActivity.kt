/*
 * Lets the user attach images, videos and audio clips, shown in three lists backed by one
 * BookingViewModel. onCreate loads any media passed in the "media_data" extra, gives each list its
 * own AddMediaAdapter and wires the add controls. Those controls ask for runtime permissions
 * before starting the camera, the document picker or a sound recorder, and each result launcher
 * hands its result to the view model. The adapters report list sizes back into the binding's count
 * values, and submitting runs through the view model, whose loading callback drives the progress
 * dialog and whose submit callback closes the screen.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.views.CustomFileChooserDialog

import adapter.AddMediaAdapter

import app.databinding.ActivityAddMediaBinding

import app.popup.AlertDialogFragment2
import app.popup.DocumentPickerCallbacks

import app.listeners.AppUtils
import app.listeners.PermissionChecks
import app.listeners.AnalyticsTracker
import app.listeners.AdobeAnalytics

import java.io.File
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.getViewModel


/**
 * Implements DocumentPickerCallbacks so the file chooser dialog can send its gallery and camera
 * choices back to this activity.
 */
class AddMediaActivity : BaseActivity(), DocumentPickerCallbacks {
    var isProcessing = false
    lateinit var binding: ActivityAddMediaBinding
    lateinit var mediaAdapterImage: AddMediaAdapter
    lateinit var mediaAdapterVideo: AddMediaAdapter
    lateinit var mediaAdapterAudio: AddMediaAdapter
    /**
     * Progress dialog created on first use; only onLoadingChanged shows or dismisses it.
     */
    val activityScope by lazy { AppUtils.getProgressDialog(this) }
    /**
     * All seven launchers are registered in onCreate, as registerForActivityResult must run before
     * the activity is started; the click handlers that use them can only fire after onCreate
     * returns, so the lateinit fields are set by then.
     */
    private lateinit var galleryPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var videoPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var audioPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var cameraActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var audioRecordLauncher: ActivityResultLauncher<Intent>
    /**
     * Photo destination: set by launchCamera just before the camera starts, then passed with the
     * camera result to the view model.
     */
    var capturedImageUri: Uri? = null

    /**
     * Set while an add-photo sheet is already showing (tag "dialog"): a new camera photo then goes
     * to that sheet instead of opening another one.
     */
    var flag: Boolean = false
    /**
     * Resolved through Koin on first access; onCreate reads it first when setting the binding, and
     * every later use gets the same reference.
     */
    val bookingViewModel: BookingViewModel by lazy { getViewModel<BookingViewModel>() }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun requestAudioPermission() {
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    fun showFileChooser() {
        AppUtils.showDialogSafely(supportFragmentManager, CustomFileChooserDialog(), "dialog")
    }

    fun launchCamera() {
        // The photo goes to a content URI under app-private storage, so the camera app writes
        // straight to it instead of returning the image in the result.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val nameOfFile = "temp${System.currentTimeMillis()}.jpg"

        val tempDir = File(filesDir, "internal/user")
        if (!tempDir.exists()) tempDir.mkdirs()

        // The name keeps ".jpg" and adds ".png", so a time of 123 ms gives temp123.jpg.png; only
        // the path is built here, and the camera app creates the file.
        val tempFile = File(tempDir, "$nameOfFile.png")

        // getUriForFile throws IllegalArgumentException if this directory is not covered by the
        // paths configured for that FileProvider authority.
        capturedImageUri = FileProvider.getUriForFile(
            this,
            getString(R.string.file_provider_authority),
            tempFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        // The write grant lets the camera app store the image through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraActivityResultLauncher.launch(intent)
    }

    fun launchGalleryPicker() {
        // ACTION_OPEN_DOCUMENT limited to images; the chosen URI comes back through
        // galleryActivityResultLauncher to handleGalleryResult.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        galleryActivityResultLauncher.launch(Intent.createChooser(intent, "Select Image"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_media)
        binding.viewModel = bookingViewModel

        // Without the extra, three empty lists are set, so getMediaList and the adapters below
        // always start from a model.
        val parcelableData = intent.getParcelableExtra<BookingViewModel.MediaModel>("media_data")
        parcelableData?.let { bookingViewModel.mediaModel = it } ?: run { bookingViewModel.mediaModel =
            BookingViewModel.MediaModel(ArrayList(),ArrayList(),ArrayList()) }
        // Counts map as images to secondaryValue, videos to tertiaryValue and audio to
        // primaryValue; a null list leaves the value null.
        binding.secondaryValue = bookingViewModel.getMediaList("IMAGE")?.size
        binding.tertiaryValue = bookingViewModel.getMediaList("VIDEO")?.size
        binding.primaryValue = bookingViewModel.getMediaList("AUDIO")?.size
        binding.invalidateAll()

        // The third lambda receives the adapter's current item count, so removing one of three
        // images sets secondaryValue to 2 and rebinds.
        mediaAdapterImage = AddMediaAdapter(
            this,
            bookingViewModel.getMediaList("IMAGE"),
            { },
            { },
            { count ->
                binding.secondaryValue = count
                binding.invalidateAll()
            }
        )

        mediaAdapterVideo = AddMediaAdapter(
            this,
            bookingViewModel.getMediaList("VIDEO"),
            { },
            { },
            { count ->
                binding.tertiaryValue = count
                binding.invalidateAll()
            }
        )

        mediaAdapterAudio = AddMediaAdapter(
            this,
            bookingViewModel.getMediaList("AUDIO"),
            { },
            { },
            { count ->
                binding.primaryValue = count
                binding.invalidateAll()
            }
        )

        binding.listOne.adapter = mediaAdapterImage
        binding.listTwo.adapter = mediaAdapterVideo
        binding.listThree.adapter = mediaAdapterAudio
        // The label views open the gallery directly, while the add-photo views open the chooser
        // dialog, which then calls requestGalleryPermission or requestCameraPermission.
        AppUtils.setClickListeners(*arrayOf<View>(binding.imageMaxlabel, binding.tvImageLable), listener = {
            checkGalleryPermissionAndOpen()
        })

        AppUtils.setClickListeners(*arrayOf<View>(binding.tvAddPhoto, binding.btnAddImage), listener = {
            showFileChooser()
        })

        AppUtils.setClickListeners(*arrayOf<View>(binding.videoMaxlabel, binding.tvVideoLable), listener = {
            videoPermissionLauncher.launch(Manifest.permission.CAMERA)
        })

        AppUtils.setClickListeners(*arrayOf<View>(binding.tvAddVideo, binding.btnAddVideo), listener = {
            videoPermissionLauncher.launch(Manifest.permission.CAMERA)
        })

        AppUtils.setClickListeners(*arrayOf<View>(binding.audioMaxlabel, binding.tvAudioLable), listener = {
            requestAudioPermission()
        })

        AppUtils.setClickListeners(*arrayOf<View>(binding.tvAddAudio, binding.btnAddAudio), listener = {
            requestAudioPermission()
        })

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        bookingViewModel.onMediaAdded = { _, _, _, _, _ ->
        }
        bookingViewModel.onErrorMessage = { error ->
        }
        bookingViewModel.onSubmitted = { _, _, _, _ ->
            onBackPressed()
        }
        // The isShowing checks stop a second show while loading and a dismiss of a dialog that is
        // not shown.
        bookingViewModel.onLoadingChanged = { loading ->
            if (loading && !activityScope.isShowing) activityScope.show()
            else if (!loading && activityScope.isShowing) activityScope.dismiss()
        }

        // Submission result returns through onSubmitted, which leaves the screen.
        binding.actionButton.setOnClickListener { bookingViewModel.submitMedia() }

        // Reached only when checkGalleryPermissionAndOpen found the permission missing; a grant
        // continues straight into the picker.
        galleryPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchGalleryPicker()
            } else {
                showPermissionDialog("Please allow the permission to access the gallery.")
            }
        }
        // Reached when PermissionChecks.canUseCameraAndStorage failed; only CAMERA is requested,
        // and a grant opens the camera.
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCamera()
            } else {
                showPermissionDialog("Please allow the permission to take pictures.")
            }
        }
        videoPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showPermissionDialog("Please allow the permission to capture videos.")
            }
        }
        // On grant, any app handling RECORD_SOUND_ACTION records the clip, and its result goes to
        // handleAudioResult.
        audioPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                audioRecordLauncher.launch(Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION))
            } else {
                showPermissionDialog("Please allow the permission to record audio.")
            }
        }
        // The camera writes the photo to capturedImageUri and returns no data, so the view model
        // gets that URI with the result.
        cameraActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            bookingViewModel.handleCameraResult(result, capturedImageUri)
        }
        galleryActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            bookingViewModel.handleGalleryResult(result)
        }
        audioRecordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            bookingViewModel.handleAudioResult(result)
        }
    }

    /** The picker dialog's gallery choice: asks for the gallery permission first when needed. */
    override fun requestGalleryPermission() = checkGalleryPermissionAndOpen()

    /** The picker dialog's camera choice: asks for the camera permission first when needed. */
    override fun requestCameraPermission() = launchCameraOrRequestPermission()

    fun checkGalleryPermissionAndOpen() {
        // API 33 and up use READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE; with the
        // permission already held, the picker opens at once.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // Android 13+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                galleryPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                // The return leaves opening the picker to the permission callback, which runs only
                // after the user answers.
                return
            }
        } else {
            // Android 12 and below
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                return
            }
        }
        launchGalleryPicker()
    }

    /**
     * Shown with the same "dialog" tag as the file chooser, and without a cancel action, so OK is
     * the only button.
     */
    fun showPermissionDialog(message: String) {
        val dialog = AlertDialogFragment2.Factory.newInstance(message, "Permission Required",
            isCancelActionRequired = false)
        // onOkCallback is set on AlertDialogFragment2 rather than on this instance, so the most
        // recently shown permission dialog decides what OK does.
        AlertDialogFragment2.onOkCallback = { dialog.dismiss() }
        AppUtils.showDialogSafely(supportFragmentManager, dialog, "dialog")
    }

    fun launchCameraOrRequestPermission() {
        // When the check passes, the camera starts without a permission prompt.
        if (PermissionChecks.canUseCameraAndStorage(this)) {
            launchCamera()
        } else {
            // Permission is not granted, ask for it
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the camera, picker and recorder, so each
        // return logs another page view in both trackers.
        AnalyticsTracker.trackPageView("Rewards-Add Photo/Video/Audio")
        AdobeAnalytics.trackPageView("Rewards-Add Photo/Video/Audio")
    }
}
