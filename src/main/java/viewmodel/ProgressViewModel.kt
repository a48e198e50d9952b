/*
 * A screen that sets no listener gets no progress calls; loadingListener stays null until
 * assigned.
 */
package viewmodel

import androidx.lifecycle.ViewModel

/** A screen's view model reduced to its progress reporting: loadingListener is told when loading starts (true) and ends (false). */
class ProgressViewModel : ViewModel() {
    var loadingListener: ((Boolean) -> Unit)? = null
}
