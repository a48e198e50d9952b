/*
 * Shows a thank-you alert after an enquiry is forwarded, but only while the fragment is attached.
 * It installs an OK callback on AlertDialogFragment2 that sets RESULT_OK on the host activity,
 * dismisses the dialog, marks the cars form valid, turns off showProgressOnResume and dispatches a
 * back press. Because onOkCallback lives on the companion, each dialog shown replaces any earlier
 * handler.
 */
package app.rewards.enroll

import android.app.Activity
import app.listeners.AppUtils
import app.popup.AlertDialogFragment2
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

class ShowForwardDialogAction(
    private val fragment: BadgesEnquireNowFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.isAdded && !fragment.isDetached) {
            val fm = fragment.childFragmentManager
            val previous = AlertDialogFragment2.onOkCallback

            val dialog = AlertDialogFragment2.newInstance(
                "Thank you for your interest! " +
                        "Your query has been forwarded to the team and we will get in touch with you as soon as possible.",
                null,
                false
            )

            AlertDialogFragment2.onOkCallback = {
                dialog.run {
                    if (isAdded && activity != null)
                        requireActivity().setResult(Activity.RESULT_OK)

                    dismissDialog()
                }

                fragment.apply {
                    carsViewModel.isFormValid.value = true
                    showProgressOnResume = false
                    dialog.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            AppUtils.showDialogSafely(fm, dialog, "dialog")
        }
    }
}
