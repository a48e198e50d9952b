/*
 * Shows a bottom-sheet form where the user rates a booking, writes a comment and attaches photos
 * from the camera or a document picker, then sends everything through the shared dashboard view
 * model. The arguments from newInstance supply the booking and the calling screen name. onCreate
 * reads them, and onViewCreated uses them to fill the heading and decide whether the photo-picking
 * text is shown. Picked images collect in selectedUris: the camera and gallery result launchers
 * append to it, and the adapter built in showSelectedImages removes from it, so the submit button
 * sends whatever remains. Teardown zeroes the pending count and, for the "Upcoming" screen, clears
 * the stored booking id and logged-in flag.
 */
package app.booking

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.rewards.callbacks.DashboardViewModel
import app.popup.DocumentPickerCallbacks
import app.databinding.RatingFormBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import adapter.UploadImageAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.data_model.FeedbackResponse
import com.ixsator.rewards.activity.FeedBackConfirmationActivity
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import com.ixsator.rewards.views.CustomFileChooserDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both permission methods of DocumentPickerCallbacks are overridden below. Each checks its
 * permission, then either requests it or opens the matching picker directly.
 */
class FeedbackBottomSheet : BottomSheetDialogFragment(), DocumentPickerCallbacks {
    val sheetViewModel: DashboardViewModel by sharedViewModel()
    private val bookingViewModel: BookingViewModel by sharedViewModel()
    private val documentUploadViewModel: DocumentUploadViewModel by sharedViewModel()
    /**
     * Despite the name, this is the injected AppPreferences instance. It is only used at teardown
     * to clear the booking id and the logged-in flag.
     */
    val feedbackViewModel by inject<AppPreferences>()



    lateinit var binding: RatingFormBinding

    /**
     * The same list object is handed to UploadImageAdapter, so removals made from the image list
     * change what submitFeedback receives.
     */
    val selectedUris = ArrayList<Uri>()
    var upcomingData: UpcomingData? = null
    /**
     * Set by launchCamera just before the camera starts, and read back by cameraLauncher. It only
     * holds the most recent capture target.
     */
    var imageUri: Uri? = null
    /**
     * Only "MyBooking" and "Upcoming" turn on the heading text, the photo prompt and comment
     * tracking. For "Upcoming", teardown also clears preferences.
     */
    var screen:String? = null




    /**
     * Created on first access and reused after that. It stays null if the fragment has no context
     * at that moment, and the safe calls then skip show and dismiss.
     */
    private val progressDialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    /**
     * The camera writes into the URI passed as EXTRA_OUTPUT, so the result carries no image data.
     * The URI added here is the one launchCamera prepared. Registration as a field initializer
     * keeps it ahead of the fragment being started, as the AndroidX result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            imageUri?.let { uri ->
                selectedUris.add(uri)
            }
            showSelectedImages(selectedUris)
            // Handle captured image
        }
    }

    // Gallery Launcher
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // ACTION_OPEN_DOCUMENT without EXTRA_ALLOW_MULTIPLE returns one URI. Each pick
            // therefore adds at most one image, and a cancelled pick adds nothing.
            result.data?.data?.let { uri ->  // Get single selected image
                selectedUris.add(uri)
            }

            // Rebuilds the adapter over the whole list, so earlier picks stay shown next to the
            // new one.
            showSelectedImages(selectedUris)
            Log.e("selectedUris", "${selectedUris}")
        }
    }

    /**
     * Uses the child fragment manager, so the chooser dialog belongs to this sheet rather than to
     * the activity.
     */
    fun showFileChooser() {
        val dialog = CustomFileChooserDialog()
        AppUtils.showDialogSafely(childFragmentManager, dialog, "dialog")
    }

