/*
 * Edits the signed-in customer's profile. onViewCreated fills the form from the stored login
 * model, wires the state, city and photo menus, and starts loading states. Picking a state clears
 * its city and builds a new city menu from the cities loaded for that state. The chosen states and
 * cities are kept in fields, because updateRequest needs their codes. saveProfile validates the
 * form, sends updateRequest() and runs the save action only when the server accepts it.
 */
package com.ixsator.rewards.fragment.profile

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.LoginBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ProfileUpdateRequestBody
import com.ixsator.rewards.data_model.StatesModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edit profile (nav_edit_profile): name, mobile, e-mail, home and office address with state and
 * city chosen from popup menus (loaded by [viewModel]), and the profile picture from the camera
 * or the gallery. [saveProfile] copies the form into the login model ([EditProfileSaveAction]).
 */
class EditProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    var binding: LoginBinding? = null

    /** States, cities and the login model, shared with the profile view it returns to. */
    val viewModel: DealerLocatorViewModel by sharedViewModel()

    /**
     * Resolved only on first use, when a gallery image is set.
     */
    val dashViewModelLazy: Lazy<DashboardViewModel> = lazy { sharedDashboard() }

    private val assistVm: AssistViewModel by sharedViewModel()

    /**
     * Created on first use, which needs the fragment attached. That first use happens when loading
     * first starts.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    lateinit var popupStateMenuHome: PopupMenu
    lateinit var popupStateMenuOffice: PopupMenu
    /**
     * Null until a state is picked, so tapping a city box before then does nothing.
     */
    var popupCityMenuHome: PopupMenu? = null
    var popupCityMenuOffice: PopupMenu? = null
    private var profileMenu: PopupMenu? = null

    /**
     * Null until the state list arrives or a state is picked from the menu.
     */
    var homeState: StatesModel? = null
    var officeState: StatesModel? = null
    /**
     * Seeded from the stored cities. Set to null when a new state is picked, and stays null until
     * a city is chosen.
     */
    var homeCity: String? = null
    var officeCity: String? = null

    /**
     * Registered while the fragment is being constructed, as the activity result API requires. The
     * camera opens only after the permission is granted.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openCamera() else showMessage("Camera access is necessary to take pictures.")
    }
    /**
     * The uri is null when the picker is closed without a choice.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) setProfileImage(uri)
    }
    /**
     * The preview bitmap is only shown. Unlike a gallery pick, it is not passed to the dashboard's
     * image listener.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) binding?.profileImage?.setImageBitmap(bitmap)
    }

    /**
     * A locally declared delegate looks up the activity-scoped dashboard view model;
     * dashViewModelLazy keeps the first result.
     */
    private fun sharedDashboard(): DashboardViewModel {
        val vm: DashboardViewModel by sharedViewModel()
        return vm
    }

    fun profileViewModel(): AssistViewModel = assistVm

    // Form values.
    val customerName: String get() = field(R.id.input_name)
    val mobileNumber: String get() = field(R.id.input_phone)
    val email: String get() = field(R.id.input_email)
    val residenceAddress1: String get() = field(R.id.input_home_address1)
    val residenceAddress2: String get() = field(R.id.input_home_address2)
    val residenceAddress3: String get() = field(R.id.input_home_address3)
    /**
     * A picked city takes priority. Otherwise the box text is used, unless it is empty or the
     * placeholder NA written after a state change. Example: after a new state is picked, homeCity
     * is null and the box says NA, so the result is null.
     */
    val residenceCity: String? get() = homeCity ?: field(R.id.input_home_city).takeIf { it.isNotEmpty() && it != "NA" }
    val residenceState: StatesModel? get() = homeState
    /**
     * An empty box gives an empty string, not null; formatPin then turns it into null.
     */
    val residencePin: String? get() = field(R.id.input_home_pincode)
    val officeAddress1: String get() = field(R.id.input_office_address1)
    val officeAddress2: String get() = field(R.id.input_office_address2)
    val officeAddress3: String get() = field(R.id.input_office_address3)
    val officePin: String? get() = field(R.id.input_office_pincode)

    private fun layout(id: Int): TextInputLayout? = view?.findViewById(id)

    /**
     * Returns the trimmed text of the layout's edit box, or an empty string when the view, the
     * layout or the edit box is missing.
     */
    private fun field(id: Int): String = layout(id)?.editText?.text?.toString()?.trim() ?: ""

    private fun setField(id: Int, value: String?) {
        layout(id)?.editText?.setText(value ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: LoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("Acme Rewards - Edit Profile")
        // Shows or dismisses the progress dialog following the view model's loading flag.
        viewModel.loadingCallback = { loading -> if (loading) progressDialog.show() else progressDialog.dismiss() }
        // The model may be null, which leaves every box empty. updateRequest later reads
        // viewModel.loginModel instead.
        val model = viewModel.sessionStore.loginModel
        binding?.setModel(model)
        setField(R.id.input_name, model?.CUST_NAME)
        setField(R.id.input_phone, model?.MOBILE)
        setField(R.id.input_email, model?.EMAIL)
        setField(R.id.input_home_address1, model?.RES_ADDR1_SALE)
        setField(R.id.input_home_address2, model?.RES_ADDR2_SALE)
        setField(R.id.input_home_address3, model?.RES_ADDR3_SALE)
        setField(R.id.input_home_state, model?.RES_STATE_DESC_SALE)
        setField(R.id.input_home_city, model?.RES_CITY_DESC_SALE)
        // Stored PINs are numbers, so they are written back into the boxes as text.
        setField(R.id.input_home_pincode, model?.RES_PIN_SALE?.toString())
        setField(R.id.input_office_address1, model?.OFF_ADDR1_SALE)
        setField(R.id.input_office_address2, model?.OFF_ADDR2_SALE)
        setField(R.id.input_office_address3, model?.OFF_ADDR3_SALE)
        setField(R.id.input_office_state, model?.OFF_STATE_DESC_SALE)
        setField(R.id.input_office_city, model?.OFF_CITY_DESC_SALE)
        setField(R.id.input_office_pincode, model?.OFF_PIN_SALE?.toString())
        // Seeding the city fields keeps the stored cities in the request when the user saves
        // without touching the city menus.
        homeCity = model?.RES_CITY_DESC_SALE
        officeCity = model?.OFF_CITY_DESC_SALE

        popupStateMenuHome = PopupMenu(requireContext(), layout(R.id.input_home_state) ?: view)
        popupStateMenuOffice = PopupMenu(requireContext(), layout(R.id.input_office_state) ?: view)
        // Runs on every state list. The selected states are looked up again from the box text.
        // Both menus are cleared first, so a repeated emission adds no duplicates.
        viewModel.statesLiveData.observe(viewLifecycleOwner) { states ->
            homeState = viewModel.findStateByName(field(R.id.input_home_state))
            officeState = viewModel.findStateByName(field(R.id.input_office_state))
            popupStateMenuHome.menu.clear()
            popupStateMenuOffice.menu.clear()
            states.forEach {
                popupStateMenuHome.menu.add(it.STATE_DESC)
                popupStateMenuOffice.menu.add(it.STATE_DESC)
            }
        }
        // Picking a state invalidates the old city. The box shows NA, the field is cleared, and a
        // city menu for the new state is built.
        popupStateMenuHome.setOnMenuItemClickListener { item ->
            setField(R.id.input_home_state, item.title.toString())
            homeState = viewModel.findStateByName(item.title.toString())
            setField(R.id.input_home_city, "NA")
            homeCity = null
            onHomeStateSelected()
            true
        }
        popupStateMenuOffice.setOnMenuItemClickListener { item ->
            setField(R.id.input_office_state, item.title.toString())
            officeState = viewModel.findStateByName(item.title.toString())
            setField(R.id.input_office_city, "NA")
            officeCity = null
            onOfficeStateSelected()
            true
        }
        layout(R.id.input_home_state)?.editText?.setOnClickListener { popupStateMenuHome.show() }
        layout(R.id.input_office_state)?.editText?.setOnClickListener { popupStateMenuOffice.show() }
        layout(R.id.input_home_city)?.editText?.setOnClickListener { popupCityMenuHome?.show() }
        layout(R.id.input_office_city)?.editText?.setOnClickListener { popupCityMenuOffice?.show() }

        // Item ids 1 and 2 tell camera from gallery. The camera choice goes through the permission
        // request first.
        profileMenu = PopupMenu(requireContext(), view.findViewById<TextView>(R.id.text_change_profile_pic) ?: view).apply {
            menu.add(0, 1, 0, "Camera")
            menu.add(0, 2, 1, "Gallery")
            setOnMenuItemClickListener { item ->
                if (item.itemId == 1) cameraLauncher.launch(Manifest.permission.CAMERA) else openGallery()
                true
            }
        }
        view.findViewById<View>(R.id.text_change_profile_pic)?.setOnClickListener { getProfileMenu()?.show() }
        view.findViewById<View>(R.id.btnSaveProfile)?.setOnClickListener { saveProfile() }
        // Loads the states without opening a menu.
        refreshProfile(false)
    }

    /** Loads the states (shown at once when [show] is set). */
    fun refreshProfile(show: Boolean) {
        viewModel.loadStates()
        // The menu exists only after onViewCreated, so an earlier call only loads the states.
        if (show && ::popupStateMenuHome.isInitialized) popupStateMenuHome.show()
    }

    fun getProfileMenu(): PopupMenu? = profileMenu

    /** Loads the cities of the home state into the home city menu. */
    fun onHomeStateSelected() {
        popupCityMenuHome = cityMenu(R.id.input_home_city, homeState) { homeCity = it }
    }

    /** Loads the cities of the office state into the office city menu. */
    fun onOfficeStateSelected() {
        popupCityMenuOffice = cityMenu(R.id.input_office_city, officeState) { officeCity = it }
    }

    /**
     * Builds a new popup for one city box. The cities loaded for the state's code fill it as they
     * arrive, with an observer tied to the view's lifecycle. A pick writes the name into the box
     * and reports it through onPick.
     */
    private fun cityMenu(fieldId: Int, state: StatesModel?, onPick: (String) -> Unit): PopupMenu {
        val menu = PopupMenu(requireContext(), layout(fieldId) ?: requireView())
        viewModel.loadCities(state?.STATE_CD).observe(viewLifecycleOwner) { cities ->
            menu.menu.clear()
            cities.forEach { menu.menu.add(it.CITY_DESC) }
        }
        menu.setOnMenuItemClickListener { item ->
            setField(fieldId, item.title.toString())
            onPick(item.title.toString())
            true
        }
        return menu
    }

    fun openCamera() {
        photoLauncher.launch(null)
    }

    fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    private fun setProfileImage(uri: Uri) {
        binding?.profileImage?.let { Glide.with(requireContext()).load(uri).into(it) }
        // Hands the picked image's uri to the dashboard's listener, if one is set.
        dashViewModelLazy.value.imageListener?.invoke(uri)
    }

    fun showMessage(message: String) {
        context?.let { AppUtils.showToast(it, message) }
    }

    fun showPermissionMessage(message: String) {
        showMessage(message)
    }

    /**
     * Checks the form, sends it to the customer's record on the server and, once the server has
     * taken it, saves it into the login model; the server's refusal is shown instead.
     */
    fun saveProfile() {
        // Checks run in order and stop at the first failure. An empty name blocks saving, while an
        // e-mail is checked only when one was entered, so an empty e-mail passes. On success the
        // save action runs; on failure the server's message is shown.
        when {
            customerName.isEmpty() -> showMessage("Please enter name.")
            email.isNotEmpty() && !AppUtils.isValidEmail(email) -> showMessage("Please enter valid email.")
            else -> viewModel.updateProfile(updateRequest(), { EditProfileSaveAction(this).invoke() }, { showMessage(it) })
        }
    }

    /** The form as the profile update request; state and city codes from the loaded lists. */
    fun updateRequest(): ProfileUpdateRequestBody {
        // The identifiers and the district, tehsil and village names are copied unchanged from the
        // view model's login model.
        val model = viewModel.loginModel
        // The residence city code is found by name among the loaded cities, so an unmatched or NA
        // city gives a null code. PINs go through formatPin, so "411 001" is sent as 411001.
        return ProfileUpdateRequestBody(
            customerName, email, mobileNumber, residenceCity, viewModel.findCityByName(residenceCity)?.CITY_CD,
            formatPin(this, residencePin ?: ""), residenceState?.STATE_CD, residenceState?.STATE_DESC,
            residenceAddress1, residenceAddress2, residenceAddress3, model.SVOC_ID.toString(), model.TITLE,
            officeAddress1, officeAddress2, officeAddress3, null, officeCity, officeState?.STATE_CD,
            officeState?.STATE_DESC, formatPin(this, officePin ?: ""), model.RES_DIST_NAME_SALE,
            model.RES_TEHSIL_NAME_SALE, model.RES_VILL_NAME_SALE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * formatPin drops non-digits first, so "41-1001" gives 411001. A value with more digits than
     * an Int can hold, such as "99999999999", also gives null.
     */
    companion object {
        /** A PIN code as the login model stores it: its digits as a number, null when there are none. */
        fun formatPin(fragment: EditProfileFragment, pin: String): Int? = pin.filter { it.isDigit() }.toIntOrNull()
    }
}
