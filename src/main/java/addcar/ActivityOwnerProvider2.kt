/*
 * Supplies the fragment's hosting activity as the ViewModelStoreOwner, so view models obtained
 * through it are shared by that activity's fragments. The activity is read on each call, not at
 * construction.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Second copy of [ActivityOwnerProvider] (the same owner producer, typed as ViewModelStoreOwner);
 * renamed so that both files compile side by side.
 */
class ActivityOwnerProvider2(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the fragment is detached, because activity is then null.
        return fragment.activity as ViewModelStoreOwner
    }
}
