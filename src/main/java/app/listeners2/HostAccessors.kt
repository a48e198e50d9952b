package app.listeners2

import android.app.ProgressDialog
import app.databinding.ActivityAddMediaBinding
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.ServiceHistoryActivity

/*
 * Members the listeners of this package read under shrunk or older names, each mapped onto the
 * member of the host screen or binding that holds the value today.
 */

internal fun AddMediaActivity.Companion.showFileChooserDialog(activity: AddMediaActivity) =
    activity.showFileChooser()

internal fun AddMediaActivity.Companion.requestAudioPermission(activity: AddMediaActivity) =
    activity.requestAudioPermission()

/** The media screen's progress dialog, as the lazy that holds it. */
internal val AddMediaActivity.activityScopeLazy: Lazy<ProgressDialog>
    get() = lazyOf(activityScope)

/** The video count the media screen's label shows. */
internal var ActivityAddMediaBinding.supportsParentAdapterChange: Int?
    get() = tertiaryValue
    set(value) { tertiaryValue = value }

/** Applies the counts just set to the labels. */
internal fun ActivityAddMediaBinding.refreshLabels() = executePendingBindings()

internal fun ActivityAddMediaBinding.refreshCounts() = executePendingBindings()

internal fun ActivityAddMediaBinding.refreshView() = executePendingBindings()

/** The service history screen's progress dialog, as the lazy that holds it. */
internal val ServiceHistoryActivity.progressDialogLazy: Lazy<ProgressDialog>
    get() = lazyOf(progressDialog)

/** Case-aware contains on a value the caller knows is set; a null receiver throws. */
internal fun String?.contains(other: String, ignoreCase: Boolean): Boolean =
    // As a CharSequence the call goes to kotlin.text's contains, not back to this extension.
    (this!! as CharSequence).contains(other, ignoreCase)

/** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss). */
internal fun androidx.fragment.app.DialogFragment.dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** The dashboard's destination-change handler, which lives beside the activity. */
internal fun com.ixsator.rewards.activity.CarDashBoardActivity.Companion.FragmentChangeHandler(
    destination: androidx.navigation.NavDestination,
    activity: com.ixsator.rewards.activity.CarDashBoardActivity
) = com.ixsator.rewards.activity.FragmentChangeHandler(destination, activity)
