/*
 * Makes a loading dialog from the bottom sheet's current context, or returns null when the sheet
 * has no context.
 */
package app.booking

import android.app.Dialog
import app.listeners.AppUtils

class ContextLookup(private val bottomSheet:SelectBookingBottomSheet)
    :Function0<Dialog?>{
    override fun invoke(): Dialog? {
        val l= bottomSheet.context
        return l?.run {
            AppUtils.getLoadingDialog(this)
        }

    }

}
