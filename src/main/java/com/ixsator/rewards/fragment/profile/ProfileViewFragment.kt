/*
 * Shows the signed-in user's profile card: name, phone, email, residence and office addresses,
 * avatar and a list of vehicles. It also links to the edit profile, emergency contact and vehicle
 * info screens. Avatar changes arrive through the DocumentPickerCallbacks methods, which either
 * launch the camera or gallery directly or first request a permission. The result launchers are
 * registered in onViewCreated, so those callbacks must only run after it. A picked or captured
 * image is shown with Glide, and its URI string is stored in the session store's
 * profilePreferences.
 */
package com.ixsator.rewards.fragment.profile

import app.listeners.AppUtils
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import adapter.VehicleAdapter
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.databinding.ProfileCardBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.popup.AlertDialogFragment2
import app.popup.DocumentPickerCallbacks
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.PrefsPutStringAction
import app.listeners.PermissionChecks
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import java.io.File
import app.profile.VehicleInfoNavAction

class ProfileViewFragment : Fragment(), DocumentPickerCallbacks {
    var binding: ProfileCardBinding? = null
    val loginViewModel: DealerLocatorViewModel by sharedViewModel()
    /**
     * Set by launchCamera before the capture starts and read back in the camera result callback.
     * The capture intent writes the image to this URI and does not return it in the result.
     */
    var cameraImageUri: Uri? = null
    private val appPreferences: AppPreferences by inject()

    // Permission launchers
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var galleryPermissionLauncher: ActivityResultLauncher<String>

    // Intent launchers
    private lateinit var cameraActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryActivityResultLauncher: ActivityResultLauncher<String>
    val sharedViewModel: DashboardViewModel by sharedViewModel()
    override fun requestCameraPermission() {
        when {
            // When the combined check fails, only CAMERA is requested; if it is granted, the
            // permission callback goes straight to launchCamera.
            PermissionChecks.canUseCameraAndStorage(requireActivity()) -> launchCamera()
            else -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clipboard =
            this.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


        (parentFragment as NavHostFragment).parentFragment?.let {
            // The parent of the NavHostFragment is cast to ProfileMainFragment, which throws
            // ClassCastException if the hosting fragment is of another type. Its binding then gets
            // setChecked(false).
            it as ProfileMainFragment
            it.binding?.setChecked(false)
        }
        binding?.itemList?.isNestedScrollingEnabled = false
        binding?.divider?.visibility = View.GONE
        binding?.topCard?.setOnClickListener {

        }
        binding?.bottomCard?.setOnClickListener {
            // Opens the emergency contact screen, the blank one when no contact is saved
            sharedViewModel.getEmergencyContactCount { count: Int ->
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard)
                // Example: a count of 0 opens the blank contact screen, and a count of 2 opens the
                // existing contact screen. This navigation uses the activity's dashboard nav host,
                // not this fragment's own controller.
                val actionId = if (count <= 0) {
                    R.id.action_nav_emergency_contact_blank
                } else {
                    R.id.action_nav_emergency_contact
                }
                navController.navigate(actionId, null)
            }
        }

        // Tapping this text and tapping editButton both navigate to nav_edit_profile.
        binding?.dateText?.setOnClickListener {
            findNavController().navigate(R.id.nav_edit_profile, null)
        }



        binding?.nameText?.setOnClickListener {

        }

        loginViewModel.loginModel.toString()
        // Show user info and avatar
        binding?.apply {
            // "User" is used only when capitalizeWords returns null. The phone line has no such
            // fallback.
            addressText.text = AppUtils.capitalizeWords(loginViewModel.loginModel?.CUST_NAME) ?: "User"
            phoneText.text = loginViewModel.loginModel?.MOBILE
            emailText.text = loginViewModel.loginModel?.EMAIL ?: "-"
            vehicleText.text = AppUtils.capitalizeWords(AppUtils.getResidenceAddress(loginViewModel.loginModel)) ?: "-"
            statusText.text =
                AppUtils.capitalizeWords(AppUtils.getOfficeAddress(loginViewModel.loginModel)) ?: "-"
            // The avatar is only loaded when the profile URL is non-empty. Otherwise it keeps
            // whatever the layout sets.
            if (!loginViewModel.profileURL().isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(Uri.parse(loginViewModel.profileURL()))
                .into(avatarImage)
             }
            // The session vehicle list is cast unchecked to the model list. A tap opens the
            // vehicle info screen for that vehicle, with 0 and -1 passed as the other two
            // arguments.
            val adapter = VehicleAdapter(loginViewModel.sessionVehicleList() as List<VehicleDetailsResultModel>, onVehicleClick = { mappedVehicleDetails: VehicleDetailsResultModel ->
                val action = VehicleInfoNavAction(mappedVehicleDetails, 0, -1)
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard).navigate(action)
            })
            itemList.adapter = adapter

        }
        binding?.editButton?.setOnClickListener {
            findNavController().navigate(R.id.nav_edit_profile, null)
        }

