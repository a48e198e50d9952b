/*
 * Returns the fragment's host activity as the ViewModelStoreOwner, so view models are scoped to
 * that activity.
 */
package app.rewards.enroll

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OffersActivitySupplier(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
