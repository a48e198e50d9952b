/*
 * Runs an enquiry form whose state is spread across the layout binding, activity-shared view
 * models, and listener and observer objects that get this fragment as an argument. onCreate reads
 * the badge type from the arguments, and onCreateView inflates the binding. onViewCreated then
 * fills the state and city codes from the stored login, sets text watchers, popup menus and click
 * listeners, and installs loading and OTP callbacks on the shared view models. onDestroyView
 * resets those callbacks only where they are still this fragment's own. State and city lists are
 * observed on the view lifecycle, and a dealer picked elsewhere comes back through
 * onActivityResult with request code 111.
 */
package com.ixsator.rewards.fragment.enroll

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import rewards.listener.DispatchingClickListener as SharedClickListener
import com.google.android.exoplayer2.ui.e_2
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BuyerOptions
import com.ixsator.rewards.data_model.EnquiryVariantListModelData
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.StatesModel
import app.listeners.AnalyticsTracker as AnalyticsHelper
import app.listeners.AppUtils
import common.IndexedClickListener
import app.listeners.AppPreferences as SessionManager
import app.listeners.ClickDispatcher as TargetClickListener
import app.databinding.FragmentBadgesEnquireNowBinding
import enquire.EmailFocusListener
import app.rewards.enroll.EnquireCheckedChangeListener
import enquire.MobileFocusListener
import enquire.NameFocusListener
import app.rewards.enroll.StatesPopupObserver
import app.listeners2.ClickRouter as ActionClickListener
import app.listeners2.ActionClickListener2 as BindingClickListener
import app.listeners2.SwitchClickListener as ClickDispatcher
import app.listeners2.ClickDispatcher as ClickRouter
import app.listeners2.ClickDispatcher3 as ViewClickHandler
import app.vehicle.DashBoardObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.LoyaltyViewModel as EnrollViewModel
import app.rewards.callbacks.VehicleViewModel as OtpViewModel
import app.rewards.callbacks.DealerLocatorViewModel as ScreenViewModel

class BadgesEnquireNowFragment : Fragment() {

    /**
     * Null until onCreateView sets it, and every access goes through a safe call, so UI updates
     * made before then are skipped.
     */
    var binding: FragmentBadgesEnquireNowBinding? = null
    var secondaryMenu: PopupMenu? = null
    var tertiaryMenu: PopupMenu? = null
    /**
     * Set in onViewCreated only when carModelInput exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popupCarsMenu: androidx.appcompat.widget.PopupMenu
    lateinit var popupBuyerMenu: PopupMenu
    /**
     * Both start from the login's sale state and city codes in onViewCreated, or an empty string
     * when there is no login data; updateSelectedState later replaces stateCode with the picked
     * state's code.
     */
    var stateCode: String? = null
    var cityCode: String? = null
    /** The picked model's two-letter code (set by CallbackDispatcher kind 14); sent with the enquiry. */
    var selectedModelCode: String = ""
    /** The value of the picked buyer option (set by BuyerTypeMenuListener). */
    var buyerValue: String = ""
    /** The city popup of the form; built once the cities arrive, so it may not be set yet. */
    lateinit var popupCityMenuHome: PopupMenu
    /**
     * DealerLocatorViewModel and ScreenViewModel name the same class, as do the two
     * EnrollViewModel properties, so several of these properties are declared with the same view
     * model type.
     */
    val loginViewModel: DashboardViewModel by sharedViewModel()
    val statesViewModel: DealerLocatorViewModel by sharedViewModel()
    val progressViewModel: ScreenViewModel by sharedViewModel()
    val enquiryViewModel: EnrollViewModel by sharedViewModel()
    /**
     * Built on first read from the current context; if there is no context at that moment, lazy
     * stores null and the dialog stays null for the rest of the fragment's life.
     */
    val progressDialog: ProgressDialog? by lazy { context?.let { AppUtils.getLoadingDialog(it) } }
    var selectedState: StatesModel? = null
    /**
     * Set only through setEmailPending, and reset to false by the e-mail watcher while
     * suppressEmailWatch is still true.
     */
    var emailPending = false
    /**
     * Becomes true when onOtpVerified fires, and false again when a later edit leaves a valid
     * mobile number that does not take the Get OTP path.
     */
    var mobileVerified = false
    /**
     * True when the entered mobile number is valid and differs from the login's mobile number; the
     * mobile watcher reads it to decide whether to keep showing Get OTP.
     */
    var mobileInputPending = false
    var verifyVisible = false
    var buyerLabel: String? = null
    var badgeCode: String? = null
    var badgeTitle: String? = null
    var campaignCode: String? = null
    var variantCode: String? = null
    var badgesType: String? = null

