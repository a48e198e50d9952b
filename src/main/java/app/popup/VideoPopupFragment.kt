/*
 * Plays a popup video in a dialog with an optional call-to-action message. create packs the popup
 * fields into arguments and stores the link under "videoMedia". onViewCreated wires the message,
 * dismiss and fullscreen controls. onStart builds a fresh SimpleExoPlayer from that link, resumes
 * at the saved position and registers this fragment as its listener. onStop saves the position and
 * releases the player, so each start/stop pair owns one player. Player state callbacks drive the
 * loader overlay and analytics, and onDetach stores the current date-time in AppPreferences.
 */
package app.popup

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.popup.DialogButtonListener
import app.databinding.FragmentDashBoardPopupVideoBinding
import app.databinding.LoaderBinding2
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PopupResultX
import org.koin.android.ext.android.inject

class VideoPopupFragment : DialogFragment(), Player.Listener {

    /**
     * Holds the player view, loader and thumbnail; dialogBinding's root is nested inside its
     * container.
     */
    private var videoBinding: FragmentDashBoardPopupVideoBinding? = null
    private var dialogBinding: LoaderBinding2? = null
    private var ctaText: String? = null
    /**
     * Built once on first access; it stays null if the fragment had no context at that moment.
     */
    val loader by lazy {
        context?.let { AppUtils.getLoadingDialog(it) }
    }

    lateinit var playerView: PlayerView
    /**
     * Exposed as a Lazy so tracker and any other reader share one Koin lookup.
     */
    internal val trackerLazy = inject<AppPreferences>()
    private val tracker: AppPreferences by trackerLazy

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun create(
            data: PopupResultX?
        ): VideoPopupFragment {
            val mf = VideoPopupFragment()
            val bundle = Bundle()
            bundle.putString("title", data?.title)
            bundle.putString("description", data?.description)
            bundle.putString("lebel", data?.label)
            // The link is stored under "videoMedia", which is the key onStart parses into the
            // player's URI.
            bundle.putString("videoMedia", data?.LinkUrl)
            bundle.putString("", data?.CTAText)

            mf.arguments = bundle
            return mf
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        videoBinding =  FragmentDashBoardPopupVideoBinding.inflate(inflater,container,false)
        // The message layout is inflated separately and added into the video layout's container,
        // so messageView is reached through dialogBinding and the player through videoBinding.
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_ofeer_dialog, container, false)
        videoBinding?.container?.addView(dialogBinding?.root)
        return videoBinding?.root
    }

    /**
     * Records the time the popup left its host, whatever way it was closed.
     */
    override fun onDetach() {
        super.onDetach()

        //save current date for popup fragment
        tracker.setDashboardPopupDate(AppUtils.getCurrentDateTime())
    }

    /**
     * Reapplied on every resume: the width matches the parent and the height wraps the content.
     */
    override fun onResume() {
        super.onResume()
        val windows = dialog?.window
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windows?.attributes = params as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("title")
        val description = arguments?.getString("description")
        val linkUrl = arguments?.getString("LinkUrl")
        val label = arguments?.getString("lebel")
        val videoMedia = arguments?.getString("videoMedia")
        ctaText = arguments?.getString("")

        // The loader stays up until onPlayerStateChanged reports STATE_READY or STATE_ENDED.
        videoBinding?.loader?.visibility = View.VISIBLE

        // A null or empty CTA text removes the message view from the layout instead of leaving a
        // blank gap.
        if (ctaText.isNullOrEmpty()) {
            dialogBinding?.messageView?.visibility = View.GONE
        }
        else {
            dialogBinding?.messageView?.text = ctaText
        }

        playerView = view.findViewById(R.id.exoplayerView) as PlayerView
        // The fullscreen icon is looked up inside the player view's own controller layout.
        fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon)
        videoBinding?.thumbnail?.setOnClickListener {
            dismiss()
        }
        // Click handling is delegated to DialogButtonListener, which is given this fragment.
        fullscreenButton.setOnClickListener(DialogButtonListener(26, this))

    }

    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Starts at 0, so the first start plays from the beginning. It is kept only in this field and
     * carries over between onStop and the next onStart of the same instance.
     */
    private var playbackPosition: Long = 0
    private var isPlaying = false
    private lateinit var fullscreenButton: ImageView

    /** True while the player fills the screen in landscape (the fullscreen button toggles it). */
    var playing: Boolean = false
    override fun onStart() {
        super.onStart()
        // A new player is built on every start, because onStop releases the previous one.
        simpleExoplayer = SimpleExoPlayer.Builder(requireContext())
            .build()

        val videoUrl = arguments?.getString("videoMedia")
        val uri = Uri.parse(arguments?.getString("videoMedia").toString())

        simpleExoplayer.prepare(buildMediaSource(uri, ""))

        arguments?.getString("videoMedia")

        videoBinding?.exoplayerView?.player = simpleExoplayer
        // Seeking before playWhenReady makes playback resume where onStop left off instead of
        // replaying from 0.
        simpleExoplayer.seekTo(playbackPosition)

        simpleExoplayer.playWhenReady = true

        // Registered after preparation, so state changes from this point on reach
        // onPlayerStateChanged.
        simpleExoplayer.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        // The position must be read before release(), because the released player cannot be used
        // again.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Created on the first buildMediaSource call, which requires an attached context, and reused
     * by later onStart calls.
     */
    private val dataSourceFactoryLazy = lazy {
        DefaultDataSourceFactory(requireContext(), "exoplayer-sample")
    }

    private val dataSourceFactory by dataSourceFactoryLazy

    // DASH source for the "dash" type, progressive source for anything else
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        return if (type == "dash") {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.Builder()
                    .setUri(uri)
                    .setMimeType(MimeTypes.APPLICATION_MPD)
                    .build()
            )
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        }
    }

    // Player.EventListener implementation: toggles the loader and tracks the playback state,
    // or shows a no-internet message when offline
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val context = context
        // Without a context, or with no network, the state is ignored and the code falls through
        // to the toast. Only an attached fragment can show it.
        if (context != null && AppUtils.isNetworkAvailable(context)) {
            when (playbackState) {
                // BUFFERING shows the loader; READY and ENDED hide it with INVISIBLE, which keeps
                // its layout space. Each of these states logs one AnalyticsTracker event, and any
                // other state does nothing.
                Player.STATE_BUFFERING -> {
                    videoBinding?.loader?.visibility = View.VISIBLE
                    AnalyticsTracker.trackEvent("Example App-Pop-Up Video", "Pause", "Click")
                }
                Player.STATE_READY -> {
                    videoBinding?.loader?.visibility = View.INVISIBLE
                    AnalyticsTracker.trackEvent("Example App-Pop-Up Video", "Close", "Click")
                }
                Player.STATE_ENDED -> {
                    videoBinding?.loader?.visibility = View.INVISIBLE
                    AnalyticsTracker.trackEvent("Example App-Pop-Up Video", "Pause", "Click")
                }
            }
            // Returning here keeps the no-internet toast from showing while online.
            return
        }
        getContext()?.let { AppUtils.showToast(it, R.string.no_internet) }
    }
}
