/*
 * Creates the bottom sheet's progress dialog from its context, or returns null when detached.
 */
package addcar

import android.app.ProgressDialog
import app.listeners.AppUtils
class ContextSupplier(private val fragment: AddNewCarBottomSheet) : () -> ProgressDialog? {

    override fun invoke(): ProgressDialog? {
        return fragment.context?.let { AppUtils.getProgressDialog(it) }
    }
}
