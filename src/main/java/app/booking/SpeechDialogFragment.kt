/*
 * A bottom sheet that records a short voice clip, sends it for speech recognition, and lets the
 * user pick, edit, replay and submit the recognised text. A record tap starts
 * AudioRecorderManager, with this fragment as its RecordingCallback, alongside a 9-second
 * countdown. onRecordingSaved then Base64-encodes the file into a SpeechRequestModel for
 * viewModel.recognizeSpeech. Its success callback fills the search field with the first result and
 * the spinner with all results behind a placeholder entry. The view model is shared with the host
 * activity, and submit reports through its onSubmitted callback.
 */
package app.booking

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import adapter.SpinnerVoiceAdapter
import app.databinding.FuelFilterBinding
import app.listeners.AppUtils
import app.listeners.AudioRecorderManager
import app.listeners.VoiceListeningDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Audio
import com.ixsator.rewards.data_model.Config
import com.ixsator.rewards.data_model.SpeechRequestModel
import com.ixsator.rewards.view_model.BookingViewModel
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.NumberFormat

class SpeechDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, AudioRecorderManager.RecordingCallback {
    private lateinit var countDownTimer: CountDownTimer
    private var audioFile: File? = null
    /**
     * Read from the "position" argument and passed back unchanged on submit; it stays 0 when no
     * arguments are given.
     */
    private var position: Int = DEFAULT_POSITION
    /**
     * Holds the recognition results; after a success, index 0 is the placeholder and the real
     * suggestions follow it.
     */
    private lateinit var audioList: ArrayList<String>
    private lateinit var progressDialog: ProgressDialog
/**
 * The owner is the activity, so this sheet and its host share one BookingViewModel instance and
 * its callbacks.
 */
private val viewModel: BookingViewModel by viewModels(
    ownerProducer = { activity as ViewModelStoreOwner }
)
    private lateinit var binding: FuelFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FuelFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
        binding.primaryButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        // Picking a real suggestion replaces the search text with it, capitalised through
        // AppUtils.capitalizeWords.
        binding.stationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The first entry is the placeholder, not a suggestion
                if(position!=0){ binding.searchEditText.setText(AppUtils.capitalizeWords(parent.adapter?.getItem(position).toString()))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    }

