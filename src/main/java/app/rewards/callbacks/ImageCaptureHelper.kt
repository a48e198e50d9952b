/*
 * A singleton of stateless helpers. It has a listener callback that logs and closes whatever its
 * argument's o() returns, plus small utilities that fill a map, show a string resource as a toast
 * and replace a dialog's arguments. Each helper acts only on the objects passed in.
 */
package app.rewards.callbacks

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.camera.core.impl.q0_2
import app.listeners.AppUtils
import app.popup.RatingDialogFragment
import java.util.HashMap

internal object ImageCaptureHelper : q0_2.a_2 {
    override fun a(p0: q0_2) {
        // An IllegalStateException from the call is logged rather than thrown, so that failure
        // stays inside the callback.
        try {
            val image = p0.o()
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: $image")
            // A null result is logged but skipped by the safe call, so close runs only on a
            // non-null value.
            image?.close()
        } catch (e: IllegalStateException) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    /**
     * key1 maps to p0, and each later key maps to the Int just before it. A repeated key keeps the
     * later value: if key1 equals s4, the entry holds p4.
     */
    fun putIntMappings(p0: Int, p1: HashMap<String, Int>, key1: String, p2: Int, s2: String, p3: Int, s3: String, p4: Int, s4: String) {
        p1.put(key1,p0)
        p1.put(s2, p2)
        p1.put(s3,p3)
        p1.put(s4,p4)
    }

    /**
     * p0 resolves the string and p2 shows the toast, so the two Application arguments may differ.
     */
    fun showStringResourceToast(p0: Application, p1: Int, p2:Application) {
        AppUtils.showToast(p2,p0.getString(p1))
    }

    /**
     * Four-argument form of the same toast; the resIdCopy string is not used, the text always
     * comes from p1.
     */
    fun showStringResourceToast(p0: Application, p1: Int, resIdCopy: String, p2: Application) {
        AppUtils.showToast(p2, p0.getString(p1))
    }

    /**
     * Replaces any existing arguments of p0 with a new Bundle holding two string pairs. If string
     * equals key1, the value s2 wins.
     */
    fun applyBundleArguments(key1: String, s1: String, string: String, s2: String, p0: RatingDialogFragment) {
        p0.arguments = Bundle().apply {
            putString(key1,s1)
            putString(string,s2)
        }
    }
}

/** Shows the string resource [resId] as a toast through AppUtils.showToast. */
fun Application.showStringResourceToast(resId: Int) {
    AppUtils.showToast(this, getString(resId))
}
