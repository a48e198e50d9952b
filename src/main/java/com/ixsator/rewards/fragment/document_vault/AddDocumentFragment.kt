/*
 * A screen that lets the user attach an image or PDF from the picker or the camera, enter a title
 * and a validity date, and then upload it as a new vault document or replace an existing one. The
 * update nav argument chooses the mode: update mode fills the fields from args.document and loads
 * its file, while add mode takes vehicle details from secondaryService at vehiclePos. The picker,
 * the camera and the loaded document all end by setting selectedUri. submitDocument validates the
 * fields, copies that file to cache and hands a request to the shared DocumentUploadViewModel,
 * whose callbacks set documentSaved.
 */
package com.ixsator.rewards.fragment.document_vault

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.rewards.callbacks.DashboardViewModel
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ImagesVault
import com.ixsator.rewards.data_model.UpdateDocVaultRequest
import com.ixsator.rewards.data_model.UploadDocVaultRequest
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import app.databinding.FragmentAddDocumentBinding
import app.ixdenex.AddDocumentFragmentArgs
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.DefaultFormatDateSetListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.popup.AlertDialogFragment2
import app.popup.DocumentPickerCallbacks
import java.io.File
import java.util.Calendar

/**
 * The DocumentPickerCallbacks overrides are the gallery and camera entry points, and
 * showDocumentPicker hands this fragment to the picker dialog.
 */
class AddDocumentFragment : Fragment(), DocumentPickerCallbacks {
    /**
     * This path is relative to filesDir, so captures land in filesDir/internal/user/<docType>.png
     * and a second capture for the same docType overwrites the first.
     */
    private val folderName: String = "internal/user"
    private val appPreferences: AppPreferences by inject()
    val args: AddDocumentFragmentArgs by navArgs()
    /**
     * The view model is activity-scoped through sharedViewModel, so documentSaved and
     * vehicleDetails outlive this fragment after it pops back.
     */
    val vaultViewModel: DocumentUploadViewModel by sharedViewModel()

    private val dashboardViewModel: DashboardViewModel by sharedViewModel()

    /**
     * Holds the stored title split on dots; only the first piece is shown, so "Insurance.pdf"
     * shows "Insurance" and "a.b.c" shows only "a".
     */
    var titleParts: List<String>? = null
    var binding: FragmentAddDocumentBinding? = null

    /**
     * This is the file that submit sends. Null means nothing has been chosen, so submit shows a
     * toast and hasUnsavedChanges reports false.
     */
    var selectedUri: Uri? = null

    /**
     * Holds the camera target between launch and result, because TakePicture reports only a
     * boolean.
     */
    private var pendingCaptureUri: Uri? = null