    val carsViewModel: EnrollViewModel by sharedViewModel()
    val otpViewModel: OtpViewModel by sharedViewModel()
    private var ownCallbacks: List<Any?> = emptyList()
    val sessionManager: SessionManager by inject()
    /**
     * Keys are the capitalised model names, which are the same strings used as the car popup's
     * item titles, so a picked title looks its model up here; insertion order follows the fetch,
     * and a repeated name replaces the map entry but still adds a second menu item.
     */
    val modelVariantMap = LinkedHashMap<String, EnquiryVariantListModelData>()


    companion object {
        @JvmField
        var debugEnabled: Boolean = false

        /** Set when the form is opened from the video player, which pauses while the form is shown. */
        @JvmField
        var isFromVideoPlayer: Boolean = false
    }

    /**
     * Read from the session once, on first use in onViewCreated, and then cached.
     */
    val loginData: LoginModel? by lazy { sessionManager.getLoginData() }
    /**
     * While true, onResume marks the enquiry screen as visible on the cars view model.
     */
    var showProgressOnResume: Boolean = true
    /**
     * Both flags start true, so the first text change of each field is ignored. For the mobile
     * field, onTextChanged hides Get OTP and afterTextChanged clears the flag and returns. For the
     * e-mail field, onTextChanged hides Verify and afterTextChanged clears the flag.
     */
    var suppressMobileWatch = true
    var suppressEmailWatch = true