    // Permission Launcher for Camera & Gallery
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) launchCamera()
    }

    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) launchFilePicker()
    }

    fun launchCamera() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE") // Open camera
        // With the suffix added below, a timestamp of 123 gives a file named "temp123.jpg.png".
        val imageName = "temp${System.currentTimeMillis()}.jpg"
        // The directory lives under the app's private files dir; mkdirs also creates any missing
        // parent.
        val directory = File(requireContext().filesDir, "internal/user")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val imageFile = File(directory, "$imageName.png")
        imageUri = FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.file_provider_authority),
            imageFile
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // The camera app gets access to the content URI only through these grant flags.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        cameraLauncher.launch(intent)
    }

    fun launchFilePicker() {
        val mimeTypes =
            arrayOf("image/jpeg", "image/png")
        val intent = Intent().apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            action = Intent.ACTION_OPEN_DOCUMENT
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        val chooserIntent = Intent.createChooser(intent, "Select File")
        galleryLauncher.launch(chooserIntent)
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES, and older versions check
     * READ_EXTERNAL_STORAGE. If the permission is already granted, the picker opens at once.
     * Otherwise the launcher asks for it, and galleryPermissionLauncher opens the picker only on
     * grant. A denial does nothing.
     */
    override fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                galleryPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)

                return
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                return
            }
        }
        launchFilePicker()
    }

    /**
     * Same pattern as the gallery path. A missing CAMERA permission is requested first, and
     * launchCamera runs only when it is granted.
     */
    override fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        launchCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If "data" is absent, upcomingData stays null, and the "MyBooking" and "Upcoming"
            // paths in onViewCreated will then throw on the !! access.
            upcomingData = if (it.getParcelable<Parcelable>("data") != null) {
                it.getParcelable<Parcelable>("data") as UpcomingData
            } else {
                null
            }
            screen = it.getString("screen")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the data-binding layout
        binding = RatingFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The same reset also runs in onDestroy and onDetach, so it happens at each of these teardown
     * steps.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sheetViewModel.pendingCount = 0

        if(screen == "Upcoming"){
            feedbackViewModel.setBookingId(null)
            feedbackViewModel.setLoggedIn(false)
        }


    }




    override fun onDestroy() {
        super.onDestroy()
        sheetViewModel.pendingCount = 0
        if(screen == "Upcoming"){
            feedbackViewModel.setBookingId(null)
            feedbackViewModel.setLoggedIn(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        sheetViewModel.pendingCount = 0
        if(screen == "Upcoming"){
            feedbackViewModel.setBookingId(null)
            feedbackViewModel.setLoggedIn(false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog's bottom-sheet container is looked up only after the first layout pass. The
        // listener removes itself, so the sheet is forced to expanded just once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val dialog = dialog as BottomSheetDialog
                // design_bottom_sheet is the Material dialog's container view, from which
                // BottomSheetBehavior is obtained.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        // With true, takeIf passes the value and the dialog is shown. With false, takeIf yields
        // null and the elvis branch dismisses it. For example, invoke(false) dismisses.
        sheetViewModel.onLoadingChanged = {
            it.takeIf { it }?.let { progressDialog?.show() }
                ?: progressDialog?.dismiss()
        }
        // Hides any keyboard still open from the screen underneath. This local view shadows the
        // method parameter.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireActivity().getSystemService(
                    AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        binding.commentInput.clearFocus()
        // Starts as false and is set to true when submit is tapped.
        binding.setSubmitEnabled(false)
        if (screen == "MyBooking" || screen == "Upcoming") {
            // For these two screens upcomingData must be non-null; name is read with !!.
            val fullText =
                "Let us know about your parking experience at\n\n${upcomingData!!.name}\n${upcomingData?.addressDetails?.addressLine1}\n"
            val input = upcomingData?.startDateTime
            val input1 = upcomingData?.endDateTime
            // Start and end strings must match this pattern, or parse throws. The output gives a
            // short month, the day, two spaces, the 24-hour time and an AM/PM marker, using the
            // default locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("MMM dd,  HH:mm a")

            val startDate = inputFormat.parse(input)
            val endDate = inputFormat.parse(input1)

            val startDateTime = fullText + "${outputFormat.format(startDate)} - ${
                outputFormat.format(endDate)
            }"

            binding.headingText.text = startDateTime
        }

        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
        }

        binding.ratingLabel.setOnClickListener {
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        if (screen == "MyBooking" || screen == "Upcoming") {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        binding.titleText.setOnClickListener {
            showFileChooser()
        }

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                print("no use")
            }

            // Every keystroke on these two screens sends an analytics event that carries the full
            // current comment text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (screen == "MyBooking" || screen == "Upcoming") {
                AnalyticsTracker.trackEvent("Contoso Rewards - Rate Your Experience - ${upcomingData?.name}",
                    s.toString(), "Click")
                val data = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {
                print("no use")
            }
        })

        if (screen == "MyBooking" || screen == "Upcoming") {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        binding.titleText.setOnClickListener {
            showFileChooser()
        }
        // Shows progress and sends the booking number, comment, star rating and the current
        // selectedUris. bookingNumber must be non-null because of the !!. On success, progress is
        // hidden, the sheet is dismissed, a toast is shown and the confirmation screen opens with
        // the message and the screen name. On error, progress is hidden and the message is shown.
        // The analytics event below fires right after the call, before either result arrives.
        binding.submitButton.setOnClickListener {
            binding.setSubmitEnabled(true)
            Log.e("this is my data","${upcomingData?.bookingNumber}")
            sheetViewModel.onLoadingChanged?.invoke(true)
            sheetViewModel.submitFeedback(
                upcomingData?.bookingNumber!!,
                comments = binding.commentInput.text.toString(),
                rating = binding.ratingBar.rating,
                imagesList = selectedUris,
                onSuccess = { feedback: FeedbackResponse ->
                    sheetViewModel.onLoadingChanged!!.invoke(false)
                    dismiss()

                    Toast.makeText(
                        requireContext(),
                        "feedback send successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(requireContext(), FeedBackConfirmationActivity::class.java).apply {
                        putExtra("mess", "Your feedback has been submitted")
                        putExtra("screen", screen)
                    }
                    startActivity(intent)
                    if(screen == "MyBooking"){
                        // Set only when the sheet was opened from "MyBooking".
                        bookingViewModel.isLoaded  = true
                    }
                },
                onError = { message: String ->
                    sheetViewModel.onLoadingChanged!!.invoke(false)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            )
            AnalyticsTracker.trackEvent(
                "Contoso Rewards - Rate Your Experience - ${upcomingData?.name}", "Feedback Submitted")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The booking to rate goes under "data" and the calling screen under "screen", as onCreate reads them. */
        fun newInstance(data: UpcomingData?, screen: String?): FeedbackBottomSheet {
            val sheet = FeedbackBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putString("screen", screen)
            sheet.arguments = bundle
            return sheet
        }

        /**
         * Decodes with ImageDecoder on API 28 and above, and with MediaStore.getBitmap below that.
         * The bitmap is then compressed as JPEG at quality 100. While the output exceeds 300 KB,
         * it is recompressed at 90, 80 and so on. For example, 520 KB at 100, then 310 KB at 90,
         * then 240 KB at 80 stops the loop after two passes.
         */
        fun encodeImageBase64(
            mInstance: FeedbackBottomSheet,
            mUri: Uri
        ): String {
            val bitmap = if (Build.VERSION.SDK_INT >= 28) {
                val source = ImageDecoder.createSource(mInstance.requireContext().contentResolver, mUri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(mInstance.requireContext().contentResolver, mUri)
            }

            val stream = ByteArrayOutputStream()
            // Compress the bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)

            // Function to convert byte array length into kilobytes
            fun getSizeInKB(): Int {
                // Integer division rounds down, so up to 308,223 bytes still counts as 300 KB and
                // ends the loop.
                return stream.toByteArray().size / 1024
            }

            var quality = 90
            // Keep compressing until the size is below 300 KB
            while (getSizeInKB() > 300) {
                // Reset is needed because compress appends; without it, each pass would add to the
                // previous output.
                stream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                quality -= 10 // Reduce the quality by 10 in each iteration
            }

            val image = stream.toByteArray()
            // Base64.DEFAULT inserts a line break every 76 output characters.
            return Base64.encodeToString(image, Base64.DEFAULT)
        }
    }

    /**
     * The photo prompt shows when nothing is selected, and the horizontal image list shows once at
     * least one image is.
     */
    private fun updateImagePlaceholder() {
        if (selectedUris.isEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.reviewsList.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.GONE
            binding.reviewsList.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showSelectedImages(uris: ArrayList<Uri>) {
        updateImagePlaceholder()
        val recyclerView = binding.reviewsList
        recyclerView.adapter = UploadImageAdapter(
            requireContext(),
            uris ,
            { position ->
            showFileChooser() // Open file chooser when clicking "Add More"
        }, { uri ->
                if(uris.contains(uri)){
                    uris.remove(uri)
                    updateImagePlaceholder()
                    recyclerView.adapter!!.notifyDataSetChanged()
                }
            })
        // The list scrolls horizontally in left-to-right order.
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /** OK of the "storage permission denied" alert: opens the app's settings page. */
    class ActivityAction(private val fragment: app.popup.AlertDialogFragment2) : () -> Unit {
        /**
         * requireActivity throws if the wrapped alert fragment is no longer attached when OK is
         * pressed.
         */
        override fun invoke() {
            AppUtils.openAppSettings(fragment.requireActivity())
        }
    }
}
