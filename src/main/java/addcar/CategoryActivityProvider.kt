/*
 * Yields the fragment's activity as a ViewModelStoreOwner, so the cast throws while detached.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class CategoryActivityProvider(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any = fragment.activity as ViewModelStoreOwner
}
