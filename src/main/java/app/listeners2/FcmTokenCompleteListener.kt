/*
 * Handles the result of a push token request. On failure it sends a log request with the error,
 * device and app details, but only while the activity's binding exists; the request runs on an io
 * thread, reports on the main thread and ignores both outcomes. On success the token is saved
 * through the session manager and set as the push identifier.
 */
package app.listeners2

import android.os.Build
import app.listeners.AppUtils
import app.listeners.PutStringValueAction
import app.rewards.callbacks.ErrorMessageCallback4
import app.rewards.callbacks.FirebaseLogMessageCallback
import app.rewards.callbacks.FirebaseLogsLoadingHandler
import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.FirebaseLogsRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FcmTokenCompleteListener(
    private val activity: CarDashBoardActivity
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) {
            val exception = task.exception
            // Falls back to a fixed message when the task has no exception or the exception has no
            // message.
            val errorMessage = exception?.message ?: "Token generation failed"

            val firebaseLogsRequest = FirebaseLogsRequest(
                svocId = activity.dashboardViewModel.svocId.toString(),
                error = errorMessage,
                device = "Android",
                os_version = Build.VERSION.RELEASE,
                app_version = AppUtils.getAppVersion(activity),
                mobile = activity.sessionManager.loginModel?.MOBILE ?: "NA",
                token = null

            )

            if (activity.binding != null) {
                val viewModel = activity.dashboardViewModel
                val dashViewModel = activity.dashboardViewModel
                viewModel.fileUploadRequest.value
                    .createFirebaseLogs(firebaseLogsRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(FirebaseLogsLoadingHandler(dashViewModel))
                    .doFinally { dashViewModel.loadingState.postValue(false) }
                    .subscribe(
                        FirebaseLogMessageCallback(ResponseIgnoreHandler),
                        ErrorMessageCallback4(IgnoreStringHandlerAlt)
                    ).also {
                        // Registers the subscription in the view model's disposables so it can be
                        // disposed together with the rest of that container.
                        viewModel.disposables.add(it)
                    }
            }
        } else {
            // Assumes that a successful task's result is the token string; the cast fails
            // otherwise.
            val token = task.result as String
            val appPrefs = activity.sessionManager
            // Store the token through the session manager and hand it to Adobe
            AppUtils.editPreferences(appPrefs.preferences, PutStringValueAction(appPrefs, token))
            MobileCore.setPushIdentifier(token)
        }
    }
}