    /** The buyer options of the buyer-type menu, in menu order (item id = index). */
    val buyerOptions: List<BuyerOptions> get() = listData
    /** The buyer option sent with the enquiry. */
    val selectedBuyerOptionId: String get() = buyerValue
    /**
     * A menu item id is the index into this list, so item id 2 maps to code "03", the first-time
     * buyer.
     */
    val listData: ArrayList<BuyerOptions> = arrayListOf(
        BuyerOptions("01", "Replacement buyer"),
        BuyerOptions("02", "Additional Buyer"),
        BuyerOptions("03", "First Time Buyer")
    )



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, badgesType stays null and onViewCreated skips its badge-type "Viewed"
        // event.
        arguments?.let {
            badgesType = it.getString("badges_type")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dealer picked on the dealer locator screen
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            getCarsViewModel().enquiryScreenVisible.setValue(true)
            getEnquiryViewModel().selectedDealer = data?.extras?.getParcelable("dealer")
            binding?.dealerName?.setText(
                AppUtils.capitalizeWords(getEnquiryViewModel().selectedDealer?.DEALER_NAME).toString()
            )
            binding?.dealerAddress?.setText(
                AppUtils.capitalizeWords(getEnquiryViewModel().selectedDealer?.DLR_ADDRESS).toString()
            )
            AnalyticsHelper.trackEvent("Example Rewards - Enquire Now Form", AppUtils.capitalizeWords(getEnquiryViewModel().selectedDealer?.DEALER_NAME).toString(), "Click")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the fragment framework adds the returned root to the
        // container.
        val inflated = FragmentBadgesEnquireNowBinding.inflate(inflater, container, false)
        // Hands the shared login model to the layout binding before the binding is stored.
        inflated.setLoginModel(loginViewModel.loginModel)
        binding = inflated
        return inflated.root
    }


    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen("Example Motors Rewards | Enquire Now Form")
       if(showProgressOnResume){
           getCarsViewModel().enquiryScreenVisible.setValue(true)
       }
    }

    override fun onDestroyView() {
        // The view models outlive this view and other screens set their callbacks too; the ones
        // still this screen's are cleared, and set again in onViewCreated.
        if (progressViewModel.onLoading in ownCallbacks) progressViewModel.onLoading = {}
        if (getCarsViewModel().onLoading in ownCallbacks) getCarsViewModel().onLoading = {}
        if (otpViewModel.onOtpVerified in ownCallbacks) otpViewModel.onOtpVerified = {}
        // Dismisses a dialog that is still showing so it does not stay up after its view is gone.
        progressDialog?.dismiss()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack resets both codes to the
        // login's values.
        stateCode = loginData?.RES_STATE_CD_SALE ?: ""
        cityCode = loginData?.RES_CITY_CD_SALE ?: ""
        badgesType?.let {
            AnalyticsHelper.trackEvent("Example Rewards - Enquire Now Form", it, "Viewed")
        }
        AnalyticsHelper.trackEvent("Example Rewards - Enquire Now Form", "Source - EMR App", "Viewed")
        binding?.backButton?.setOnClickListener(e_2(18, this))

        // States load only when the network is available; loadStateList checks again before
        // observing.
        context?.let { if (AppUtils.isNetworkAvailable(it)) loadStateList(false) }

        // Starts disabled; nothing in this file enables it.
        binding?.submitButton?.isEnabled = false
        // mobileInput carries the e-mail, as its watcher shows. If its trimmed text equals the
        // login's EMAIL, Verify is hidden; for example, an empty field against a stored address
        // shows it.
        val emailEntered = binding?.mobileInput?.text?.trim().toString()
        if (emailEntered == loginViewModel.loginModel?.EMAIL) {
            binding?.verifyEmailButton?.visibility = View.GONE
        } else {
            binding?.verifyEmailButton?.visibility = View.VISIBLE
        }

        binding?.mobileInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A valid, non-empty e-mail shows a blue Verify unless the suppress flag is set,
                // in which case the pending and visible flags are reset and Verify is hidden. An
                // empty or invalid text always hides Verify.
                val email = s.toString().trim()
                when {
                    email.isNotEmpty() && AppUtils.isValidEmail(email) -> {
                        if (suppressEmailWatch) {
                            emailPending = false
                            verifyVisible = false
                            binding?.verifyEmailButton?.visibility = View.GONE
                        } else {
                            if (!verifyVisible) {
                                verifyVisible = true
                            }
                            binding?.verifyEmailButton?.visibility = View.VISIBLE
                            binding?.verifyEmailButton?.text = getString(R.string.verify)
                            binding?.verifyEmailButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_enquire_now))
                        }
                    }
                    else -> {
                        binding?.verifyEmailButton?.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the flag here, after onTextChanged has run for the same edit, is what
                // limits the suppression to the first change only.
                suppressEmailWatch = false
            }
        })

        // passwordInput carries the mobile number. For each edit, onTextChanged runs before
        // afterTextChanged, so the two methods below work on the same text in that order.
        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val mobileEntered = s.toString().trim()
                if (suppressMobileWatch) {
                    suppressMobileWatch = false
                    return
                }
                // Example: the user types a valid number that differs from the login's.
                // onTextChanged first hides the button and sets pending; this check then shows Get
                // OTP. Typing the login's own number hides the button and clears pending.
                if (mobileEntered.isNotEmpty() && AppUtils.isValidMobile(mobileEntered) && mobileEntered != loginViewModel.loginModel?.MOBILE) {
                    showGetOtpButton()
                    mobileInputPending = true
                } else {
                    hideOtpButton()
                    mobileInputPending = false
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val mobileEntered = s.toString().trim()
                if (mobileEntered.isNotEmpty() && AppUtils.isValidMobile(mobileEntered)) {
                    if (suppressMobileWatch) {
                        hideOtpButton()
                        mobileVerified = false
                        mobileInputPending = false
                        return
                    }

                    // Keeps Get OTP on screen during further edits of a number that is pending and
                    // not yet verified.
                    if (mobileInputPending && !mobileVerified && mobileEntered != loginViewModel.loginModel?.MOBILE) {
                        showGetOtpButton()
                        return
                    }

                    hideOtpButton()
                    mobileVerified = false
                    mobileInputPending = true
                } else {
                    hideOtpButton()
                }
            }
        })




        binding?.stateSelector?.setOnClickListener(ClickDispatcher(17, this))
        binding?.citySelector?.setOnClickListener(ClickRouter(16, this))

        // Both loading callbacks drive the same dialog: true shows it, false dismisses it, and
        // null is ignored.
        progressViewModel.onLoading = {
            when {
                it == true -> {
                    progressDialog?.show()
                }
                it == false -> {
                    progressDialog?.dismiss()

                }
            }
        }

        getCarsViewModel().onLoading = {
            when {
                it == true -> {
                    progressDialog?.show()
                }
                it == false -> {
                    progressDialog?.dismiss()

                }
            }
        }

        // The buyer menu and its click listener exist only when buyerTypeInput is in the layout;
        // item ids follow listData indexes.
        binding?.buyerTypeInput?.let { PopupMenu(requireContext(), it) }?.let { menu ->
            popupBuyerMenu = menu
            listData.forEachIndexed { index, buyerOption ->
                popupBuyerMenu.menu.add(0, index, 0, buyerOption.label)
            }
            binding?.buyerTypeInput?.setOnClickListener(ActionClickListener(22, this))
        }


        binding?.carModelInput?.let { androidx.appcompat.widget.PopupMenu(requireContext(), it) }?.let { menu ->
            popupCarsMenu = menu

            // Items are added when the fetch calls back, so the car popup can be empty if it is
            // opened before then; models whose capitalised name is null are left out.
            getCarsViewModel().fetchEnquiryModelVariantList { modelList ->
                for (model in modelList) {
                    val modelName = AppUtils.capitalizeWords(model.Model_Name)
                    if (modelName != null) {
                        modelVariantMap[modelName] = model
                        popupCarsMenu.menu.add(modelName)
                    }
                }
            }
            binding?.carModelInput?.setOnClickListener(ViewClickHandler(18, this))
        }


        binding?.dealerSelector?.setOnClickListener(IndexedClickListener(20, this))

        binding?.verifyEmailButton?.setOnClickListener(TargetClickListener(18, this))


        binding?.verifyMobileButton?.setOnClickListener(SharedClickListener(22, this))


        // Marks the mobile number as verified; this stops the watcher from showing Get OTP again
        // until an edit resets the flag.
        otpViewModel.onOtpVerified = {
            mobileVerified = true
            binding?.verifyMobileButton?.text = getString(R.string.verified)

            binding?.verifyMobileButton?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.green_enquire_now)
            )
        }
        // Captured after all three callbacks are assigned, so onDestroyView can tell whether
        // another screen has replaced any of them since.
        ownCallbacks = listOf(progressViewModel.onLoading, getCarsViewModel().onLoading, otpViewModel.onOtpVerified)

        binding?.let { b ->
            b.consentCheckbox.setOnCheckedChangeListener(EnquireCheckedChangeListener(this@BadgesEnquireNowFragment, b.impl))
            b.submitButton.setOnClickListener(BindingClickListener(4, b.impl, this@BadgesEnquireNowFragment))
            b.otpInput.onFocusChangeListener = NameFocusListener()
            b.passwordInput.onFocusChangeListener = MobileFocusListener()
            b.mobileInput.onFocusChangeListener = EmailFocusListener()

        }
    }

    /**
     * Clears focus from mobileInput, the e-mail field, and hides the keyboard from it; this does
     * nothing while the binding is null.
     */
    fun clearEmailFocus(
        keyboard: Boolean,
    ) {
        binding?.mobileInput?.let {
            it.clearFocus()
            AppUtils.hideKeyboard(it)
        }
    }

    /**
     * Observes on viewLifecycleOwner, so this must run while the view exists. Each call adds
     * another observer, and reload is passed through to it.
     */
    fun loadStateList(
        reload: Boolean
    ) {
        context?.let { it ->
            if (AppUtils.isNetworkAvailable(it)) {
                getStatesViewModel().getStateList().observe(
                    viewLifecycleOwner, StatesPopupObserver(
                        this@BadgesEnquireNowFragment,
                        reload
                    )
                )
            }
        }
    }

    /** The state popup of the form; built once the states arrive (StatesPopupObserver). */
    lateinit var popupStateMenuHome: PopupMenu

    /** Marks the entered e-mail as verified (true) or not (false), as the verify link's handler does. */
    @JvmName("markEmailPending") // the emailPending property's setter already has the JVM name setEmailPending
    fun setEmailPending(pending: Boolean) {
        emailPending = pending
    }

    /**
     * Shows the preselected state (the login's sale state) in the state field and loads its
     * cities, as picking it from the state popup does.
     */
    fun updateSelectedState() {
        // Shows the state's name in referralInput, or empty text when no state is selected.
        binding?.referralInput?.setText(AppUtils.capitalizeWords(selectedState?.STATE_DESC ?: ""))
        stateCode = selectedState?.STATE_CD.toString()
        loadCities()
    }

    /**
     * Does nothing when there is no context or no network. Otherwise it observes the selected
     * state's city list on the view lifecycle.
     */
    fun loadCities() {
        context?.let { it ->
            if (AppUtils.isNetworkAvailable(it)) {
                getStatesViewModel().getCityList(selectedState?.STATE_CD ?: "").observe(
                    viewLifecycleOwner, DashBoardObserver(
                        this@BadgesEnquireNowFragment,
                        2
                    )
                )
            }
        }
    }

    @JvmName("getCarsViewModelFun") // the property of the same name already has this JVM accessor
    fun getCarsViewModel() : EnrollViewModel {
        return carsViewModel
    }

    @JvmName("getStatesViewModelFun") // the property of the same name already has this JVM accessor
    fun getStatesViewModel() : DealerLocatorViewModel {
        return statesViewModel
    }

    @JvmName("getEnquiryViewModelFun") // the property of the same name already has this JVM accessor
    fun getEnquiryViewModel() : EnrollViewModel {
        return enquiryViewModel
    }

    /**
     * Only hides the button; the mobile flags are left to the caller.
     */
    fun hideOtpButton() {
        binding?.verifyMobileButton?.visibility = View.GONE
        }

    /**
     * Resets both the label and the colour, because onOtpVerified may have turned the same button
     * into a green "verified" label.
     */
    fun showGetOtpButton() {
        binding?.verifyMobileButton?.visibility = View.VISIBLE
        binding?.verifyMobileButton?.text = getString(R.string.get_otp)
        binding?.verifyMobileButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_enquire_now))
    }



}
