/*
 * Acts as a single callback that several interfaces can call, with the constructor's tag choosing
 * the branch and the target object supplying the receiver. The caller must pair the two correctly,
 * because each branch casts target straight to the type it expects. A mismatch fails with a
 * ClassCastException when the callback runs, not when the object is built. The methods share no
 * state apart from these two fields, so calls can come in any order.
 */
package app.callback2

import com.ixsator.rewards.activity.BindAdapterAction
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.functions.Action
import app.executors.TaskExecutors
import app.dispatch.ListenerCallback
import app.dispatch.ListenerRegistrar
import app.dispatch.ListenerWrapper
import app.popup.AlertDialogFragment2
import addcar.AddPhotoBottomSheet
import app.player.FrameRequest
import app.player.PlayerController
import app.player.PlayerEvents
import app.registry.ListenerRegistry
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.EmergencyContactsViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.NotificationViewModel
import app.rewards.callbacks.RoadSupportViewModel
import app.rewards.callbacks.ServiceBookingViewModel
import app.rewards.callbacks.SwitchingConsumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import app.listeners.AppUtils
import com.adobe.marketing.mobile.internal.util.a_2
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import java.util.concurrent.CountDownLatch

/**
 * One callback object shared by several interfaces; [tag] selects which
 * type [target] has and which action runs.
 */
