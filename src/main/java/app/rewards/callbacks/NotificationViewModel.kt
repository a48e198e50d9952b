/*
 * Serves the notification screen and the dashboard bell from one repository. A lazily built pager
 * streams the list ten rows a page, while three Rx calls fetch the unread count, mark one item
 * read and delete a set. Each Rx call runs on the io scheduler and delivers on the main thread.
 * Each is added to one CompositeDisposable that onCleared disposes, so replies stop once the view
 * model is gone. Only the delete call drives loadingCallback, so the screen must set it before
 * deleting to see progress.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.listeners.AppPreferences
import app.notification.NotificationCallProvider
import app.notification.NotificationRepository
import com.ixsator.rewards.data_model.NotificationCountResponse
import com.ixsator.rewards.data_model.NotificationData_
import com.ixsator.rewards.data_model.NotificationDeleteRequestBody
import com.ixsator.rewards.data_model.NotificationReadRequestBody
import com.ixsator.rewards.data_model.NotificationReadResponce
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * View model of the notification list (NotificationActivity) and of the dashboard's bell count
 * (CarDashBoardActivity, DashBoardFragment); built by NotificationViewModelDefinition with the
 * [NotificationRepository] that holds the NotificationRequest.
 *
 * The list is paged: each page comes from the NotificationCall paging source that
 * NotificationCallProvider builds for the user's party code. [loadingState] is the list's
 * selection (delete) mode; [loadingCallback] drives the screen's progress dialog.
 */
class NotificationViewModel(
    context: Application,
    val repository: NotificationRepository,
) : AndroidViewModel(context), KoinComponent {

    /**
     * Dependencies come from the Koin container started globally in CRMApplication.onCreate; a
     * lookup made before that start fails.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    val context: Application = context

    /**
     * Set by the screen to show or hide its progress dialog; only deleteNotifications calls it,
     * and nothing happens while it is null.
     */
    var loadingCallback: ((Boolean) -> Unit)? = null

    /** True while the list is in selection mode (rows can be picked for deletion). */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Whether the notification list is in selection (delete) mode: [loadingState], which "Select & Clear" sets. */
    val isSelectionMode: MutableLiveData<Boolean> get() = loadingState

    /**
     * Holds every request subscription of this view model until onCleared disposes them together.
     */
    val disposables = CompositeDisposable()

    /**
     * Resolved on first use, so the Koin lookup happens only when userId first needs the login
     * model.
     */
    val preferences: AppPreferences by lazy { getKoin().get<AppPreferences>() }

    /** The party code the notification service knows the user by: the SVOC id. */
    fun userId(): String = preferences.loginModel?.SVOC_ID.toString()

    /**
     * Built once per view model; cachedIn keeps the loaded pages in viewModelScope, so an observer
     * that comes back after a configuration change gets them without a reload.
     */
    val notifications: LiveData<PagingData<NotificationData_>> by lazy {
        @Suppress("UNCHECKED_CAST")
        Pager(PagingConfig(pageSize = 10)) {
            // The factory runs for every new paging source, for example after a refresh, and reads
            // userId() each time; a provider result that is not a PagingSource throws
            // ClassCastException here.
            NotificationCallProvider(repository, userId()).invoke() as PagingSource<Int, NotificationData_>
        }.liveData.cachedIn(viewModelScope)
    }

    /** The paged notification list, loaded page by page as the list scrolls. */
    fun notificationsLiveData(): LiveData<PagingData<NotificationData_>> = notifications

    /** Unread count for the dashboard bell; only replies with code 200 reach [onCount]. */
    fun fetchNotificationCount(onCount: ((NotificationCountResponse) -> Unit)?) {
        // Each call starts a fresh request; the count handler decides what reaches onCount, and a
        // failure is only printed, so onCount is not called on error.
        val disposable = repository.notificationRequest.getNotificationCount(userId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                IndexedConsumer3(0, NotificationCountHandler(onCount)),
                IndexedConsumer3(0) { error: Throwable -> error.printStackTrace() },
            )
        // Kept so onCleared can cancel a request that is still in flight.
        disposables.add(disposable)
    }

    /** Marks one notification as read; the outcome is not reported. */
    fun markAsRead(body: NotificationReadRequestBody) {
        // NotificationReadHandler gets no callbacks here, so neither a success nor an error reply
        // reaches the caller, and a thrown error is only printed.
        val disposable = repository.notificationRequest.readNotification(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                IndexedConsumer3(0, NotificationReadHandler(null, null)),
                IndexedConsumer3(0) { error: Throwable -> error.printStackTrace() },
            )
        disposables.add(disposable)
    }

    /**
     * Deletes the listed notifications. A reply with code 200 goes to [onSuccess], any other reply
     * or a failure to [onError]. The service's access-id / secret-key header values are not part
     * of this source, so empty ones are sent.
     */
    fun deleteNotifications(
        body: NotificationDeleteRequestBody,
        onSuccess: ((NotificationReadResponce) -> Unit)?,
        onError: ((String) -> Unit)?,
    ) {
        // The loading callback goes true on subscribe and false on error or completion, so the
        // dialog closes on both outcomes; a thrown error reaches onError as its message text,
        // which becomes "null" when the message is missing.
        val disposable = repository.notificationRequest.deleteNotification("", "", body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                IndexedConsumer3(0, NotificationReadHandler(onSuccess, onError)),
                IndexedConsumer3(0) { error: Throwable ->
                    error.printStackTrace()
                    onError?.invoke(error.message.toString())
                },
            )
        disposables.add(disposable)
    }

    /**
     * Disposing here cancels pending requests, so their handlers do not run after the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