    /**
     * Launchers are created at construction because registerForActivityResult must be called
     * before the fragment is started; if permission is denied, nothing happens.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                captureToFile()
            }
        }

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                selectedUri = pendingCaptureUri
                binding?.imageHolder?.setImageURI(selectedUri)
            }
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) launchFilePicker()
        }

    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                selectedUri = uri
                binding?.imageHolder?.setImageURI(uri)
            }
        }

    fun launchFilePicker() {
        // The MIME filter allows images and PDFs. Either kind is previewed through setImageURI on
        // imageHolder.
        filePickerLauncher.launch(arrayOf("image/*", "application/pdf"))
    }

    fun showDatePicker() {
        // Does nothing while the fragment is detached and has no context.
        context?.let { ctx ->

            val calendar: Calendar = Calendar.getInstance()
            val picker: DatePickerDialog =
                DatePickerDialog(
                    ctx,
                    DefaultFormatDateSetListener { formattedDate, _, _, _ ->
                        binding?.editValidThrough?.apply {
                            setText(formattedDate)
                            // Clears the "Please enter validity date." error that submitDocument
                            // may have set.
                            error = null
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            // Setting minDate to the current moment blocks past dates, so a chosen validity is
            // today or later. The dialog opens on today's date.
            picker.datePicker.minDate = calendar.timeInMillis
            picker.show()
        }
    }

    /**
     * Reads both fields, marks any that are blank, then checks the network. It then sends an
     * update or an upload built from selectedUri, depending on args.update.
     */
    fun submitDocument() {
        val currentBinding: FragmentAddDocumentBinding = binding ?: return
        val titleInput: TextInputLayout = currentBinding.inputDocumentTitle
        val validityInput: TextInputLayout = currentBinding.inputValidThrough

        val title: String? = titleInput.editText?.text?.toString()
        val validity: String? = validityInput.editText?.text?.toString()

        var isValid: Boolean = true

        // A when runs only its first matching branch, so the both-blank case needs its own branch
        // to flag both fields at once.
        when {
            title.isNullOrBlank() && validity.isNullOrBlank() -> {
                titleInput.error = "Please enter document title."
                validityInput.error = "Please enter validity date."
                isValid = false
            }

            title.isNullOrBlank() -> {
                titleInput.error = "Please enter document title."
                isValid = false
            }

            validity.isNullOrBlank() -> {
                validityInput.error = "Please enter validity date."
                isValid = false
            }
        }

        if (isValid) {
            // A null context counts as offline, and in that case the no-internet toast is skipped
            // too.
            if (context?.let { AppUtils.isNetworkAvailable(it) } == true) {
                val args: AddDocumentFragmentArgs = args
                if (args.update) {

                    // With no document in the args, update mode returns without any message.
                    val document: ImagesVault = args.document ?: return

                    selectedUri?.let { uri ->
                        val imageFile: File = vaultViewModel.copyUriToCache(uri)
                        val imageName: String? = uri.lastPathSegment

                        // Both svocId and vinNo must be non-null; otherwise the update is skipped
                        // and no toast appears.
                        args.svocId?.let { svocId ->
                            args.vinNo?.let { vinNo ->
                                vaultViewModel.updateDocument(
                                    dashboardViewModel,
                                    UpdateDocVaultRequest(
                                        svocId,
                                        vinNo,
                                        imageFile,
                                        currentBinding.editDocumentTitle.text.toString(),
                                        document.imageName,
                                        currentBinding.editValidThrough.text.toString(),
                                        document.id,
                                        document.regNum
                                    ),
                                    {
                                        // On success the screen navigates back and then records
                                        // documentSaved; on failure the error message is ignored
                                        // and documentSaved is set false.
                                        activity?.onBackPressedDispatcher?.onBackPressed()
                                        vaultViewModel.documentSaved = true
                                    },
                                    { _: String -> vaultViewModel.documentSaved = false }
                                )
                            }
                        }

                    } ?: run { context?.let { AppUtils.showToast(it, "Please Select File.") } }

                } else {

                    selectedUri?.let { uri ->
                        val imageFile: File = vaultViewModel.copyUriToCache(uri)
                        val imageName: String? = uri.lastPathSegment

                        // If vehicleDetails was never set, the vin and registration fall back to
                        // empty strings instead of failing.
                        vaultViewModel.uploadDocument(
                            dashboardViewModel,
                            UploadDocVaultRequest(
                                imageFile,
                                currentBinding.editDocumentTitle.text.toString(),
                                args.docType,
                                vaultViewModel.vehicleDetails?.vin ?: "",
                                currentBinding.editValidThrough.text.toString(),
                                vaultViewModel.vehicleDetails?.p_RegOUT ?: ""
                            ),
                            {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                                vaultViewModel.documentSaved = true
                            },
                            { _: String -> vaultViewModel.documentSaved = false }
                        )
                    }
                        ?: run { context?.let { AppUtils.showToast(it, "Please Select File.") } }
                }

            } else {
                context?.let {
                    AppUtils.showToast(
                        it,
                        R.string.no_internet
                    )
                }
            }
        }
    }