class DoOnCompleteAction(
    @JvmField val tag: Int,
    @JvmField val target: Any
) : a_2, ListenerRegistrar, Continuation<Any?, Any?>, FrameRequest.PlayerListener,
    ActivityResultCallback<Any?>, Action, MarketingCloudSdk.InitializationListener {

    /**
     * Builds one row from the target's uniqueIdentifier, timestamp and data. Returns true only
     * when a database was passed and the insert produced a row id; a null database or any thrown
     * exception gives false.
     */
    override fun a(database: SQLiteDatabase?): Boolean {
        val dbObject = target as AnalyticsEventTracker

        var returnVal = false
        if (database != null) {
            try {
                // The use block closes the compiled statement even when binding or inserting
                // throws. Bind indexes 1 to 3 follow the column order in the SQL.
                database.compileStatement("INSERT INTO TB_AEP_DATA_ENTITY (uniqueIdentifier, timestamp, data) VALUES (?, ?, ?)")
                    .use { statement ->
                        statement.bindString(
                            1,
                            dbObject.uniqueIdentifier
                        )
                        // The timestamp is stored as its long time value, not as text.
                        statement.bindLong(2, dbObject.timestamp.time)
                        // A null data value is stored as an empty string, because
                        // SQLiteStatement.bindString throws on null.
                        statement.bindString(
                            3,
                            dbObject.data ?: ""
                        )
                        // executeInsert returns -1 on failure and otherwise the new row id, so a
                        // check of 0 or more means success.
                        returnVal = statement.executeInsert() >= 0L
                    }
            } catch (e: Exception) {
                // The exception is logged and swallowed, so callers only ever see false.
                Logger.log("Services", "SQLiteDataQueue", "add - Returning false: " + e.localizedMessage)
            }

        }
        return returnVal
    }

    /**
     * Tag 4 handles a camera result for AddMediaActivity, and tag 5 handles a NotificationActivity
     * result. Every other tag treats the result as a Boolean permission answer for
     * AddDocumentFragment.
     */
    override fun onActivityResult(result: Any?) {


        when (tag) {
            4 -> {


                val addMediaActivity = target as AddMediaActivity


                val activityResult = result as ActivityResult

                /**
                 * The result of the request can be checked against [Activity.RESULT_OK] to see if
                 * it was successful or not.
                 */
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val capturedCameraImageUri: Uri? =
                        addMediaActivity.capturedImageUri


                    // Without a stored capture URI, an OK result does nothing.
                    capturedCameraImageUri?.let {
                        val isDialogShowing = addMediaActivity.flag
                        val supportFragmentManager = addMediaActivity.supportFragmentManager
                        // When the flag is set but no fragment is tagged "dialog", the new image
                        // is dropped.
                        if (isDialogShowing) {
                            // Hand the new image to the dialog that is already open
                            val fragment = supportFragmentManager.findFragmentByTag("dialog")
                            if (fragment != null) {
                                (fragment as AddPhotoBottomSheet).bindPhoto(it.toString(), "")
                            }
                        } else {
                            // The "dialog" tag here is the same tag the lookup above uses, so
                            // later captures go to this sheet.
                            AppUtils.showDialogSafely(
                                supportFragmentManager,
                                AddPhotoBottomSheet.newInstance(it.toString(), 0, "IMAGE", "", false),
                                "dialog"
                            )
                        }
                    }

                }


            }

            5 -> {
                val notificationActivity = target as NotificationActivity


                val result = result as ActivityResult

                // Reloading only happens on RESULT_OK; a cancelled result leaves the list as it
                // is.
                if (result.resultCode == Activity.RESULT_OK) {

                    // Passing the activity as the LifecycleOwner ties the observer to the
                    // activity's lifecycle.
                    notificationActivity.viewModel.notificationsLiveData().observe(
                        notificationActivity,
                        SwitchingConsumer(
                            0,
                            BindAdapterAction(
                                notificationActivity
                            )
                        )
                    )

                }
            }

            else -> {

                val addDocumentFragment = target as AddDocumentFragment


                val success = result as Boolean


                // A true result means the permission was granted, and the picker opens at once.
                if (success) {
                    addDocumentFragment.launchFilePicker()
                } else {
                    val fm = addDocumentFragment.childFragmentManager

                    val finalBundle = Bundle()

                    finalBundle.apply {
                        putString("msg", "Storage permission is required to continue.")
                        putString("title", "Storage")
                        putBoolean("left alignment", false)
                    }

                    val isCameraFragment = AlertDialogFragment2()
                    isCameraFragment.arguments = finalBundle
                    // onOkCallback is set on the class, not on this dialog instance. It is
                    // assigned before the dialog is shown.
                    AlertDialogFragment2.onOkCallback =
                        AddDocumentFragment.KeyboardHidingAction(isCameraFragment)
                    AppUtils.showDialogSafely(fm, isCameraFragment, "dialog")
                }


            }
        }
    }

    /**
     * Holding the target's monitor makes the pending record and the delegate registration happen
     * together. A listener is added to pending only while the delegate is a ListenerWrapper, but
     * it always reaches the delegate.
     */
    override fun addListener(listener: ListenerCallback) {
        synchronized(target) {
            val registry = target as ListenerRegistry
            if (registry.delegate is ListenerWrapper) {
                registry.pending.add(listener)
            }
            registry.delegate.addListener(listener)
        }
    }

    override fun onPlayerEvent(listener: PlayerEvents.PlayerEventListener) {

        val playerHolder: PlayerController.PlayerHolder = target as PlayerController.PlayerHolder
        // Hands the listener the holder's current player session straight away.
        listener.onPlaybackSession(playerHolder.player.session)

    }

    /**
     * Each branch reports loading finished by passing false. Any tag outside 7 to 13 falls to
     * AssistViewModel, and a null callback is skipped.
     */
    override fun run() {
        when (tag) {
            7 -> (target as RoadSupportViewModel).loadingCallback?.invoke(false)

            8 -> (target as InsuranceViewModel).loadingListener?.invoke(false)

            9 -> (target as DealerParkingViewModel).loadingCallback?.invoke(false)

            10 -> (target as ServiceBookingViewModel).onLoadingChanged?.invoke(false)

            11 -> (target as EmergencyContactsViewModel).onLoadingChanged?.invoke(false)

            12 -> (target as NotificationViewModel).loadingCallback?.invoke(false)

            13 -> (target as LoyaltyViewModel).onLoadingChanged?.invoke(false)

            else -> (target as AssistViewModel).loadingListener?.invoke(false)
        }

    }

    /**
     * Counts the latch down whether the task succeeded or failed, so a waiting thread always
     * resumes. The task's result is never read, and the method returns null.
     */
    override fun then(task: Task<Any?>): Nothing? {

        val countDownLatch = target as CountDownLatch
        val executor = TaskExecutors.executor
        countDownLatch.countDown()

        return null
    }

    override fun complete(status: InitializationStatus) {

        // Passes the target as a ModuleReadyListener, together with the status unchanged.
        MarketingCloudConfig.b(target as ModuleReadyListener, status)
    }


}
