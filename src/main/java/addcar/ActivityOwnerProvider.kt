/*
 * Yields the fragment's activity as a ViewModelStoreOwner; the cast throws while the fragment is
 * detached.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any = fragment.activity as ViewModelStoreOwner
}
