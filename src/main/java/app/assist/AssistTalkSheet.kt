/*
 * Records a voice clip inside a bottom sheet, sends it for speech recognition and lists the
 * returned suggestions. Holding the search icon calls setRecording(true), which starts a
 * countdown, shows an animation and starts the shared AudioRecorderManager with this sheet as its
 * callback. When the recorder reports a saved file, onRecordingSaved Base64-encodes it and passes
 * it to bookingViewModel.recognizeSpeech; on success the results list and action button appear,
 * and on failure the empty-state text appears. onViewCreated reads the "audio_sheet_type" argument
 * to pick either a dashboard layout or a feedback layout, and it routes the loading flags of two
 * view models to one progress dialog. The nested handler classes turn server error codes into a
 * re-login, a toast, a message dialog or navigation to an offline screen.
 */
package app.assist

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.SearchListBinding
import app.listeners.ActionAssistSearch
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.AudioRecorderManager
import app.listeners2.ClickRouter
import app.listeners2.SwitchClickListener2
import app.popup.AlertDialogFragment2
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.LoginViewModel
import addcar.ClickDispatcher
import adapter.SuggestionAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Audio
import com.ixsator.rewards.data_model.Config
import com.ixsator.rewards.data_model.SpeechRequestModel
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream

class AssistTalkSheet : BottomSheetDialogFragment(), AudioRecorderManager.RecordingCallback {
    /**
     * Set in onCreateView. onViewCreated returns early while it is null and after that uses it
     * with !!.
     */
    var binding: SearchListBinding? = null
    /**
     * Only the start branch of setRecording assigns this, so setRecording(false) needs an earlier
     * setRecording(true) on the same instance.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * sharedViewModel scopes all three view models to the host activity, so other fragments of
     * that activity see the same instances and state.
     */
    val assistViewModel: AssistViewModel by sharedViewModel()
    private val bookingViewModel:BookingViewModel by sharedViewModel()
    private val loginViewModel: LoginViewModel by sharedViewModel()
    /**
     * Created on first use. It stays null if the sheet had no context at that moment. Both loading
     * callbacks in onViewCreated show and dismiss this one instance.
     */
    private val progressDialog: ProgressDialog? by lazy { context?.let { AppUtils.getProgressDialog(it) } }
    val sessionManager: AppPreferences by inject()

    companion object {
        const val NO_OP_CODE = 0
        // Used by the nested handlers. It calls requireContext, so the sheet must still be
        // attached.
        fun showToast(sheet: AssistTalkSheet, errorMsg: String) {
            AppUtils.showToast(sheet.requireContext(), errorMsg)
        }
        // Kept in the companion, so every instance of the sheet shares one value. onRecordingSaved
        // sends audio only when this is greater than 1.
        var recordingElapsed = 0L
    }


