/*
 * Implements several unrelated callback interfaces in one class, where each override casts the
 * held target to the type it needs and acts on it. Only run() reads kind, using it to pick which
 * view model to notify. A caller must pair the target with the interface it invokes, since a
 * mismatched target fails its cast with a ClassCastException.
 */
package app.callback

import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.viewpager.widget.ViewPager
import app.databinding.ButtonInputBinding
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.VehicleViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsator.rewards.fragment.cardetails.CarDetailsListFragment
import com.ixsator.rewards.fragment.profile.ProfileViewFragment
import kotlin.math.abs
import app.callback.p1_2
import io.reactivex.functions.Action
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener

class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : k0.b_2.c_2,
    o.a_2,
    f8.e_2.b_2<f8.h0_2.a_2>,
    OnSuccessListener<Any?>,
    OnMenuItemClickListener,
    ViewPager.PageTransformer,
    ActivityResultCallback<Any?>,
    Action {

    override fun transformPage(view: View, position: Float) {
        val self = target as CarDetailsListFragment
        with(self) {
            // Pages outside [-1, 1] are hidden; visible ones shrink and fade with distance
            view.alpha = if (position < -1F || !(position <= 1F))
                0F
            else {
                // Scale and alpha both fall off with distance but stop at floors. For example,
                // position 0.2 gives scale 0.8 and alpha 0.8, while position 0.9 gives scale 0.65
                // and alpha 0.3. Hidden pages keep their previous scale.
                view.scaleX = Math.max(0.65f, 1F.minus(abs(position)))
                view.scaleY = Math.max(0.65f, 1F.minus(abs(position)))
                Math.max(0.3f, 1F - abs(position))
            }
        }
    }

    override fun e(eventListener: f8.h0_2.a_2) {
        val self = target as f8.p_2.b_2
        eventListener.i(self.h)
    }

    override fun f(completer: k0.b_2.a_2): Any = let {
        val self = target as p1_2
        // The completer is stored while holding the lock on the target's a field, and the fixed
        // label string is returned as the result.
        synchronized(self.a) {
            self.k = completer
            "ProcessingImageReader-close"
        }
    }

    override fun apply(input: Any?): Any? {
        val self = target as i2.p_2
        // The input is ignored and null is always returned.
        self.i()
        return null
    }

    override fun onActivityResult(result: Any?) {
        val self = target as ProfileViewFragment
        // A non-Boolean result would fail this cast.
        val isGranted = result as Boolean
        with(self) {
            if (isGranted) launchCamera() // Permission granted, launch camera
            else showPermissionDialog("Camera access is necessary to take pictures.")
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val self = target as ButtonInputBinding
        // A null title becomes the text "null" through Kotlin's toString. Returning true marks the
        // click as handled.
        val s = item.title.toString()
        self.firstInput.setText(s)
        return true
    }

    override fun onSuccess(result: Any?) {
        val self = target as FirebaseMessaging
        val task = result as com.google.firebase.messaging.m0_2
        // Both checks must pass before the task is touched. The flag g is read under the task's
        // lock, and h(0L) runs only when that flag is false.
        if (self.h() && task.h.a() != null) {
            val taskFlag = synchronized(task) { task.g }
            if (!taskFlag) task.h(0L)
        }
    }

    override fun run() {
        // Kinds 7 to 10 pick a specific view model, and any other kind falls to VehicleViewModel.
        // Each branch sends false, and does nothing when its listener is unset.
        when (kind) {
            7 -> {
                val vehicleViewModel = target as AssistViewModel
                vehicleViewModel.loadingListener?.invoke(false)
            }
            8 -> {
                val vehicleViewModel = target as FuelViewModel
                vehicleViewModel.onResult?.invoke(false)
            }
            9 -> {
                val vehicleViewModel = target as LoginViewModel
                vehicleViewModel.onLoadingChanged?.invoke(false)
            }
            10 -> {
                val vehicleViewModel = target as LoyaltyViewModel
                vehicleViewModel.onLoadingChanged?.invoke(false)
            }
            else -> {
                val vehicleViewModel = target as VehicleViewModel
                vehicleViewModel.loadingListener?.invoke(false)
            }
        }
    }
}