    /**
     * Builds the binding by hand: each required view is looked up, and a missing one throws a
     * NullPointerException naming its resource. The cards and headings are checked but not kept,
     * and the root must be a ConstraintLayout or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v: View = inflater.inflate(
            R.layout.fragment_add_document,
            container, false
        )

        fun <T : View> requireChild(id: Int): T =
            v.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(v.resources.getResourceName(id))
                )

        val back: ImageButton = requireChild(R.id.back)
        requireChild<CardView>(R.id.card_add)
        requireChild<CardView>(R.id.card_detail)
        requireChild<CardView>(R.id.card_upload)
        val editDocumentTitle: TextInputEditText = requireChild(R.id.edit_document_title)
        val editValidThrough: TextInputEditText = requireChild(R.id.edit_valid_through)
        val imageAdd: ImageView = requireChild(R.id.image_add)
        val imageHolder: ImageView = requireChild(R.id.image_holder)
        val inputDocumentTitle: TextInputLayout = requireChild(R.id.input_document_title)
        val inputValidThrough: TextInputLayout = requireChild(R.id.input_valid_through)
        val layoutUpload: ConstraintLayout = requireChild(R.id.layout_upload)
        val pdfHolder: PDFView = requireChild(R.id.pdf_holder)
        requireChild<TextView>(R.id.text_document_heading)
        val textTryAgain: TextView = requireChild(R.id.text_try_again)
        val textUpload: TextView = requireChild(R.id.text_upload)
        requireChild<TextView>(R.id.text_upload_label)

        val root: ConstraintLayout = v as ConstraintLayout

        val fragmentAddDocumentBinding: FragmentAddDocumentBinding =
            FragmentAddDocumentBinding(
                root, back,
                editDocumentTitle, editValidThrough, imageAdd, imageHolder,
                inputDocumentTitle, inputValidThrough, layoutUpload, pdfHolder, textTryAgain,
                textUpload
            )

        this.binding = fragmentAddDocumentBinding

        return root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In add mode only, and only when vehiclePos is within range. Otherwise vehicleDetails
        // keeps whatever value the shared model already held.
        if (!args.update && vaultViewModel.secondaryService().size > args.vehiclePos) {
            vaultViewModel.vehicleDetails =
                vaultViewModel.secondaryService()[args.vehiclePos]
        }
        binding?.let { viewBinding ->
            viewBinding.imageAdd.setOnClickListener { showDocumentPicker() }
            viewBinding.textTryAgain.setOnClickListener { launchFilePicker() }

            viewBinding.textUpload.setOnClickListener { submitDocument() }

            viewBinding.editValidThrough.setOnClickListener { showDatePicker() }
            // Returning true consumes every touch, so the field never takes focus or opens the
            // keyboard. The picker opens once, on ACTION_UP.
            viewBinding.editValidThrough.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showDatePicker()
                }
                true
            }

            if (args.update) {

                args.document?.let { document ->

                    titleParts = document.title.split(".")

                    // split always returns at least one element, so index 0 exists even when the
                    // title has no dot.
                    viewBinding.editDocumentTitle.setText(titleParts?.get(0))

                    viewBinding.editValidThrough.setText(document.imageValidity)

                    viewBinding.textUpload.text = "UPDATE"

                    // Filling selectedUri from the stored document lets the user submit an update
                    // without picking a new file.
                    vaultViewModel.loadDocument(dashboardViewModel, document) { uri ->
                        selectedUri = uri
                        viewBinding.imageHolder.setImageURI(uri)
                    }
                }
            }

            viewBinding.back.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Lets the dashboard ask whether a file has been chosen
            dashboardViewModel.hasUnsavedChanges = { selectedUri != null }
        }
    }

    /**
     * API 33 and later use READ_MEDIA_IMAGES, and earlier versions use READ_EXTERNAL_STORAGE. With
     * the permission already granted the picker opens at once; otherwise the permission launcher
     * opens it after a grant.
     */
    override fun requestGalleryPermission() {
        val permission: String
        if (Build.VERSION.SDK_INT >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES
            if (ContextCompat.checkSelfPermission(requireContext(), permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                storagePermissionLauncher.launch(permission)
                return
            }
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(requireContext(), permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                storagePermissionLauncher.launch(permission)
                return
            }
        }
        launchFilePicker()
    }

    /**
     * Captures right away when the camera permission is held; otherwise it asks first, and
     * cameraPermissionLauncher captures after a grant.
     */
    override fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            captureToFile()
        }
    }

    private fun showDocumentPicker() {
        // Shown on childFragmentManager so the dialog is tied to this fragment. Its onDismiss hook
        // hides the keyboard.
        val dialog = AlertDialogFragment2(this)
        dialog.onDismiss = KeyboardHidingAction(dialog)
        dialog.show(childFragmentManager, null)
    }

    private fun captureToFile() {

        // The file name comes from docType, so each document type has a single capture slot.
        val documentName: String = args.docType
        val fileDir: File = requireContext().filesDir

        val directory: File = File(fileDir, folderName)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file: File = File(directory, "$documentName.png")

        // The authority string must match a FileProvider whose paths cover this directory;
        // FileProvider throws IllegalArgumentException otherwise.
        val uri: Uri = FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.file_provider_authority),
            file
        )
        // Set before launching the camera because the result callback only reports success and
        // reads the target back from pendingCaptureUri.
        pendingCaptureUri = uri

        // Launch the camera to capture the image
        takePictureLauncher.launch(uri)
    }

    /**
     * A function object stored as the dialog's onDismiss. It calls requireActivity on the dialog,
     * which throws IllegalStateException if the dialog is no longer attached when invoked.
     */
    class KeyboardHidingAction(private val fragment: AlertDialogFragment2) :
        () -> Unit {

        override fun invoke() {
            AppUtils.hideKeyboard(fragment.requireActivity())
        }
    }
}
