/*
 * Plays short generated audio clips through the two video screens and checks what happens at the
 * end: the sign-in tutorial moves on to the dashboard, logs the end event and records the view on
 * the backend, while the assist player marks itself finished and returns RESULT_OK on back.
 * Playback runs on another thread, so await advances the main looper and real time together while
 * polling a condition. Every clip is written to the same cache file, so only one clip is in use at
 * a time.
 */
package com.ixsator.rewards.activity

import android.app.Activity
import android.app.Application
import android.view.View
import android.content.Intent
import android.net.Uri
import com.ixsator.rewards.fragment.dashboard.Backend
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoginModel
import com.treasuredata.android.TreasureData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** Job 26: the tutorial video that sign-in opens plays to its end and the app moves on. */
@RunWith(RobolectricTestRunner::class)
class VideoTutorialTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Runs the main looper (and the clock, which the player's thread follows) until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        // 400 rounds of 20 ms looper time give 8 s of simulated time, and the 10 ms sleeps at
        // least 4 s of real time, before the wait fails.
        repeat(400) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            // The real sleep gives the player's own thread time to progress between looper runs.
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A short clip as the tutorial's CDN would hand it out: [millis] of mu-law audio in a WAV file. */
    private fun clip(millis: Int): Uri {
        // Eight bytes per millisecond matches 8000 one-byte samples a second: clip(300) yields
        // 2,400 data bytes.
        val data = ByteArray(8 * millis) { 0xFF.toByte() }
        // A 44-byte little-endian header: the RIFF size counts everything after its own 8 bytes
        // (36 header bytes plus data), then a 16-byte fmt chunk with one channel, 8000 Hz, 8000
        // bytes a second, 1-byte blocks and 8 bits a sample; for 300 ms the file is 2,444 bytes.
        val wav = ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(data.size).put(data)
        // The same name on every call, so a later clip overwrites the earlier one.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "tour.wav")
        file.writeBytes(wav.array())
        return Uri.fromFile(file)
    }

    @Test
    fun theLoginTutorialPlaysToItsEnd_thenOpensTheDashboardOfTheAccountsCars() {
        val app = RuntimeEnvironment.getApplication()
        // The signed-in account is stored before the screen is built, as sign-in would have left
        // it.
        GlobalContext.get().get<AppPreferences>().saveLoginModel(
            Gson().fromJson("""{"SVOC_ID": 100001, "MOBILE": "9800000001", "CUST_NAME": "Asha Rao"}""", LoginModel::class.java))
        // As sign-in opens it (LoginActivity.continueAfterLogin).
        val intent = Intent(app, VideoTutorialActivity::class.java).putExtra("video_url", clip(300).toString()).putExtra("screen", "Login")
        val activity = Robolectric.buildActivity(VideoTutorialActivity::class.java, intent).setup().get()

        lateinit var next: Intent
        // Polls until an intent appears and keeps it, since reading it takes it off the queue.
        await("the screen after the video") { Shadows.shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(CarDashBoardActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue("the end of the video is tracked", TreasureData.sharedInstance().uploadedEvents()
            .any { it.record["eventcategory"] == "ACME Rewards Video Page - onPlayerStateChanged" })
        // The view is written to the backend asynchronously after the move, so the store is polled
        // rather than checked once.
        await("the view recorded as seen") { server.store.list("tutorial_views").size() > 0 }
    }

    @Test
    fun anAssistVideoPlaysToItsEnd_andBackTellsTheCallerItWasWatched() {
        val app = RuntimeEnvironment.getApplication()
        // As the assist part details open it from their video tab.
        val intent = Intent(app, VideoPlayerActivity::class.java).putExtra("video_url", clip(300).toString()).putExtra("assist_flag", "yes")
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        // The flag is set by the player when playback ends; polling it proves the clip was played
        // through.
        await("the end of the video") { activity.isVideoFinished }
        assertTrue(TreasureData.sharedInstance().uploadedEvents().any { it.record["eventlabel"] == "SAssist Video - Play" })
        // Once playback has finished the screen's button is expected to be hidden.
        assertEquals(View.GONE, activity.binding!!.button.visibility)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // RESULT_OK on back is how the caller learns the video was watched.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).resultCode)
    }
}