    /**
     * Stops the shared recorder and the countdown when the view goes; the timer exists only once a
     * recording has been started.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AudioRecorderManager.getInstance().isRecording = false
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }


    /**
     * Dispatches on the clicked view's id and handles one action per tap.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.img_close) {
            if (::countDownTimer.isInitialized){ countDownTimer.cancel() }
            AudioRecorderManager.getInstance().isRecording = false
        }else if (id == R.id.record_button) {
            context?.let {
                if (AppUtils.isNetworkAvailable(it)) {
                    // The button label carries the state: "record" or "try again" starts a new
                    // take, and any other label, such as "Stop", ends the current one.
                    if (binding.primaryButton.text == getString(R.string.record_audio) || binding.primaryButton.text == getString(R.string.try_again)) {
                        // Each take is named from the current time in milliseconds, so repeated
                        // takes get distinct names.
                        AudioRecorderManager.getInstance().fileName = "audio" + System.currentTimeMillis()
                        setRecording(true)
                    } else {
                        setRecording(false)
                    }
                } else {
                    AppUtils.showToast(it, "Please check your connection")
                }
            }
        }else if (id == R.id.play_audio) {
            // Plays the last saved clip. The player is prepared synchronously, so its duration in
            // milliseconds is known before the dialog opens.
            val mp = MediaPlayer()
            val uri = Uri.parse(audioFile?.absolutePath)
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC); //Set Audio Stream
            mp.setDataSource(requireContext(), uri)
            mp.prepare();
            val currentDuration = mp.duration

            // The listening dialog receives the clip length, the current text and the prepared
            // player.
            val mDialog: Dialog = VoiceListeningDialog(
                requireActivity(), currentDuration.toLong(), binding.searchEditText.text.toString(),mp
            )
            if (mDialog.window != null) {
                mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val wlp = mDialog.window!!.attributes
                // Pins the dialog to the bottom, lifted 50 px, with the content behind it dimmed.
                wlp.gravity = Gravity.BOTTOM  // Specify the desired gravity
                wlp.y = 50
                wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                mDialog.window!!.attributes = wlp
            }


            // Neither an outside touch nor back closes the dialog.
            mDialog.setCanceledOnTouchOutside(false)
            mDialog.setCancelable(false)

            mDialog.show()
            // Playback begins only after the dialog is shown.
            mp.start();
        }else if (id == R.id.submit) {
            // Sends the action name "submit", the position argument, the recording path and the
            // current text to whatever the host registered.
            viewModel.onSubmitted?.invoke("submit",position,audioFile?.absolutePath.toString(),binding.searchEditText.text.toString())
        }
        else if (id == R.id.img_edit_pencil) {
            // Unlocks the text field and moves the cursor to the end of its text.
            binding.searchEditText.apply {
                isEnabled = true
                requestFocus()
                setSelection(text!!.length)
            }
        }
        // Only closing and submitting dismiss the sheet
        if (id == R.id.img_close || id == R.id.submit) {
            dismiss()
        }
    }



    /**
     * Called with the finished recording; it stores the file for replay and submit, then starts
     * recognition.
     */
    override fun onRecordingSaved(output: File) {
        try {
            audioFile = output
            progressDialog = ProgressDialog(requireActivity())
            progressDialog.setMessage("Please wait..")
            progressDialog.setCancelable(false)
            // Reads the whole file into one array sized from its length, then Base64-encodes it
            // without line breaks for the request.
            val size = output.length()
            val bytes = ByteArray(size.toInt())
            val buf = DataInputStream(FileInputStream(output))
            buf.read(bytes)
            buf.close()
            val audioBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            val data = SpeechRequestModel(
                Audio(audioBase64),
                Config()
            )
            viewModel.recognizeSpeech(data,{
                // A null result becomes an empty list, so get(0) throws and the catch resets the
                // button to "record".
                audioList = it ?: ArrayList()
                try {
                    binding.searchEditText.setText(
                        audioList.get(0).let { it1 ->
                        AppUtils.capitalizeWords(it1) })
                    // The placeholder goes in only after the text is set, so spinner index 0 is
                    // never a suggestion, which matches the check in onItemSelected.
                    audioList.add(0, "-Select Suggestion-")
                    val adapter = SpinnerVoiceAdapter(requireContext(),audioList)
                    binding.stationSpinner.adapter = adapter
                    setResultViewsVisible(true)
                } catch (e: Exception) {
                    binding.primaryButton.text = getContext()?.getString(R.string.record_audio)
                    e.printStackTrace()
                    println("exception caught " + Unit)
                }
            },{s->
                binding.primaryButton.text = getContext()?.getString(R.string.record_audio)
                // The failure callback ignores its message, resets the button and shows a fixed
                // toast.
                getContext()?.let {
                    AppUtils.showToast(it,"No voice is recorded. Please record something.")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            println("exception caught " + Unit)
        }
    }

    /**
     * Restores the mic icon and the "record" label so that the next tap starts a new take.
     */
    override fun onRecordingFailed(e: Exception?) {
        binding.iconImage.setImageResource(R.drawable.ic_mic_speech)
        binding.primaryButton.text = getContext()?.getString(R.string.record_audio)
        e?.printStackTrace()
    }



    /**
     * Both branches label the main button "try again"; the secondary button is only ever shown
     * here, never hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun setResultViewsVisible(visible: Boolean) {
        if (visible) {
            binding.iconImage.setImageResource(R.drawable.ic_mic_speech)
            binding.contentLayout.visibility = View.VISIBLE
            binding.clearButton.visibility = View.VISIBLE
            binding.cardView.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE
            binding.primaryButton.text = getContext()?.getString(R.string.try_again)
        } else {
            binding.rootLayout.visibility = View.GONE
            binding.cardView.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.clearButton.visibility = View.GONE
            binding.primaryButton.text = getContext()?.getString(R.string.try_again)
        }
    }

    /**
     * Starting shows the animated icon, the countdown and the recorder; stopping reverses the
     * visual state and clears the recorder flag.
     */
    @SuppressLint("SetTextI18n")
    private fun setRecording(isRecording: Boolean) {
        if (isRecording) {
            binding.iconImage.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(R.raw.recording_animate)
                .apply(RequestOptions())
                .timeout(70000)
                .into(binding.iconImage)
            // The countdown is 9000 ms with one tick per second, and each tick shows the whole
            // seconds left, e.g. 8400 ms gives 8, shown as "08". On finish it stops the recorder
            // and restores the mic icon.
            countDownTimer = object : CountDownTimer(9000, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    val f: NumberFormat = DecimalFormat("00")
                    val sec = millisUntilFinished / 1000 % 60
                    binding.labelText.text = "Speak for ${f.format(sec)} seconds"
                }
                override fun onFinish() {
                    binding.labelText.text = ""
                    AudioRecorderManager.getInstance().isRecording = false
                    binding.iconImage.setImageResource(R.drawable.ic_mic_speech)
                }
            }.start()

                // The results are hidden and the button reads "Stop" before the recorder starts,
                // so the next tap takes the stop branch in onClick.
                try {
                    setResultViewsVisible(false)
                    binding.primaryButton.text = "Stop"
                    AudioRecorderManager.getInstance().start(this, context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("exception caught " + Unit)
                }

        } else {
            // Only reached after a start has created the timer, since the label check in onClick
            // leads here only when the button reads something other than "record" or "try again".
            countDownTimer.cancel()
            binding.labelText.text = ""
            AudioRecorderManager.getInstance().isRecording = false
            binding.iconImage.setImageResource(R.drawable.ic_mic_speech)
        }
    }

    companion object {
        /**
         * Used when no "position" argument is supplied.
         */
        const val DEFAULT_POSITION = 0
    }
}
