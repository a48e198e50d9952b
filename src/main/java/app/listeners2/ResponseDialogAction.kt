/*
 * Shows a dialog through showDialogSafely with tag "dialog": a fixed SMS-sent message for a
 * Success, and otherwise the response's own message, each with an OK button.
 */
package app.listeners2

import app.listeners.AppUtils
import app.popup.AlertDialogFragment
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.ResponseWrapper

class ResponseDialogAction(val activity: CarDashBoardActivity) : Function1<ResponseWrapper<*>, Unit> {
    override fun invoke(response: ResponseWrapper<*>) {
        // Every non-Success response uses response.message!!, so a response without a message
        // throws before any dialog is shown.
        if (response is ResponseWrapper.Success<*>)
            AppUtils.showDialogSafely(
                activity.supportFragmentManager, AlertDialogFragment.newInstance(
                    "SMS Sent Successfully.",
                    "OK",
                    null,
                ),
                "dialog"
            )
        else
            AppUtils.showDialogSafely(
                activity.supportFragmentManager, AlertDialogFragment.newInstance(
                    response.message!!,
                    "OK",
                    null,
                ),
                "dialog"
            )
    }
}
