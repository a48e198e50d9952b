/*
 * Shows a help request form where the user enters an email and a query, attaches JPEG or PNG
 * images from the camera or a document picker, and submits everything through
 * `loginViewModel.sendMessage`. Images live in the shared `selectedUris` list: the two result
 * launchers append to it, `setupImageList` shows it and can remove from it, and the submit click
 * compresses every entry to Base64 text. The camera path needs a fixed order: `launchCamera`
 * stores `pendingImageUri` before launching, and `cameraLauncher` reads it back when the capture
 * returns. A separate fetch button loads upcoming data using arguments read from the intent
 * extras. Small handler classes hold a reference to this screen and update its binding when the
 * view model calls back.
 */
package com.ixsator.rewards

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.UploadImageAdapter
import app.rewards.callbacks.DealerLocatorViewModel
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixsator.rewards.activity.FeedBackConfirmationActivity
import com.ixsator.rewards.data_model.MailResponse
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.views.CustomFileChooserDialog
import app.databinding.ListingBinding
import com.google.android.material.shape.MaterialShapeDrawable
import java.io.ByteArrayOutputStream
import java.io.File
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.HelpBottomDrawableLayoutListener
import app.listeners.HelpFragmentArgs
import app.listeners.HelpTopDrawableLayoutListener
import app.listeners.PermissionChecks
import app.popup.AlertDialogFragment2
import app.popup.DocumentPickerCallbacks
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HelpFragment : BaseActivity(), DocumentPickerCallbacks {

    /**
     * Assigned in `onCreate`, so the launcher callbacks and handler classes that touch it must
     * only run after that point.
     */
    lateinit var binding: ListingBinding
    /**
     * Set by `launchCamera` before the camera starts and read by `cameraLauncher`; the camera
     * result itself is never asked for a URI.
     */
    var pendingImageUri: Uri? = null


    /**
     * Built on first use, which is the first time `loadingCallback` is called with true.
     */
    private val progressDialog by lazy {
        AppUtils.getProgressDialog(this)
    }

    /**
     * Resolved on first access through `LoginViewModelProvider`, which asks Koin for a view model
     * scoped to this screen.
     */
    val loginViewModel: DealerLocatorViewModel by lazy(LoginViewModelProvider(this))

    /**
     * Read lazily from the intent extras, so a missing extras bundle only throws
     * `IllegalStateException` when `args` is first used, on the fetch click.
     */
    val args: HelpFragmentArgs by NavArgsLazy(HelpFragmentArgs::class, IntentExtrasProvider(this))

    private val bookingViewModel : BookingViewModel by lazy(BookingViewModelProvider(this))

    /**
     * Shared image list, in pick order, with duplicates allowed: picking the same image twice adds
     * it twice. The adapter gets this same list, so removals made there also change what submit
     * sends.
     */
    val selectedUris = ArrayList<Uri>()

    //region Activity Result Launchers
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A non-OK result, such as a cancelled capture, leaves the list unchanged.
            pendingImageUri?.let {
                selectedUris.add(it)
                setupImageList(selectedUris)
            }
        }
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The picked document URI arrives as the result intent's data; a null intent or null
            // URI adds nothing.
            result.data?.data?.let {
                selectedUris.add(it)
                setupImageList(selectedUris)
            }
        }
    }
    /**
     * Even after CAMERA is granted, the camera opens only if `canUseCameraAndStorage` also passes;
     * a denial does nothing and shows nothing.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted && PermissionChecks.canUseCameraAndStorage(this)) launchCamera()
    }

    /**
     * A denial is silent; the picker simply does not open.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openFilePicker()
    }



    /**
     * Decodes the full image and re-encodes it as JPEG until it fits the size limit, running on
     * the calling thread, which is the main thread when called from the submit click.
     */
    fun compressImageToBase64(uri: Uri): String {
        // `ImageDecoder` is used from API 28 upward; older devices fall back to the deprecated
        // `MediaStore` bitmap loader.
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        }

        val outputStream = ByteArrayOutputStream()
        var quality = 90

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // Re-compress with decreasing quality while the output is above 300 KB
        while (outputStream.toByteArray().size / 1024 > 300) {
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 10
        }

        val byteArray = outputStream.toByteArray()
        // `Base64.DEFAULT` wraps the output with line breaks; the string is sent exactly as
        // encoded.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }


    /**
     * API 33 and higher use the images-only media permission, and lower levels use external
     * storage read. If the permission is already granted, the picker opens at once.
     */
    override fun requestGalleryPermission() {
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            storagePermissionLauncher.launch(permission)
        } else {
            openFilePicker()
        }
    }

    override fun requestCameraPermission() {
         // Launches straight away when `canUseCameraAndStorage` passes; otherwise it requests only
         // CAMERA, and the result callback checks `canUseCameraAndStorage` again.
         if (PermissionChecks.canUseCameraAndStorage(this)) launchCamera()
        else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The file name carries the current time in milliseconds, so each capture gets a new file. The
     * file sits in app-private storage under `filesDir` and is shared with the camera app through
     * a `FileProvider` URI, whose authority must match the resource string.
     */
    internal fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileName = "temp${System.currentTimeMillis()}.jpg"
        val folder = File(filesDir, "internal/user")
        // The folder is created only when it is missing, so repeat captures reuse it.
        folder.takeIf { !it.exists() }?.mkdirs()
        val file = File(folder, "$fileName.png")

        pendingImageUri = FileProvider.getUriForFile(
            this,
            getString(R.string.file_provider_authority),
            file
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri)
        // These flags let the camera app write into the `FileProvider` URI passed as
        // `EXTRA_OUTPUT`.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraLauncher.launch(intent)
    }

    fun openFilePicker() {
        val intent = Intent().apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            action = Intent.ACTION_OPEN_DOCUMENT
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        galleryLauncher.launch(Intent.createChooser(intent, "Select File"))
    }

    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be inflated before any listener or handler below touches it.
        binding = ListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Maps view-model loading states to the progress dialog. The submit click and both
        // response handlers call this callback with `!!`, so this assignment must happen before
        // any of them runs.
        loginViewModel.loadingCallback = {
            when (it) {
                true -> progressDialog.show()
                false -> progressDialog.dismiss()
            }
        }

        // Prefills the stored email; when `loginModel` is null, the field starts empty.
        binding.etEmail.setText(loginViewModel.loginModel?.EMAIL)
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AnalyticsTracker.trackEvent("Loyalty App - Email","Enter Email","Click")
                // Submit is enabled only when both trimmed fields are non-empty, and each watcher
                // checks the other field. For example, email " " with query "hi" keeps the button
                // disabled.
                binding.btnSubmit.isEnabled = (s.toString().trim().isNotEmpty() && binding.etQuery.text.toString().trim().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The raw query text is sent as the event label on every keystroke.
                AnalyticsTracker.trackEvent("Loyalty App - Your Query",s.toString(),"Click")
                binding.btnSubmit.isEnabled = (s.toString().trim().isNotEmpty() && binding.etEmail.text.toString().trim().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        // Compresses every selected image in list order, sends null instead of an empty list when
        // none are attached, and trims only the email. The loading dialog is shown before the
        // request starts.
        binding.btnSubmit.setOnClickListener {
            binding.ModelNumber.text.toString()

            val photoList = mutableListOf<String>()

            for (photo in selectedUris) {
                photoList.add(compressImageToBase64(photo))
            }

            loginViewModel.loadingCallback!!.invoke(true)
            loginViewModel.sendMessage(
                uri =  if (photoList.isNotEmpty()) photoList else null,
                name = binding.ModelNumber.text.toString(),
                message = binding.etQuery.text.toString(),
                email = binding.etEmail.text.toString().trim(),
                success = FeedbackSubmitHandler(this),
                error = ErrorToastHandler(this)
            )
        }

        binding.tvTerms.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://portal.example/terms-conditions".toUri()
                )
            )
        }

        // Posting delays the focus clearing until the current touch handling ends. The keyboard is
        // then hidden from whichever view still holds focus.
        binding.layoutNoData.setOnClickListener {
            binding.etQuery.post {
                binding.etQuery.clearFocus()
                val view: View? = currentFocus
                if (view != null) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        binding.btnFetch.setOnClickListener {
            // The success handler is set on the view model before the request starts, while a
            // failure swaps in the no-data layout.
            loginViewModel.upcomingDataResponse = UpcomingDataHandler(this)
            loginViewModel.getUpcomingData(
                repairId = args.repairOrderNumber,
                mobileNumber = args.repairMobileNumber,
                registrationNumber = args.repairRegistrationNumber,
                failure = {
                    binding.layoutUpcomingData.visibility = View.GONE
                    binding.layoutNoData.visibility = View.VISIBLE

                })
        }


        binding.btnAddImage.setOnClickListener {
            // The same chooser dialog opens from the add button and from the empty placeholder.
            // The gallery and camera choices are handled by this class's `DocumentPickerCallbacks`
            // overrides.
            AppUtils.showDialogSafely(supportFragmentManager, CustomFileChooserDialog(), "dialog")
        }

        binding.layoutUploadPlaceholder.setOnClickListener {
            AppUtils.showDialogSafely(supportFragmentManager, CustomFileChooserDialog(), "dialog")
        }



        // The top and bottom cards get identical rounded, light-grey-bordered white drawables.
        // Each drawable is also handed to a layout-change listener together with its layout.
        val shapeModel1 = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED,16f)
            .build()
        val materialShapeDrawable1 = MaterialShapeDrawable(shapeModel1)
        materialShapeDrawable1.setStroke(4f, Color.LTGRAY)
        materialShapeDrawable1.fillColor = ColorStateList.valueOf(Color.WHITE)
        binding.cardBottom.background= materialShapeDrawable1
        binding.layoutBottom.addOnLayoutChangeListener(HelpBottomDrawableLayoutListener(this, materialShapeDrawable1))

        val shapeModel2 = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED,16f)
            .build()
        val materialShapeDrawable2 = MaterialShapeDrawable(shapeModel2)
        materialShapeDrawable2.setStroke(4f, Color.LTGRAY)
        materialShapeDrawable2.fillColor = ColorStateList.valueOf(Color.WHITE)
        binding.cardTop.background= materialShapeDrawable2
        binding.layoutTop.addOnLayoutChangeListener(HelpTopDrawableLayoutListener(this,materialShapeDrawable2))

    }

    companion object {
        const val DEFAULT_ID = 0

        /** The category sheet's selection callback for [fragment] (a [CategorySelectionHandler]). */
        fun CategorySelectHandler(fragment: HelpFragment): CategorySelectionHandler =
            CategorySelectionHandler(fragment)
    }

    /**
     * Builds a fresh adapter on every call, shown as a horizontal row. Tapping an item position
     * reopens the chooser, while an image tap removes that URI from `photoList` and redraws the
     * whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupImageList(photoList: ArrayList<Uri>?) {
        updatePlaceholderVisibility()

        val recyclerView = binding.rvImages
        val context = recyclerView.context

        val adapter = UploadImageAdapter(
            context,
            photoList,
            onPositionClick = { item ->  AppUtils.showDialogSafely(supportFragmentManager, CustomFileChooserDialog(), "dialog")},
            onImageClick = {

                if (photoList != null && photoList.contains(it)) {
                    photoList.remove(it)
                    updatePlaceholderVisibility()
                    recyclerView.adapter!!.notifyDataSetChanged()
                }
            }
        )

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }


    /**
     * Reads `selectedUris`, not the list given to `setupImageList`, so the two only agree when the
     * launchers pass that shared list. The placeholder and the image row are never visible at the
     * same time.
     */
    fun updatePlaceholderVisibility() {
        if (selectedUris.size > 0) {
            binding.layoutUploadPlaceholder.visibility = View.GONE
            binding.rvImages.visibility = View.VISIBLE
        } else {
            binding.layoutUploadPlaceholder.visibility = View.VISIBLE
            binding.rvImages.visibility = View.GONE
        }
    }


    // ====================================================
    // Callback classes
    // ====================================================

    class FeedbackSubmitHandler(
        private val fragment: HelpFragment
    ) : (MailResponse) -> Unit {

        /**
         * Ignores the response body: it hides loading, closes this screen, then opens the
         * confirmation activity with a fixed message under the "mess" extra.
         */
        override fun invoke(response: MailResponse) {

            fragment.loginViewModel.loadingCallback!!.invoke(false)

            fragment.onBackPressed()

            val intent = Intent(
                fragment,
                FeedBackConfirmationActivity::class.java
            )
            intent.putExtra(
                "mess",
                fragment.let { fragment ->
                    "Your request is submitted successfully. " +
                            "Our team will reach out to you soon on the provided email ID"
                }
            )
            fragment.startActivity(intent)
        }
    }

    class ErrorToastHandler(
        private val fragment: HelpFragment
    ) : (String) -> Unit {

        /**
         * The server message is ignored; the user always sees the same generic toast.
         */
        override fun invoke(message: String) {

            fragment.loginViewModel.loadingCallback!!.invoke(false)

            Toast.makeText(
                fragment,
                "Some thing went wrong",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    class CategorySelectionHandler(
        private val fragment: HelpFragment
    ) : (String?) -> Unit {

        /**
         * A null selection resets the category label to "Select".
         */
        override fun invoke(value: String?) {
            fragment.binding.tvCategory.setText(value ?: "Select")
            fragment.binding.tvCategory.text.toString()
        }
    }

    class UpcomingDataHandler(
        private val fragment: HelpFragment
    ) : (UpcomingData) -> Unit {

        /**
         * Shows the data layout, hides the no-data layout, and binds the received data into the
         * layout.
         */
        override fun invoke(data: UpcomingData) {
            fragment.binding.layoutUpcomingData.visibility = View.VISIBLE
            fragment.binding.layoutNoData.visibility = View.GONE
            fragment.binding.setUpcomingData(data)
        }
    }

    class FragmentActivityAction(
        private val fragment: AlertDialogFragment2
    ) : () -> Unit {

        override fun invoke() {
            // `requireActivity` throws if the dialog is not attached to an activity when this
            // runs.
            AppUtils.openAppSettings(fragment.requireActivity())
        }
    }

    class UriRemovalHandler(
        private val list: ArrayList<Uri>,
        private val fragment: HelpFragment,
        private val view: RecyclerView
    ) : (Uri) -> Unit {

        /**
         * Does the same removal as the inline image-tap lambda in `setupImageList`: URIs that are
         * not in the list are ignored.
         */
        override fun invoke(it: Uri) {
            if (list != null && list.contains(it)) {
                list.remove(it)
                fragment.updatePlaceholderVisibility()
                view.adapter!!.notifyDataSetChanged()
            }
        }

    }

    /**
     * Returns the intent extras, or throws with a message that tells a null intent apart from an
     * intent that has no extras.
     */
    class IntentExtrasProvider(private val activity: Activity) : () -> Bundle {
        override fun invoke(): Bundle {
            val intent = activity.intent
            val extras = intent?.extras
            if (extras == null) {
                if (intent == null) {
                    throw IllegalStateException("Activity $activity has a null Intent")
                } else {
                    throw IllegalStateException("Activity $activity has null extras in $intent")
                }
            } else {
                return extras
            }
        }
    }

    class LoginViewModelProvider(private val owner: HelpFragment) : () -> DealerLocatorViewModel {
        /**
         * Koin resolves the view model scoped to `owner`, so repeat lookups on the same screen
         * share one instance.
         */
        override fun invoke(): DealerLocatorViewModel = owner.getViewModel<DealerLocatorViewModel>()
    }

    class BookingViewModelProvider(private val owner: HelpFragment) : () -> BookingViewModel {
        /**
         * Resolved the same way as the login view model, through Koin and scoped to this screen.
         */
        override fun invoke(): BookingViewModel = owner.getViewModel<BookingViewModel>()
    }


}
