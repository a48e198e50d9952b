/*
 * Builds an alert dialog from the audio_play_count_down_v1 layout, looking up each required child
 * by id and throwing a NullPointerException that names the missing resource. The found views are
 * wrapped in an EmptyStateBinding exposed through the binding field. Construction also loads the
 * recording animation into the mic image with Glide, shows the given text, starts a
 * CountDownTimer2 tied to this dialog and retakeTime, and attaches a ClickHandler carrying the
 * media player to the stop button.
 */
package app.listeners

import android.media.MediaPlayer
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.EmptyStateBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

class VoiceListeningDialog(
    activity: FragmentActivity,
    retakeTime: Long,
    string: String,
    mediaPlayer: MediaPlayer,
) : AlertDialog(activity, 0) {
    val binding: EmptyStateBinding

    init {
        val layoutInflater = activity.layoutInflater
        val view = layoutInflater.inflate(R.layout.audio_play_count_down_v1, null, false)
        val img_mic_animation = view.findViewById<AppCompatImageView>(R.id.img_mic_animation)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.img_mic_animation)
                )
            )
        val tv_counter = view.findViewById<TextView>(R.id.tv_counter)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tv_counter)
                )
            )
        val tvListening = view.findViewById<TextView>(R.id.tvListening)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tvListening)
                )
            )
        val tv_stop = view.findViewById<MaterialButton>(R.id.tv_stop)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tv_stop)
                )
            )
        val tv_voice_text = view.findViewById<TextView>(R.id.tv_voice_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tv_voice_text)
                )
            )
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val rootView = view as ConstraintLayout
        val binding =
            EmptyStateBinding(
                rootView,
                img_mic_animation,
                tv_counter,
                tv_stop,
                tv_voice_text
            )
        // Use the inflated layout as the dialog's custom view
        // Installs the view directly on the controller; a zero layout id keeps the controller from
        // inflating a second view over it.
        setView(rootView)

        // Uses the dialog's own context, so the request is not tied to the activity's lifecycle.
        Glide
            .with(this.context)
            .load(R.raw.recording_animate)
            .apply(RequestOptions())
            .set(HttpGlideUrlLoader.TIMEOUT, 60_000)
            .into(img_mic_animation)

        tv_voice_text.text = string

        // The timer starts during construction, so it is already running before show() is called.
        CountDownTimer2(this, retakeTime).start()

        tv_stop.setOnClickListener(ClickHandler(0, this, mediaPlayer))

        // The field is assigned last, from the local of the same name, so it is set once after
        // every lookup has succeeded.
        this.binding = binding
    }
}
