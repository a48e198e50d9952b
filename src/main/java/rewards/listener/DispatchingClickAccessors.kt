/*
 * Extension members that let DispatchingClickListener reach each value by the name it uses, each
 * forwarding to the member that holds it now. The button's event name and its two click listeners
 * are private, so facebookButtonField reads them by reflection at every access. The other members
 * forward to accessible properties and read the current value each time. dismissInternal and
 * takePicture reshape calls so they fit the public DialogFragment and CameraX methods.
 */
package rewards.listener

import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.booking.FeedbackBottomSheet
import app.ixdenex.DocumentBottomSheetArgs
import app.listeners.AppPreferences
import app.listeners.HelpFragmentArgs
import app.popup.CdpConsentDialogFragment
import app.popup.ConfirmBottomSheet
import app.popup.QrScanAlertFragment
import app.rewards.callbacks.DashboardViewModel
import com.facebook.FacebookButtonBase
import com.ixsator.rewards.activity.ServiceRescheduleActivity
import com.ixsator.rewards.data_model.ImagesVault
import com.ixsator.rewards.data_model.IxdeNexResponseModel
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.assist.AssistCameraFragment
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import java.util.concurrent.Executor

/*
 * The names DispatchingClickListener reads under their shrunk or older spellings, each mapped onto
 * the member that holds the value today.
 */

/** Facebook button's tapped-event name (private analyticsButtonTappedEventName). */
internal val FacebookButtonBase.analyticsButtonTappedEventName: String?
    get() = facebookButtonField(this, "analyticsButtonTappedEventName") as String?

/** Facebook button's own click listener (private internalOnClickListener). */
internal val FacebookButtonBase.internalOnClickListener: View.OnClickListener?
    get() = facebookButtonField(this, "internalOnClickListener") as View.OnClickListener?

/** The click listener the app set on the Facebook button (private externalOnClickListener). */
internal val FacebookButtonBase.externalOnClickListener: View.OnClickListener?
    get() = facebookButtonField(this, "externalOnClickListener") as View.OnClickListener?

private fun facebookButtonField(button: FacebookButtonBase, name: String): Any? {
    // getDeclaredField searches FacebookButtonBase alone, not its superclasses, and throws
    // NoSuchFieldException if the name is not declared there; a subclass instance can still be
    // read through it.
    val field = FacebookButtonBase::class.java.getDeclaredField(name)
    // The fields are private, so without this get throws IllegalAccessException.
    field.isAccessible = true
    // The caller casts with as T?, so a null field passes as null and a value of another type
    // throws ClassCastException.
    return field.get(button)
}

/** The booking tab the help screen was opened with. */
internal val HelpFragmentArgs.booking: String?
    get() = bookingTab

/**
 * Reads mediaModel at each access, so it follows later changes.
 */
internal val BookingViewModel.mediaData: BookingViewModel.MediaModel?
    get() = mediaModel

/**
 * Returns ConfirmBottomSheetFactory's DEFAULT_VALUE under the name the listener uses.
 */
internal val ConfirmBottomSheet.ConfirmBottomSheetFactory.DEFAULT_INDEX: Int
    get() = DEFAULT_VALUE

internal val ServiceRescheduleActivity.Companion.DEFAULT_INDEX: Int
    get() = DEFAULT_VALUE

internal val QrScanAlertFragment.Companion.DEFAULT_INDEX: Int
    get() = DEFAULT_VALUE

/**
 * For the camera screen the same name reads LOG_ID.
 */
internal val AssistCameraFragment.Companion.DEFAULT_INDEX: Int
    get() = LOG_ID

/** The executor the camera screen runs its capture callbacks on. */
internal val AssistCameraFragment.cameraExecutor: Executor
    get() = cameraController

/** The dashboard's loading callback. */
internal val DashboardViewModel.isLoading: ((Boolean) -> Unit)?
    get() = onLoadingChanged

/**
 * The current value of feedbackRequest, read on every access rather than kept.
 */
internal val DashboardViewModel.feedbackApi
    get() = feedbackRequest.value

/**
 * Lets callers use the instance form while the work runs in the class-level encodeImageBase64 with
 * this sheet passed in.
 */
internal fun FeedbackBottomSheet.encodeImageBase64(uri: Uri): String =
    FeedbackBottomSheet.encodeImageBase64(this, uri)

internal val UpcomingData.BookingNumber: String?
    get() = bookingNumber

internal val UpcomingData.ParkingIdNumber: String?
    get() = parkingIdNumber

/** The document the sheet was opened for. */
internal val DocumentBottomSheetArgs.imagesVault: ImagesVault?
    get() = document

/**
 * documentDescription reads the args' svocId.
 */
internal val DocumentBottomSheetArgs.documentDescription: String?
    get() = svocId

/**
 * documentNumber reads the args' vinNo.
 */
internal val DocumentBottomSheetArgs.documentNumber: String?
    get() = vinNo

/**
 * Returns the same LiveData object, so observers added through it observe ixdeNexLiveData itself.
 */
internal val DocumentUploadViewModel.vaultResponse: LiveData<IxdeNexResponseModel?>
    get() = ixdeNexLiveData

internal val CdpConsentDialogFragment.preferences: AppPreferences
    get() = cdpService

/** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss). */
internal fun DialogFragment.dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    // dismissAllowingStateLoss does not throw once the activity's state is saved, whereas dismiss
    // does.
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** Saves a capture to the options' file, calling [callback] on [executor]. */
internal fun androidx.camera.core.ImageCapture.takePicture(
    options: camera.PhotoCapture.OutputOptions,
    executor: Executor,
    callback: androidx.camera.core.ImageCapture.OnImageSavedCallback
) = takePicture(androidx.camera.core.ImageCapture.OutputFileOptions.Builder(options.file).build(), executor, callback)

/**
 * Always 0.
 */
internal val com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain.Companion.INITIAL_INDEX: Int
    get() = 0
