/*
 * Shows a splash screen whose logo fades in, and decides from a chain of root checks run in
 * onCreate what happens next. The checks run one after another and stop at the first positive one.
 * A rooted result finishes the activity and launches ClearDataTask on the AppPreferences scope.
 * Otherwise a delayed Runnable calls dismiss, which routes from the stored login and language
 * flags. onDestroy removes that Runnable so it cannot fire after the activity is gone.
 */
package com.ixsator.rewards.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.getKoin
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import lh.RootChecker
import app.listeners.AppPreferences
import app.listeners.ClearDataTask
import app.listeners.TaskLauncher
import ta.PathCollection
import v7.ListBinding

class SplashActivity : BaseActivity() {
    /**
     * Resolved from Koin only on first access through getNavigator, so the lookup happens lazily
     * and at most once per activity instance.
     */
    private val preferences: Lazy<AppPreferences> = lazy {
        getKoin().get<AppPreferences>()
    }
    /**
     * Yields null when no login model is stored; the value is computed once and then cached by the
     * lazy.
     */
    private val mobileNumber = lazy {
        var it = getNavigator().loginModel
        it?.MOBILE
    }

    /**
     * Milliseconds the splash stays up before dismiss runs, used only when the device passes every
     * check.
     */
    val delayMillis = 2000L

    /**
     * A single stored instance so onDestroy can remove exactly the callback that was posted.
     */
    private val dismissRunnable = Runnable { dismiss() }