    /**
     * The handlers call this on "authn_fail". It requests a new token only when the network is
     * available. If loginModel or MOBILE is null, toString() passes the text "null".
     */
    fun verifyConnectionAndLogin() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            loginViewModel.requestXaneAuthToken(sessionManager.loginModel?.MOBILE.toString(), AppUtils.getDeviceId(requireContext()))
        } else {
            AppUtils.showToast(requireContext(), getString(R.string.no_internet))
        }
    }
    fun setRecording(start: Boolean) {
        if (start) {
            countDownTimer = RecordingCountDownTimer().start()
            try {
                // If the view is gone, nothing in this block runs, including the recorder start,
                // but the timer above has already started.
                binding?.apply {
                    clearIcon.visibility = View.VISIBLE
                    // Plays the raw recording animation in clearIcon with a 60000 ms load timeout.
                    Glide.with(requireActivity())
                        .load(R.raw.recording_animate)
                        .apply(RequestOptions())
                        .timeout(60000)
                        .into(clearIcon)

                    // Passes this sheet as the RecordingCallback, which is how onRecordingSaved
                    // and onRecordingFailed get invoked.
                    AudioRecorderManager.getInstance().start(this@AssistTalkSheet, context)
                }
            } catch (e: Exception) {
                // printStackTrace() returns Unit, so this line prints "kotlin.Unit" while the
                // trace itself goes to standard error.
                println("exception caught ${e.printStackTrace()}")
            }
        } else {
            // Stopping cancels the timer and clears the recorder's isRecording flag instead of
            // calling a stop method.
            countDownTimer.cancel()
            AudioRecorderManager.getInstance().isRecording = false
        }
    }

    /**
     * Shows the message with a null title and left alignment, using the activity's fragment
     * manager. Nothing is shown when the sheet is detached.
     */
    fun showMessageDialog(msg: String) {
        activity?.let {
            val manager = it.supportFragmentManager
            if (manager != null) {
                val frag = AlertDialogFragment2()
                frag.arguments = Bundle().apply {
                    putString("msg", msg)
                    putString("title",null)
                    putBoolean("left alignment",true)
                }
                AppUtils.showDialogSafely(manager, frag, "dialog")
            }
        }
    }

    override fun onRecordingSaved(output: File) {
        try {
            if (AssistTalkSheet.recordingElapsed > 1) {
                val size = output.length()
                // The buffer is sized from the file length and filled by a single read call.
                val audioBytes = ByteArray(size.toInt())
                DataInputStream(FileInputStream(output)).apply {
                    read(audioBytes)
                    close()
                }
                // NO_WRAP keeps the output on one line. For example, 3 input bytes give 4
                // characters with no trailing newline.
                val encoded = Base64.encodeToString(audioBytes, Base64.NO_WRAP)

                val config = Config()
                val audioModel = Audio(encoded)
                val model = SpeechRequestModel(audioModel, config)
                // The first lambda handles a result list and the second handles a recognition
                // failure.
                bookingViewModel.recognizeSpeech(model, {
                        // A null list becomes an empty ArrayList, so the adapter gets an empty
                        // list instead of null.
                        list -> val suggestionList = (list ?: arrayListOf()).toCollection(ArrayList())
                    // The bind@ label lets SearchTextObserver receive the binding, because inside
                    // resultsList.apply `this` is the list view.
                    binding?.apply bind@{
                        clearIcon.visibility = View.GONE
                        actionButton.visibility = View.VISIBLE
                        resultsList.apply {
                            visibility = View.VISIBLE
                            adapter = SuggestionAdapter(suggestionList, SearchTextObserver(this@bind))
                        }
                    }
                },
                    {
                    // On failure the animation is hidden and the empty-state text is shown in its
                    // place.
                    binding?.emptyText?.visibility = View.VISIBLE
                    binding?.clearIcon?.visibility = View.GONE
                        context?.let { AppUtils.showToast(it, "No voice is recorded. Please record something.") }
                })
            }
        } catch (e: Exception) {
            println("exception caught ${e.printStackTrace()}")
        }
    }

    /**
     * A failed recording is only logged. No view is reset here.
     */
    override fun onRecordingFailed(e: Exception?) {
        e?.printStackTrace()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_RESIZE makes the soft keyboard resize the sheet so the input field stays visible.
        dialog?.apply { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        binding = SearchListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty permissions array means the request was interrupted, so there is nothing to act
        // on.
        if (permissions.isEmpty()) return
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            var isRational = false
            for (permission in permissions) {
                // After a denial, a false rationale together with a missing grant means the system
                // will not prompt again, so only the settings screen can grant access.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
                    && ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    isRational = true
                }
            }
            if (isRational) {
                val frag = AlertDialogFragment2().apply {
                    arguments = Bundle().apply {
                        putString("msg", "Microphone access is absolutely \nnecessary to use this feature.")
                        putString("title", "Microphone")
                        putBoolean("left alignment", false)
                    }
                    // This callback is set through the class name, so it is shared by every
                    // AlertDialogFragment2. Inside this apply block, `this` is the dialog
                    // fragment, not the sheet.
                    AlertDialogFragment2.onOkCallback = {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.context?.packageName, null))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this.startActivity(intent)
                    }
                }
                // This uses childFragmentManager, while showMessageDialog uses the activity's
                // manager.
                AppUtils.showDialogSafely(childFragmentManager, frag, "dialog")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding == null) return
        // Both view models drive the same dialog, so a false from either one dismisses it.
        assistViewModel.loadingListener={
            if(it)
                progressDialog?.show()
            else
                progressDialog?.dismiss()
        }
        bookingViewModel.onLoadingChanged={
            if(it)
                progressDialog?.show()
            else
                progressDialog?.dismiss()
        }
        // Any value other than "dashboard_screen", including a missing argument, selects the
        // feedback layout.
        val isDashboardMic = (arguments?.getString("audio_sheet_type")) == "dashboard_screen"
        val titleText = binding!!.titleText
        val footerText = binding!!.footerText
        val subtitleText=binding!!.subtitleText
        val emptyText=binding!!.emptyText
        // The if expression sets up visibility and empty-state text, then yields the hint for
        // inputField.
        val placeholder = if (isDashboardMic) {
            subtitleText.visibility=View.GONE
            footerText.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            emptyText.text="Press and hold to mention the feature for which you want to see information."
            "Enter your car features"
        } else {
            subtitleText.visibility=View.VISIBLE
            footerText.visibility = View.VISIBLE
            titleText.visibility = View.GONE
            emptyText.text="Press and Hold to Record."
            "Enter feedback"
        }
        binding!!.inputField.apply {
            hint = placeholder
            onFocusChangeListener = AssistTalkFocusChangeListener(this@AssistTalkSheet)
        }
        // Press and hold on the search icon is handled by a touch listener. The lint suppression
        // above covers the missing performClick.
        binding!!.searchIcon.setOnTouchListener(AssistTalkTouchListener(this@AssistTalkSheet, binding!!))
        binding!!.closeIcon.setOnClickListener(ClickDispatcher(1, this@AssistTalkSheet, binding!!))
        binding!!.actionButton.setOnClickListener(SwitchClickListener2(1,this@AssistTalkSheet, binding!!))
        binding!!.backIcon.setOnClickListener(ClickRouter(11, this@AssistTalkSheet))
    }

    /**
     * Ignores a null code. Unlike SpeechErrorHandler, it never dismisses the sheet.
     */
    class ErrorMessageHandler(private val sheet: AssistTalkSheet) : (String?) -> Unit {
        override fun invoke(err: String?) {
            if (err != null) {
                when (err) {
                    "authn_fail" -> {
                        sheet.verifyConnectionAndLogin()
                    }
                    "input_missing" -> {
                        showToast(sheet, sheet.requireContext().getString(R.string.please_try_again_with_same_details))
                    }
                    "model_missing" -> {
                        sheet.showMessageDialog(sheet.requireContext().getString(R.string.data_missing_error_message))
                    }
                    "headers_missing" -> {
                        sheet.showMessageDialog(sheet.requireContext().getString(R.string.Please_wait_while_we_are_processing_your_request))
                    }
                    "prediction_fail" -> {
                        showToast(sheet, sheet.requireContext().getString(R.string.prediction_failed_error_message))
                    }
                    "part_missing" -> {
                        showToast(sheet, sheet.requireContext().getString(R.string.information_is_not_applicable_for_selected_part))
                    }
                    "image_url_invalid" -> {
                        showToast(sheet, sheet.requireContext().getString(R.string.please_click_the_image_again_to_view_details))
                    }
                    else -> {
                        // An unrecognised code shows a generic server error and navigates the
                        // dashboard host to the offline destination. Navigation is skipped when
                        // the sheet is detached.
                        val msgResId = R.string.error_server_s_assist
                        showToast(sheet, sheet.requireContext().getString(msgResId))
                        sheet.activity?.let {
                            Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                                .navigate(R.id.action_assist_Offline, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates to the search screen with the typed text, then dismisses the sheet. The sheet is
     * dismissed even when there is no activity to navigate with.
     */
    class DismissAndNavigateAction(private val sheet: AssistTalkSheet, private val binding: SearchListBinding) : () -> Unit? {
        override fun invoke(): Unit? {
            val act = sheet.activity
            if (act != null) {
                val navController = Navigation.findNavController(act, R.id.nav_host_fragment_dashboard)
                val text = binding.inputField.text.toString()
                // Navigate to the search screen with the typed text
                navController.navigate(ActionAssistSearch(text))
            }
            // Returns null when the sheet has no dialog.
            return sheet.dialog?.dismiss()

        }

    }

    class SpeechErrorHandler(private val sheet: AssistTalkSheet) : (String?) -> Unit {
        override fun invoke(err: String?) {
            // A null code falls through to the else branch, so it also shows the server error and
            // navigates offline.
            when (err) {
                "authn_fail" -> {
                    sheet.verifyConnectionAndLogin()
                }
                "input_missing" -> {
                    showToast(sheet, sheet.requireContext().getString(R.string.please_try_again_with_same_details))
                }
                "model_missing" -> {
                    sheet.showMessageDialog(sheet.requireContext().getString(R.string.data_missing_error_message))
                }
                "headers_missing" -> {
                    sheet.showMessageDialog(sheet.requireContext().getString(R.string.Please_wait_while_we_are_processing_your_request))
                }
                "prediction_fail" -> showToast(sheet, sheet.requireContext().getString(R.string.prediction_failed_error_message))
                "part_missing" -> showToast(sheet, sheet.requireContext().getString(R.string.information_is_not_applicable_for_selected_part))
                "image_url_invalid" -> {
                    showToast(sheet, sheet.requireContext().getString(R.string.please_click_the_image_again_to_view_details))
                }
                else -> {
                    val msgResId = R.string.error_server_s_assist
                    showToast(sheet, sheet.requireContext().getString(msgResId))
                    sheet.activity?.let {
                        Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                            .navigate(R.id.action_assist_Offline, null)
                    }
                }

            }
            // The sheet is dismissed after every code, including "authn_fail" after the re-login
            // request.
            sheet.dialog?.dismiss()
        }
    }

    /**
     * Returns null, and shows no toast, when the sheet has no context.
     */
    class ThanksToastAction(private val sheet: AssistTalkSheet) : () -> Unit? {
        override fun invoke(): Unit? {
            return sheet.context?.let {
                AppUtils.showToast(it, R.string.thank_feedback)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name follows the same "audio_sheet_type" rule as onViewCreated, and the same
        // name goes to both trackers.
        val page = if (arguments?.getString("audio_sheet_type") == "dashboard_screen") "Rewards-SAssist Talk To Assistant Pop up" else "Rewards-SAssist Feedback Pop up"
        AnalyticsTracker.trackPageView(page)
        AdobeAnalytics.trackPageView(page)
    }
}
