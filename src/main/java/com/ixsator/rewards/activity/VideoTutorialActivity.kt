/*
 * Plays a tutorial video from the "video_url" intent extra with ExoPlayer and, when the "screen"
 * extra is "Login", then moves the user on to the vehicle screens. The player is built in
 * setupPlayer and released at the matching lifecycle exit, which depends on API level. Its state
 * listener drives the loading dialog, analytics events and proceedRunnable, a timer that calls
 * proceedIfNetworkAvailable. That method fetches the vehicle dashboard and picks the next activity
 * from the counts it returns, while other callers just finish when playback ends.
 */
package com.ixsator.rewards.activity

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import app.databinding.PlayerCardBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.LoginViewModel

class VideoTutorialActivity : BaseActivity() {
    lateinit var binding: PlayerCardBinding
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    /**
     * Value of the "screen" extra. Only the exact string "Login" changes behaviour: the
     * video-started reset, the timer and proceeding on end.
     */
    private var screen: String? = null
    private val viewModel: LoginViewModel by viewModel()
    private val analyticsManager: AppPreferences by inject()
    /**
     * Value of the "assist_flag" extra. Play and pause events are tracked only when it is exactly
     * "yes", because equals is called with ignoreCase false.
     */
    private var assistFlag : String? = null
    /**
     * Always posted to and removed from binding.playerCard, so removeCallbacks on that same view
     * with this one instance is what cancels a pending run.
     */
    private val proceedRunnable = Runnable { proceedIfNetworkAvailable() }


    /**
     * On API 23 and lower the player lives from onResume to onPause. The pending timer is dropped
     * first so a paused screen cannot move on by itself.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            binding.playerCard.removeCallbacks(proceedRunnable)
            simpleExoPlayer.release()
        }
    }

    /**
     * Above API 23 the pair is onStart/onStop instead. Release relies on setupPlayer having
     * assigned the lateinit player, which the start-before-stop lifecycle order provides.
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            binding.playerCard.removeCallbacks(proceedRunnable)
            simpleExoPlayer.release()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (screen == "Login")
            analyticsManager.setVideoStarted(false)
    }

    /**
     * Run by the close button (app.listeners.ClickDispatcher kind 3) once the screen is finishing:
     * as with a back press, the login flow may show the video again next time.
     */
    fun trackExit() {
        if (screen == "Login")
            analyticsManager.setVideoStarted(false)
    }

    private val progressDialog: ProgressDialog by lazy {
        AppUtils.getLoadingDialog(this)
    }

