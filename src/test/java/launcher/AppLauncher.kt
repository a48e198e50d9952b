/*
 * Opens the app's activities one after another under Robolectric while a BackendServer runs on the
 * port from rewards.backend.port, 0 meaning any free one, with its url published as
 * rewards.backend.url. Each activity is built and set up, the main looper is idled for up to three
 * seconds, describe reports it, and the next intent is taken from the application's queue of
 * started activities. Koin and the server are stopped in finally, so a failing activity still
 * releases both.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric with the backend stand-in running: the manifest's launcher
 * activity, or the one named by -Dapp.activity, then each activity it opens in turn, and prints
 * which activity and screen are showing (a screenshot goes to target/screens/). Not part of the
 * test suite: run it as the README says.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val server = BackendServer()
        server.start(Integer.getInteger("rewards.backend.port", 0))
        System.setProperty("rewards.backend.url", server.url)
        println("backend stand-in at ${server.url}")
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = System.getProperty("app.activity")?.let { Intent().setClassName(app, it) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            var hops = 0
            // hops++ < 5 compares before counting, so at most five activities open; with a sixth
            // intent pending the loop ends and the closing message is skipped.
            while (intent != null && hops++ < 5) {
                // asSubclass throws ClassCastException when the named class is not an Activity.
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                describe(activity)
                intent = shadowOf(app).nextStartedActivity
            }
            if (intent == null) println("no further activity was started")
        } finally {
            stopKoin()
            server.stop()
        }
    }

    private fun describe(activity: Activity) {
        val name = activity.javaClass.name
        println("activity: $name" + if (activity.isFinishing) " (finished)" else " (showing)")
        val root = activity.window.decorView
        println("screen:")
        print(root, "  ")
        try {
            // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid
            // out gets no screenshot.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/screens/${activity.javaClass.simpleName}.png").absoluteFile
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: $file")
            }
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for ids with no resource entry, such as generated ones;
        // those views print without an id.
        val id = if (view.id != View.NO_ID) try {
            "#" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Views with neither id nor text are not printed, but their children are still walked one
        // indent deeper.
        if (id.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
