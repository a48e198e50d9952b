/*
 * Plays one video from the "video_url" extra in an ExoPlayer and, once playback ends, shows a
 * call-to-action button or opens a badge quiz, then files a badge claim for the "ud_id" code. The
 * lifecycle callbacks build the player through preparePlayer and tear it down through
 * savePositionAndPause, split by SDK level so each start is matched by a release. The playback
 * position and the finished flag carry state across these rebuilds. A Player.Listener drives the
 * end-of-video logic, the assist analytics and the buffering dialog. A back press either closes an
 * overlay fragment or finishes with a result that reports whether the video ended.
 */
package com.ixsator.rewards.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import app.databinding.ImageActionBinding

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.ui.PlayerView
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.ClaimBadgeRequest

import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.DashboardViewModel

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.util.Util

import java.util.Collections
import java.util.Objects

import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.AnalyticsTracker
import app.listeners.AdobeAnalytics

import app.listeners2.VideoPlayerSetupAction
import app.listeners2.VideoPageClickHandler
import app.listeners2.SwitchClickListener
import app.listeners2.ClickDispatcher

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoPlayerActivity : BaseActivity(){
    var binding: ImageActionBinding? = null
    /**
     * Playback position in milliseconds, saved just before each player release and used by
     * preparePlayer to resume; it stays 0 until the first save.
     */
    private var playbackPosition: Long = 0
    /**
     * Set only by the player listener when playback ends; onBackPressed reads it to choose the
     * result, and onResume reads it to skip rebuilding the player on SDK 23 and below.
     */
    var isVideoFinished: Boolean = false
    /**
     * Guards the badge claim so that repeated end-of-playback events send at most one claim
     * request per activity instance.
     */
    private var claimSent: Boolean = false
    /**
     * A new player is built on each preparePlayer call. Because the property is lateinit,
     * savePositionAndPause must not run before the first preparePlayer.
     */
    private lateinit var simpleExoPlayer: SimpleExoPlayer

    lateinit var playerView: PlayerView
    /**
     * Assist analytics fire only when this extra is exactly "yes"; the comparison is
     * case-sensitive.
     */
    private var assistFlag: String? = null

    var isFragmentShown: Boolean = false

    /** True while the player is fullscreen (landscape); the fullscreen icon toggles it. */
    var isReady: Boolean = false
    // Looked up by type from the dependency container
    val appSession: AppPreferences by lazy {
        getKoin().get(AppPreferences::class)
    }
    private val sessionDataProvider = { appSession.getStoredValue() }
    var udId: String? = ""
    var badgePoint: String? = ""
    /**
     * Created on first use. It is shown in onCreate and whenever the player buffers, and dismissed
     * on any other state change.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    /**
     * Read from the "is_claimed" extra. It decides the button's starting visibility, whether the
     * quiz opens for JIMNY, HYBRI and EVITA, and whether a claim is sent or an "already claimed"
     * message is shown.
     */
    private var isClaimed: Boolean = false
    private var badgesDetails: BadgesDetails? = null
    val loyaltyViewModel: LoyaltyViewModel by lazy {
        getViewModel<LoyaltyViewModel>()
    }
    val activityViewModel: DashboardViewModel by lazy {
        getViewModel<DashboardViewModel>()
    }
    companion object {
        const val DEFAULT_INDEX = 0

    }



     /**
      * With an overlay fragment open, the first back press only removes the fragment tagged
      * "From_Video_Player" and clears the flag. A later press leaves the screen.
      */
     override  fun onBackPressed() {
        when  {
            isFragmentShown -> {
                val fragmentManager: FragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, 0, 0)
                val current = fragmentManager.findFragmentByTag("From_Video_Player")
                if (current != null) {
                    fragmentTransaction.remove(current)
                }
                fragmentTransaction.commit()
                isFragmentShown = false
            }
            else -> {
                if (AppUtils.hasValue(assistFlag) && assistFlag.equals("yes", ignoreCase = false))
                    AnalyticsTracker.trackEvent(
                        "NWM Rewards-SAssist Video", "SAssist Video - Close", "Click"
                    )

                // The caller gets RESULT_OK only if playback reached its end in this instance;
                // otherwise it gets RESULT_CANCELED.
                if(isVideoFinished){
                    setResult(Activity.RESULT_OK)
                    finish()
                }else{
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }

        }

    }



   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding with no parent and cast to
        // ImageActionBinding; a failed cast yields null, which skips the view setup below.
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_video_player, null, false, null) as ImageActionBinding?
        val view: View? = binding?.root
        setContentView(view)
        // The dialog stays up until the player listener reports a state other than buffering.
        progressDialog.show()
        assistFlag=intent.getStringExtra("assist_flag")
        badgesDetails = intent.getParcelableExtra("badges_args")
        udId=intent.getStringExtra("ud_id")

        if (binding != null) {
            binding?.imageView?.setOnClickListener {
                finish()
            }

            udId=intent.getStringExtra("ud_id")
            badgePoint=intent.getStringExtra("badge_point")
            isClaimed=intent.getBooleanExtra("is_claimed", false)
            binding?.button?.visibility = if(isClaimed) View.VISIBLE else View.GONE // Shown initially only when the badge is already claimed
            // Codes not listed here, and REFF, INVIC and FRONX, keep the visibility set from
            // isClaimed. VD1, VD3, BAL and SUBS always start hidden.
            when(udId) {

                "REFF" -> binding?.button?.text = getString(R.string.refer_now)

                "TURBO", "SWIF", "JIMNY", "HYBRI", "EVITA" -> {
                    binding?.button?.text = getString(R.string.enquire_now)
                    binding?.button?.visibility = if(isClaimed) View.VISIBLE else View.GONE
                }

                "VD3" -> binding?.button?.visibility = View.GONE
                "VD1" -> binding?.button?.visibility = View.GONE

                "INVIC", "FRONX" -> binding?.button?.text = getString(R.string.know_more)

                "BAL" -> binding?.button?.visibility = View.GONE

                "SUBS" -> binding?.button?.visibility = View.GONE

            }
            binding?.button?.setOnClickListener(SwitchClickListener(4, this))
            playerView = findViewById(R.id.vdVw)
            val fullScreenButton :ImageView? = playerView.findViewById(R.id.exo_fullscreen_icon)

            fullScreenButton?.setOnClickListener(ClickDispatcher(4, this))
        }

        // Either ViewModel event can end or suspend playback: eventTriggered closes the screen,
        // and isActivityReCreated saves the position and releases the player.
        loyaltyViewModel.eventTriggered.observe(this) { eventTriggered ->
            if (eventTriggered) {
                finish()
            }
        }
        loyaltyViewModel.isActivityReCreated.observe(this) { isActivityReCreated ->
            if (isActivityReCreated) {
                savePositionAndPause()
            }
        }

    }


    /**
     * Releases the player rather than pausing it, so the player must be rebuilt by preparePlayer
     * before it can play again. For example, stopping at 42,000 ms stores 42000 for the next seek.
     */
    fun savePositionAndPause() {
        playbackPosition = simpleExoPlayer.currentPosition
        simpleExoPlayer.release()
    }


    /**
     * Both orientations make the player fill its parent. The only difference is that landscape
     * hides rootLayout, which leaves the video alone on screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when(newConfig.orientation){
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding?.rootLayout?.visibility=View.GONE
                val params = playerView.layoutParams as ConstraintLayout.LayoutParams?
                params?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params?.height=ConstraintLayout.LayoutParams.MATCH_PARENT
                playerView.setLayoutParams(params)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding?.rootLayout?.visibility=View.VISIBLE
                val params = playerView.layoutParams as ConstraintLayout.LayoutParams?
                params?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params?.height=ConstraintLayout.LayoutParams.MATCH_PARENT
                playerView.setLayoutParams(params)
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // The value Util.SDK_INT splits the lifecycle. At or below 23, the player is paused in onPause
        // and prepared in onResume. Above 23, the same work moves to onStop and onStart. The two
        // pairs must keep the same threshold, or the player is prepared without being paused, or
        // paused without being prepared.
        if (Util.SDK_INT <= 23) {
            savePositionAndPause()
        }
    }
   override  fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            preparePlayer()
        }
    }

     override  fun onResume() {
        super.onResume()
        // On older SDKs a finished video is not rebuilt, so returning to the screen does not
        // reload the video.
        if (Util.SDK_INT <= 23 && !isVideoFinished) {
            preparePlayer()
        }
        if (AppUtils.hasValue(assistFlag) && assistFlag.equals("yes", ignoreCase = false)) {
            AnalyticsTracker.trackPageView("Rewards-SAssist Videos")
            AdobeAnalytics.trackPageView("Rewards-SAssist Videos")
        }
        // The video page view is tracked on every resume whenever a badge code was passed, so it
        // can fire more than once per visit.
        if (AppUtils.hasValue(udId)) {
            AnalyticsTracker.trackPageView("Northwind Motors Rewards | Video Page")
            AdobeAnalytics.trackPageView("Northwind Motors Rewards | Video Page")
        }
    }

   override  fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            savePositionAndPause()
        }
    }
    /**
     * Builds a fresh player for the "video_url" extra with a progressive media source, resumes
     * from the saved position, attaches it to playerView with its controls hidden, and registers
     * the listener.
     */
    fun preparePlayer() {
        val videoUri: Uri = Uri.parse(intent.getStringExtra("video_url"))
        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
        val extractorsFactory = DefaultExtractorsFactory()
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        // Media item for the single video URI
        val mediaUri: Uri? = Uri.parse(videoUri.toString())
        // MediaItem.fromUri builds the item with the uri string as its media id.
        val mediaItem = MediaItem.fromUri(mediaUri!!)
        val videoSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)
        // Both false flags ask the player not to reset its position or state when it prepares the
        // source.
        simpleExoPlayer.prepare(videoSource, false, false)
        simpleExoPlayer.setPlayWhenReady(true)
        // The saved playbackPosition is restored when one was saved or the video has already
        // finished. Otherwise playback starts from the default position.
        if (isVideoFinished || playbackPosition > 0) {
            // Example: after a release at 42,000 ms, the new player seeks to 42000 in its current
            // window. A finished video with a saved position of 0 seeks to 0.
            simpleExoPlayer.seekTo(simpleExoPlayer.currentWindowIndex, playbackPosition)
        }
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.player=simpleExoPlayer
        playerView.useController = false
        playerView.requestFocus()
        // The same player is fetched back from the view and cast, so the listener is added to
        // simpleExoPlayer.
        val exoPlayer = playerView.player as SimpleExoPlayer

        // Receives every state change. Ended (4) runs the button, quiz and claim logic; every
        // change then logs Play or Pause and shows or hides the buffering dialog.
        val listener = object: Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4: playback has ended
                if (playbackState == 4) {
                    // Setting this first makes each visibility check below evaluate to VISIBLE.
                    isVideoFinished = true
                    if(udId.equals("REFF", ignoreCase = false)) {
                        binding?.button?.text = getString(R.string.refer_now)
                        binding?.button?.visibility = if(isVideoFinished) {
                            View.VISIBLE
                        } else{
                            View.GONE
                        }
                    }
                    else if(udId.equals("FRONX", ignoreCase = false) || udId.equals("INVIC", ignoreCase = false)) {
                        binding?.button?.text = getString(R.string.know_more)
                        binding?.button?.visibility =  if(isVideoFinished) {
                            View.VISIBLE
                        } else{
                            View.GONE
                        }
                    }
                    else if(udId.equals("SWIF", ignoreCase = false) ||  udId.equals("TURBO", ignoreCase = false)) {
                        binding?.button?.text = getString(R.string.enquire_now)
                        binding?.button?.visibility = if(isVideoFinished) {
                            View.VISIBLE
                        } else{
                            View.GONE
                        }
                    }
                    else if(udId.equals("JIMNY", ignoreCase = false) || udId.equals("HYBRI", ignoreCase = false) || udId.equals("EVITA", ignoreCase = false))
                    {
                        // JIMNY, HYBRI and EVITA open the quiz with the badge details and close
                        // this screen when the badge is not yet claimed. Once claimed, they show
                        // the enquire button instead.
                        if(!isClaimed){
                            val intent = Intent(applicationContext,QuizActivityJimnyBadge::class.java)
                            intent.putExtra("badges_args",badgesDetails)
                            startActivity(intent)

                            overridePendingTransition(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                            )
                            finish()
                        }else {
                            binding?.button?.text = getString(R.string.enquire_now)
                            binding?.button?.visibility = if (isVideoFinished) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        // This early return skips the claim step, the Play/Pause event and the
                        // dialog update for these three codes.
                        return

                    }
                    else{
                        // Every other code, including VD1, VD3, BAL and SUBS, hides the button
                        // once the video ends.
                        binding?.button?.visibility =View.GONE
                    }
                    // While no claim has been sent, an already claimed badge shows a message on
                    // each end event. Otherwise a non-empty code sends one claim.
                    if (!claimSent) {
                        when {
                            isClaimed -> {
                                AppUtils.showMessage(
                                    this@VideoPlayerActivity,
                                    getString(R.string.already_claimed)
                                )
                            }
                            AppUtils.hasValue(udId) -> {
                                // The flag is set before the request, so a second end event (for
                                // example after a replay) cannot send a duplicate claim.
                                claimSent = true
                                // The claim carries the customer's card number, or "" when no
                                // customer is available, the badge code, and "android". The two
                                // handlers receive this activity for the response.
                                loyaltyViewModel.claimBadge2(
                                    ClaimBadgeRequest(
                                        loyaltyViewModel.customerProvider.invoke()?.card_no ?: "",
                                        udId ?: "",
                                        "android"
                                    ),
                                    VideoPlayerSetupAction(this@VideoPlayerActivity),
                                    VideoPageClickHandler(this@VideoPlayerActivity)
                                )
                            }
                        }
                    }

                }

                // 3: ready to play
                if(playWhenReady && playbackState == 3){
                    if(AppUtils.hasValue(assistFlag) && assistFlag.equals("yes", ignoreCase = false)){
                        AnalyticsTracker.trackEvent(
                            "NWM Rewards-SAssist Video",
                            "SAssist Video - Play",
                            "Click"
                        )
                    }
                }else{
                    // Any state other than ready-and-playing counts as a pause, including
                    // buffering, end and idle, so the end of the video also logs Pause.
                    if(AppUtils.hasValue(assistFlag) && assistFlag.equals("yes", ignoreCase = false)){
                        AnalyticsTracker.trackEvent(
                            "NWM Rewards-SAssist Video",
                            "SAssist Video - Pause",
                            "Click"
                        )
                    }
                }

                // 2: buffering
                if (playbackState == 2) {
                    // State 2 (buffering) shows the dialog. Every other state reached here
                    // dismisses it, including the first ready state after onCreate.
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()

                }
            }
        }
        exoPlayer.addListener(listener)

    }

}
