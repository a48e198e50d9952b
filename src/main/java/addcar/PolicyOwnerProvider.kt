/*
 * Supplies the fragment's host activity as the view-model store owner, so view models resolve at
 * activity scope.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class PolicyOwnerProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
