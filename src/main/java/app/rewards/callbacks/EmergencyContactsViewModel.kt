/*
 * Loads, adds and updates the signed-in user's emergency contacts through the Koin-provided
 * request API, and checks phone numbers against the locally saved list. Each request runs on the
 * IO scheduler and is observed on the main thread. Each one sets onLoadingChanged while it is
 * active and is kept in one CompositeDisposable that onCleared clears. Every request carries the
 * SVOC_ID of the stored login model, so that model must exist before any call.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixsator.rewards.data_model.EmergencyAddContactRequestModel
import com.ixsator.rewards.data_model.EmergencyContactRequestModel
import com.ixsator.rewards.data_model.EmergencyContacts
import com.ixsator.rewards.data_model.EmergencyUpdateContactRequestModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.retrofit.EmergencyContactRequest
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.ixsator.rewards.R
import app.listeners.EmergencyContactsSaver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import org.koin.core.Koin

class EmergencyContactsViewModel(context: Application) : AndroidViewModel(context),
    KoinComponent {

    /**
     * Kept as a plain field so the subscribe callbacks can build toasts and look up strings.
     */
    val context: Application = context

    // The root scope is captured now; the instances are only resolved on first use
    val emergencyApi: Lazy<EmergencyContactRequest> =
        GlobalContext.get().let { scope -> lazy { scope.get(EmergencyContactRequest::class) } }
    val repository: Lazy<AppPreferences> =
        GlobalContext.get().let { scope -> lazy { scope.get(AppPreferences::class) } }
    /**
     * Reads the saved contacts on every call and drops nulls, so it reflects the last list that
     * loadContacts stored.
     */
    val contactsProvider: () -> List<EmergencyContacts> = { repository.value.emergencyContacts.filterNotNull() }
    /**
     * Resolved once and then cached, so a login model stored later is not seen. A null here makes
     * every request throw at the !! dereference.
     */
    val loginInfo: Lazy<LoginModel?> =
        lazy { repository.value.loginModel }

    var onContactsLoaded: ((EmergencyContacts) -> Unit)? = null
    /**
     * Gets true when a request is subscribed and false on error or completion. When it is null,
     * nobody is told.
     */
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing here stops pending requests from calling back after the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns the same global container that the lazy fields captured, so KoinComponent lookups
     * resolve from it too.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Fetches the list for the logged-in user. A failure only resets the loading flag, through
     * doOnError.
     */
    fun loadContacts(onSuccess: (List<EmergencyContacts>) -> Unit) {
        emergencyApi.value.getEmergencyContacts(
            EmergencyContactRequestModel(loginInfo.value!!.SVOC_ID.toString())
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }
            .doOnComplete {
                onLoadingChanged?.invoke(false)
            }
            .subscribe(
                {
                    // A refusal keeps the saved contacts and shows the server's message.
                    if (it.error_cd != 0) {
                        AppUtils.showToast(context, it.error_msg ?: context.getString(R.string.error))
                        return@subscribe
                    }
                    // A response without data is passed on as an empty list, so onSuccess never
                    // receives null.
                    // Saved first: the screens list contactsProvider, which reads the saved list.
                    AppUtils.editPreferences(repository.value.crmPreferences, EmergencyContactsSaver(repository.value, it.result?.P_LIST_CURSOR ?: listOf()))
                    onSuccess(it.result?.P_LIST_CURSOR ?: listOf())
                },
                {

                }
            ).let {
                disposables.add(it)
            }
    }

    /**
     * The phone is sent as the string form of MOB_PHONE. The result goes to
     * EmergencyContactAddCallback and failures go to EmergencyContactsErrorHandler.
     */
    fun addContact(contacts: EmergencyContacts, onSuccess: () -> Unit) {
        emergencyApi.value.addEmergencyContact(
            EmergencyAddContactRequestModel(loginInfo.value!!.SVOC_ID.toString(),
                contacts.MOB_PHONE.toString(), contacts.NAME, contacts.EMAIL)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }
            .doOnComplete {
                onLoadingChanged?.invoke(false)
            }.subscribe(EmergencyContactAddCallback(this, onSuccess, null), EmergencyContactsErrorHandler(this, null)).let {
                disposables.add(it)
            }
    }

    /**
     * Matches phone exactly against the string form of each saved MOB_PHONE. With checkOriginal,
     * an unchanged number passes: originalPhone "555" with phone "555" returns false without a
     * scan. Phone "556" returns true if any saved contact has 556.
     */
    fun isPhoneTaken(phone: String, originalPhone: String, checkOriginal: Boolean): Boolean {
        if (checkOriginal && originalPhone.contentEquals(phone)) {
            return false
        }
        val contacts = contactsProvider()
        contacts.forEach {
            if (it.MOB_PHONE.toString() == phone) {
                return true
            }
        }
        return false
    }

    /**
     * Works like addContact but also sends CONT_ID to pick the contact to change. This method does
     * not refresh the saved list.
     */
    fun updateContact(contact: EmergencyContacts, onSuccess: () -> Unit) {
        emergencyApi.value.updateEmergencyContact(
            EmergencyUpdateContactRequestModel(
                contact.CONT_ID.toString(), loginInfo.value!!.SVOC_ID.toString(),
                contact.MOB_PHONE.toString(), contact.NAME, contact.EMAIL
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }
            .doOnComplete {
                onLoadingChanged?.invoke(false)
            }.subscribe({
                // error_cd 0 means success. Otherwise it skips onSuccess and shows the server's
                // message, or the generic error string when that message is null.
                if (it.error_cd == 0) onSuccess()
                else AppUtils.showToast(context, it.error_msg ?: context.getString(R.string.error))
            }, EmergencyContactsErrorHandler(this, null)).let {
                disposables.add(it)
            }
    }

    companion object {
        /** Adds [contacts] through [viewModel] (see the member addContact). */
        fun addContact(viewModel: EmergencyContactsViewModel, contacts: EmergencyContacts, onSuccess: () -> Unit) =
            viewModel.addContact(contacts, onSuccess)
    }
}