        // Initialize permission launchers
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) launchCamera() else showPermissionDialog("Camera permission is required to take photo.")
        }

        // Each permission launcher opens its picker when the permission is granted and shows the
        // explanation dialog when it is denied.
        galleryPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) launchGallery() else showPermissionDialog("Storage permission is required to pick photo.")
        }

        // Initialize intent launchers
        cameraActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK. The image is then read from cameraImageUri, which
                // launchCamera set before starting the capture.
                Glide.with(this).load(cameraImageUri).into(binding!!.avatarImage)
                // The URI string is persisted, so the avatar can be restored from
                // profilePreferences.
                loginViewModel.sessionStore.editPreferences(loginViewModel.sessionStore.profilePreferences, PrefsPutStringAction(loginViewModel.sessionStore, cameraImageUri.toString()))
            }
        }


        galleryActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) {
                // GetContent delivers null when the user backs out without choosing, and then
                // nothing changes.
                Glide.with(this).load(uri).into(binding!!.avatarImage)
                loginViewModel.sessionStore.editPreferences(loginViewModel.sessionStore.profilePreferences, PrefsPutStringAction(loginViewModel.sessionStore, uri.toString()))
            }
        }
    }

    fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = createImageFile()
        // The FileProvider URI uses the authority in file_provider_authority. The read and write
        // grant flags below let the camera app write to this URI.
        cameraImageUri = FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.file_provider_authority),
            photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraActivityResultLauncher.launch(intent)
    }

    private fun launchGallery() {
        galleryActivityResultLauncher.launch("image/*")
    }

    override fun requestGalleryPermission() {
        // On Android 13 and later the media-images permission replaces external storage read.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.READ_EXTERNAL_STORAGE

        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            launchGallery()
        } else {
            galleryPermissionLauncher.launch(permission)
        }
    }

    fun showPermissionDialog(message: String) {
        // The dialog reads its text and layout from these argument keys.
        val dialog = AlertDialogFragment2().apply {
            arguments = Bundle().apply {
                putString("msg", message)
                putString("title", "Permission Required")
                putBoolean("left alignment", false)
            }
        }
        // onOkCallback is set through the class, not the instance, so the most recent assignment
        // serves any open AlertDialogFragment2.
        AlertDialogFragment2.onOkCallback = { dialog.dismiss() }
        AppUtils.showDialogSafely(childFragmentManager, dialog, "dialog")
    }

    /**
     * Builds the target path only. The file itself is left for the camera app to write. Example: a
     * millisecond time of 12345 gives filesDir/internal/user/temp12345.jpg.png. The directory is
     * created when it is missing.
     */
    private fun createImageFile(): File {
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "temp$timeStamp.jpg"
        val storageDir = File(requireContext().filesDir, "internal/user")
        if (!storageDir.exists()) storageDir.mkdirs()
        return File(storageDir, "$imageFileName.png")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding stays null until this runs, which is why the view code uses safe calls on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_view, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The page view is reported to both trackers every time the fragment resumes, not only on
        // first display.
        AnalyticsTracker.trackPageView("Rewards-My Profile")
        AdobeAnalytics.trackPageView("Rewards-My Profile")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
