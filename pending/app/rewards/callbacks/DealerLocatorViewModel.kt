package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CityModel
import com.ixsator.rewards.data_model.CityOfficeModel
import com.ixsator.rewards.data_model.CityRequestModel
import com.ixsator.rewards.data_model.DocumentTypeModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.StatesModel
import com.ixsator.rewards.retrofit.DealerLocatorRequest
import com.ixsator.rewards.retrofit.ProfileRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for searching dealers
 */
class DealerLocatorViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    var loadingCallback: ((Boolean) -> Unit)? = null
    val application = context
    val sessionStore: AppPreferences by lazy { getKoin().get<AppPreferences>() }
    val loginModel: LoginModel by lazy { sessionStore.loginModel!! }
    val profileURL: () -> String? = {
        sessionStore.profilePreferences.getString(
            sessionStore.profilePicKey,
            null
        )
    }
    val sessionVehicleList: () -> List<Any>? = { sessionStore.vehicleDetailsList }

    /*** For retrofit request and disposable ***/
    private val profileRequest by lazy { getKoin().get<ProfileRequest>() }
    private val disposable = CompositeDisposable()

    /*** For retrofit call ***/
    private val dealerRequest by lazy { getKoin().get<DealerLocatorRequest>() }
    /**** Response livedata ****/
    val statesLiveData = MutableLiveData<List<StatesModel>>()
    val citiesLiveData = MutableLiveData<List<CityModel>>()
    val officesLiveData = MutableLiveData<List<CityOfficeModel>>()

    /**
     * Fetches states only once per ViewModel; later calls return the cached list without a
     * request, even if the earlier fetch failed silently and left the value null.
     */
    fun loadStates() = statesLiveData.apply {
        if (value == null) {
            val disposable = dealerRequest.getStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingCallback?.invoke(true) }
                .doOnError { loadingCallback?.invoke(false) }
                .doOnComplete { loadingCallback?.invoke(false) }
                .subscribe(
                    { value = it.result },
                    { println("Retrofit Error:${it.printStackTrace()}") }
                )
            // Registers the subscription so it can be disposed together with the others held by
            // this ViewModel.
            this@DealerLocatorViewModel.disposable.add(disposable)
        }
    }

    /**
     * Unlike loadStates, this always issues a new request, and each result replaces the previous
     * city list.
     */
    fun loadCities(findDealer: String?) = citiesLiveData.apply {
        // The state id is fixed at "1" whatever state was chosen; only the city name varies.
        val disposable = dealerRequest.getCities(CityRequestModel(pmc = findDealer ?: "", state_cd = "1"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { value = it.result.P_LIST_CURSOR },
                { println("Retrofit Error:${it.printStackTrace()}") }
            )
        this@DealerLocatorViewModel.disposable.add(disposable)
    }

    val documentTypes = listOf(
        DocumentTypeModel(R.drawable.ic_doc_image, "RC_DL2C3342", "RC"),
        DocumentTypeModel(R.drawable.ic_doc_pdf, "Pollution Certificate Baleno", "MI", "EXP- Oct 2019"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Driving License", "PUC"),
        DocumentTypeModel(R.drawable.ic_doc_pdf, "Car-Insurance-Policy-2018", "RC", "EXP- June 2020"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Registration Certificate 123", "MI"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Driving License", "PUC"),
        DocumentTypeModel(R.drawable.ic_doc_image, "RC_DL2C3342", "MI"),
        DocumentTypeModel(R.drawable.ic_doc_pdf, "Pollution Certificate Baleno", "PUC"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Driving License", "RC")
    )

    /**
     * Searches only the most recently loaded cities, so it returns null before loadCities has
     * delivered a result. A null name never matches.
     */
    fun findCityByName(cityName: String?): CityModel? {
        citiesLiveData.value?.apply {
            for (city in this) {
                if (cityName.equals(city.CITY_DESC, ignoreCase = true))
                    return city
            }
        }
        return null
    }

    /**
     * A null name returns null at once, and so does a search before the states have loaded.
     */
    fun findStateByName(stateName: String?): StatesModel? {
        statesLiveData.value?.apply {
            stateName?.let {
                for (state in this) {
                    if (stateName.equals(state.STATE_DESC, ignoreCase = true))
                        return state
                }
            }
        }
        return null
    }
}