    var binding: ListBinding? = null
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is later cast to ConstraintLayout, so a different root
        // type in the layout would throw ClassCastException.
        val inflate = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val logoId = R.id.logo
        // A missing logo view fails fast with the resource name in the message rather than a later
        // null dereference.
        val logo = ViewBindings.findChildViewById<ImageView>(inflate, logoId) as ImageView? ?: kotlin.run {
            val name = inflate.getResources().getResourceName(logoId)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val layout = inflate as ConstraintLayout
        binding = ListBinding(3, layout, logo)
        setContentView(layout)
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here in onCreate.
        handler = Handler()
        val rootChecker = RootChecker(this)

        // The device counts as rooted unless every check below comes out negative
        var rooted = true
        // The && chain short-circuits, so later checks run only after the earlier ones came out
        // negative.
        if (!rootChecker.containsAnyPath(
                ArrayList(PathCollection.rootPathsPrimary.asList())
            ) &&
            !rootChecker.containsAnyPath(
                arrayListOf<String?>().apply {
                    addAll(PathCollection.rootPathsSecondary)
                }
            ) &&
            !RootChecker.isPresent("su")
        ) {
            var result = false
            var value: Array<String>?
            val props = HashMap<String, String>()
            // Each key maps to the value that signals an insecure build; a getprop line such as
            // "[ro.secure]: [0]" contains both the key and "[0]", so it is flagged.
            props["ro.debuggable"] = "1"
            props["ro.secure"] = "0"
            var p: Process?
            try {
                p = Runtime.getRuntime().exec("getprop")
                val inputStream = p.inputStream
                value = if (inputStream != null) {
                    // The "\A" delimiter makes the whole output one token; empty output throws
                    // NoSuchElementException, which is caught below and leaves value null.
                    Scanner(inputStream).useDelimiter("\\A").next()
                        .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                } else {
                    null
                }
            } catch (e: IOException) {
                value = null
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                value = null
                e.printStackTrace()
            }
            // A null value means the property check could not run, and it then counts as negative.
            if (value != null) {
                for (prop in value) {
                    for (key in props.keys) {
                        if (prop.contains(key)) {
                            val propValue = props[key]
                            if (prop.contains("[$propValue]")) {
                                QLog.i(
                                    "$key = [$propValue] detected!"
                                )
                                result = true
                            }
                        }
                    }
                }
            }
            if (!result) {
                // Shadows the outer result, so the property findings do not carry into the mount
                // check.
                var result = false
                var value2: Array<String>?
                try {
                    p = Runtime.getRuntime().exec("mount")
                    val inputStream = p.inputStream
                    value2 = if (inputStream != null) {
                        Scanner(inputStream).useDelimiter("\\A").next().split("\n".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    value2 = null
                    e.printStackTrace()
                } catch (e: NoSuchElementException) {
                    value2 = null
                    e.printStackTrace()
                }
                if (value2 != null) {
                    val androidVersion = Build.VERSION.SDK_INT
                    for (line in value2) {
                        var mountLine = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Short lines are skipped. Up to Android M a line looks like "dev /system
                        // ext4 ro,seclabel 0 0" (4+ fields); later ones look like "dev on /system
                        // type ext4 (ro,seclabel)" (6+ fields).
                        if (androidVersion <= Build.VERSION_CODES.M && mountLine.size < 4 || androidVersion > Build.VERSION_CODES.M && mountLine.size < 6) {
                            "Error formatting mount line: ".plus(line).also {
                                QLog.e(
                                    it
                                )
                            }
                            continue
                        }

                        var mountPoint: String
                        var mountFlags: String
                        // For the later format, "dev on /system type ext4 (ro,seclabel)" gives
                        // mountPoint "/system" at index 2 and flags "(ro,seclabel)" at index 5.
                        if (androidVersion > Build.VERSION_CODES.M) {
                            mountPoint = mountLine[2]
                            mountFlags = mountLine[5]
                        } else {
                            mountPoint = mountLine[1]
                            mountFlags = mountLine[3]
                        }

                        for (pathToCheck in PathCollection.protectedMountPoints) {
                            if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                                if (androidVersion > Build.VERSION_CODES.M) {
                                    // Parentheses are stripped so "(rw,seclabel)" splits into "rw"
                                    // and "seclabel".
                                    mountFlags =
                                        mountFlags.replace(
                                            "(",
                                            ""
                                        ).replace(")", "")
                                }
                                val mountFlagArray =
                                    mountFlags.split(",".toRegex()).toTypedArray()
                                for (pathItem in mountFlagArray) {
                                    if (pathItem.equals(
                                            "rw",
                                            ignoreCase = true
                                        )
                                    ) {
                                        QLog.i(
                                            pathToCheck + " path is mounted with rw permissions! " + line
                                        )
                                        result = true
                                        // Only leaves the flag loop; the remaining mount points
                                        // and lines are still scanned, though result is already
                                        // true.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                // A build tagged test-keys skips all remaining checks and leaves rooted true.
                if (!result &&
                    (Build.TAGS == null || !Build.TAGS.contains("test-keys"))
                ) {
                    var binary = false
                    var process: Process? = null
                    try {
                        process = Runtime.getRuntime().exec(
                            arrayOf("which", "su")
                        )
                        // Any line of output from which means su was found on the PATH.
                        val `in` = BufferedReader(InputStreamReader(process!!.inputStream))
                        if (`in`.readLine() != null) binary = true
                    } catch (ignored: Throwable) {
                    } finally {
                        process?.destroy()
                    }
                    if (!binary) {
                        var result = false
                        // If the native library did not load, the native check is skipped and
                        // result stays false, so this step cannot mark the device rooted.
                        if (!RootBeerNative().wasNativeLibraryLoaded()) {
                            "We could not load the native library to test for root".also {
                                QLog.e(
                                    it
                                )
                            }
                        } else {
                            val possibleLocations =
                                PathCollection.suSearchPaths().map { "$it${"su"}" }.toTypedArray()
                            val rootBeerNative = RootBeerNative()
                            try {
                                rootBeerNative.setLogDebugMessages(true)
                                // A count above zero from the native check marks root; a link
                                // error is swallowed and leaves result false.
                                if (rootBeerNative.checkForRoot(possibleLocations) > 0) {
                                    result = true
                                }
                            } catch (e: UnsatisfiedLinkError) {
                            }
                        }
                        // Only this branch, reached after every earlier check came out negative,
                        // clears the rooted flag.
                        if (!result && !RootChecker.isPresent("magisk")) {
                            rooted = false
                        }
                    }
                }
            }
        }
        if (rooted) {
            // No dismiss Runnable is posted on this path, so no routing happens; ClearDataTask
            // runs in the navigator's scope instead.
            finish()
            val navigator = getNavigator()
            TaskLauncher.launch(navigator.scope, ClearDataTask(navigator))
        } else {
            handler!!.postDelayed(dismissRunnable, delayMillis)
        }
        // The fade-in starts on both paths, even when the activity is already finishing.
        val animFadeIn = AnimationUtils.loadAnimation(this, R.anim.alpha)
        (binding?.childView as ImageView?)?.startAnimation(animFadeIn)

    }

    fun getNavigator(): AppPreferences {
        return preferences.value
    }

    /** The signed-in user's stored mobile number (null or empty when nobody is signed in). */
    val userToken: Lazy<String?>
        get() = mobileNumber

    /** The stored data the splash routing decides by (see [SplashState]). */
    val viewModel: SplashState
        get() = SplashState(getNavigator())

    /** The user's stored vehicles and the accounts saved on the device. */
    class SplashState(private val preferences: AppPreferences) {
        // Each access reads through to the preferences, so values are never cached here.
        val vehicles: List<com.ixsator.rewards.data_model.VehicleDetailsResultModel>
            get() = preferences.vehicleDetailsList

        val savedAccounts: List<com.ixsator.rewards.data_model.LoginModel>
            get() = preferences.loginModels
    }

    /**
     * finish runs first so the splash does not stay in the back stack behind the next screen.
     */
    private fun dismiss() {
        finish()

        // The flags are compared with the localized R.string.Yes text, so any other value,
        // including null, takes the else branch.
        when (getNavigator().isLogin) {
            getString(R.string.Yes) -> {
                when (getNavigator().isLanguageSelected) {
                    getString(R.string.Yes) -> {
                        getNavigator().moveToHome()
                    }
                    else -> {
                        // A signed-in user who has not chosen a language goes to the language
                        // screen with argument 1, unlike the signed-out call below.
                        getNavigator().moveToLanguage(1)
                    }
                }
            }
            else -> {
                getNavigator().moveToLanguage()
            }
        }
    }

    override fun onDestroy() {

        // Stops dismiss from finishing and navigating if the activity is destroyed before the 2000
        // ms delay has passed.
        handler?.removeCallbacks(dismissRunnable)
        super.onDestroy()
    }
}