    companion object {
        /**
         * Stands in for a null vehicle count and is also the threshold it is compared with.
         */
        const val zero: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerCardBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Stays up until the player reports any state other than buffering.
        progressDialog.show()


        assistFlag = intent.getStringExtra("assist_flag")
        screen = intent.getStringExtra("screen")
        // Show the card unless coming from login
        if (screen != "Login")
            binding.cardContainer.visibility = View.VISIBLE
        binding.playerCard.setOnClickListener {
        }

        binding.cardContainer.setOnClickListener {
            proceedIfNetworkAvailable()
        }
    }


    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            setupPlayer()
        }
        AnalyticsTracker.trackPageView("ACME_Reward_Smart_Parking_Video_page")
        AdobeAnalytics.trackPageView("ACME_Reward_Smart_Parking_Video_page")

    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            setupPlayer()
        }
    }

    /**
     * Passes "yes" to fetchVideoTutorial. A success result is ignored, and only an error produces
     * a toast.
     */
    private fun loadVideoTutorial() {
        viewModel.fetchVideoTutorial("yes", { })
        { errorMessage ->
            AppUtils.showToast(this, errorMessage)
        }


    }

    /**
     * Without network only a toast appears and the user stays here. Otherwise the dashboard fetch
     * takes its error callback first and its success callback, with (count, vehicleCount), second.
     */
    private fun proceedIfNetworkAvailable() {
        if (AppUtils.isNetworkAvailable(this)) {
            progressDialog.show()
            viewModel.fetchVehicleDashboard({ errorMessage ->
                progressDialog.dismiss()
                // On failure the cached data is cleared and the user remains on this screen.
                viewModel.preferences.setCachedData(null)
                AppUtils.showToast(this, errorMessage)
            }, { count, vehicleCount ->
                if ((vehicleCount ?: zero) > zero) {
                    progressDialog.dismiss()
                    startActivity(
                        Intent(this, CarDashBoardActivity::class.java)
                            .putExtra("activity", LoginSelectionActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                    // finish() only schedules closing, so this request is still made after the
                    // dashboard has been started.
                    loadVideoTutorial()
                } else {
                    progressDialog.dismiss()
                    val withNewPhoneFragment = QuickLinksActivity::class.java
                    val intent = Intent(this, withNewPhoneFragment)
                    // count is tested first. With count 0 the AddCarRegNoFragment opens even if
                    // vehicleCount is also 0. With count 3 and vehicleCount 0 the
                    // AddCarListFragment opens. With a nonzero count and a null vehicleCount
                    // neither case matches, so QuickLinksActivity starts with no extras.
                    when {
                        count == 0 -> {
                            intent.putExtra("fragmentToOpen", "AddCarRegNoFragment")
                            intent.putExtra("carListSize", count)
                        }

                        vehicleCount == 0 -> {
                            intent.putExtra("fragmentToOpen", "AddCarListFragment")
                            intent.putExtra("carListSize", count)
                        }

                    }
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                }

            })
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    /**
     * Builds a new player on every call, which is why each matching lifecycle exit releases the
     * previous one.
     */
    private fun setupPlayer() {
        val args = intent
        val uri = Uri.parse(args.getStringExtra("video_url"))

        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        val mediaDataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )
        val sourceFactory = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
        val mediaSource = sourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(uri.toString())))
        // Both false flags ask prepare not to reset the position or the player state.
        simpleExoPlayer.prepare(mediaSource, false, false)
        simpleExoPlayer.playWhenReady = true
        binding.playerView.setShutterBackgroundColor(0)
        binding.playerView.player = simpleExoPlayer
        // Without a controller the user cannot pause or seek. Playback only moves on when the
        // video ends, when the timer fires or when the card is tapped.
        binding.playerView.useController = false
        binding.playerView.requestFocus()

        (binding.playerView.player as SimpleExoPlayer).addListener(object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onMediaItemTransition(
                mediaItem: MediaItem?,
                reason: Int
            ) {

            }

            override fun onPlayerError(error: PlaybackException) {

            }

            override fun onRenderedFirstFrame() {

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    val flayPlayer = (binding.playerView.player as SimpleExoPlayer)
                    // Truncated to whole seconds, so 65,432 ms is reported as 65.
                    val currentVideoPosition = flayPlayer.currentPosition.div(
                        1000
                    ).toInt()
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards Video Page - onPlayerStateChanged",
                        currentVideoPosition.toString(),
                        "Onload"
                    )
                    loadVideoTutorial()
                    // STATE_ENDED is not READY, so after this the else branch below still runs and
                    // cancels any pending timer, and the dialog is dismissed.
                    if (screen == "Login")
                        proceedIfNetworkAvailable()
                    else
                        finish()
                }
                // Counts as started only when playback is requested and the player is ready. The
                // Login timer below replaces any pending one, so only one can be pending at a time.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    analyticsManager.setVideoStarted(true)
                    if (screen == "Login") {
                        // Move on after 10 seconds
                        binding.playerCard.removeCallbacks(proceedRunnable)
                        binding.playerCard.postDelayed(proceedRunnable, 10 * 1000L)
                    }
                    if (AppUtils.isNotEmpty(assistFlag) && assistFlag.equals("yes", false)){
                        AnalyticsTracker.trackEvent("ACME Rewards-SAssist Video", "SAssist Video - Play" , "Click")
                    }
                }else{
                    // Any other combination, such as paused while ready or buffering, cancels the
                    // timer. The next ready state posts a fresh full ten-second delay, so the
                    // count does not resume.
                    binding.playerCard.removeCallbacks(proceedRunnable)
                    if (AppUtils.isNotEmpty(assistFlag) && assistFlag.equals("yes", false)){
                        AnalyticsTracker.trackEvent("ACME Rewards-SAssist Video", "SAssist Video - Pause" , "Click")
                    }
                }
                //Handle buffering state
                if (playbackState == Player.STATE_BUFFERING)
                    // Buffering after the first frame brings the loading dialog back, and the next
                    // non-buffering state hides it.
                    progressDialog.show()
                else
                    progressDialog.dismiss()
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

            }
        })
    }

}
