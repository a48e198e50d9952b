/*
 * Lets the user find insurance network dealers by state and city or by a six-digit pin code. Taps
 * on the third and first inputs load states and cities into popups through StateListCallback and
 * CityListCallback. Typing in the second input clears those choices and, at six characters, calls
 * fetchDealers. fetchDealers builds the request from the view model's selections and the pin text,
 * runs it on an IO thread and hands the result back on the main thread. The binding exists only
 * between onCreateView and onDestroyView, so methods that touch it return early once it is null.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MIDealerModelRequest
import app.databinding.FormBinding
import app.insurance.dashboard.DealerListCallback
import app.insurance.dashboard.DealerReloadCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.dispatch.DispatchTask
import app.listeners.AppUtils
import app.listeners2.ClickDispatcher3
import app.rewards.callbacks.ErrorMessageCallback3
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.MIDealerHandler
import app.rewards.callbacks.ProfileFailureCallback
import app.rewards.callbacks.QueuedFlagHandler

class MI_DealerLocatorFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView. Callers copy it into a local and bail out
     * when it is null.
     */
    var binding: FormBinding? = null
    /**
     * sharedViewModel scopes this model to the host activity. The selected state and city and the
     * disposables therefore outlive this fragment's view.
     */
    val viewModel: InsuranceViewModel by sharedViewModel()
    var lastQuery: String = ""
    /** The city popup the state/city click handlers build (app.listeners2 Multi/SwitchClickListener2). */
    var popupCity: app.listeners2.AddCarMenuPopup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hides the dealer list and shows a hint. The hint is the no-dealer message once any of the
     * three inputs has non-blank text, and the location prompt otherwise.
     */
    fun updateEmptyState() {
        val binding = binding ?: return

        binding.itemList.visibility = View.GONE
        val hint = binding.hintText
        hint.visibility = View.VISIBLE

        val thirdText = binding.thirdInput.text?.toString()
        val hasThird = !thirdText.isNullOrBlank()

        val firstText = binding.firstInput.text?.toString()
        val hasFirst = !firstText.isNullOrBlank()

        val secondText = binding.secondInput.text?.toString()
        val hasSecond = !secondText.isNullOrBlank()

        hint.text = if (hasThird || hasFirst || hasSecond) {
            context?.getString(R.string.no_dealer_found)
        } else {
            "Please select a state & City or enter a Pin code to search for a Network Dealer"
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return

        updateEmptyState()

        // it is the tapped view, and the list callbacks use its context to build the popup.
        b.thirdInput.setOnClickListener {
            viewModel.loadStates(StateListCallback(it, b, this), NoOpStringCallback)
        }
        b.firstInput.setOnClickListener {
            viewModel.loadCities(CityListCallback(it, b, this), NoOpStringSink)
        }
        b.secondInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field to empty skips this block, so the selections and hint keep
                // their last state.
                if (s.isNotEmpty()) {
                    // On the first character the second input is already non-blank, so the hint
                    // switches to the no-dealer message.
                    if (s.length == 1) {
                        updateEmptyState()
                    }
                    // Typing a pin code replaces any chosen state and city
                    viewModel.selectedState = null
                    viewModel.selectedCity = null
                    b.thirdInput.setText("")
                    b.firstInput.setText("")
                    // A complete six-digit pin code starts the search
                    if (s.length == 6) {
                        // Deleting from seven characters back to six also lands here and fetches
                        // again.
                        b.secondInput.clearFocus()
                        AppUtils.hideKeyboard(b.secondInput)

                        fetchDealers()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })


        b.backButton.setOnClickListener(ClickDispatcher3(24, this))
    }

    /**
     * Does nothing without a view or context. When the network is down it shows a toast instead of
     * sending a request.
     */
    fun fetchDealers() {
        val binding = binding ?: return
        val context = context ?: return

        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, com.ixsator.rewards.R.string.no_internet)
            return
        }

        // Missing selections become empty strings. After a pin such as 560001 clears both
        // selections, the request carries "" for the city and state ids.
        val cityId = viewModel.selectedCity?.CITYID.orEmpty()
        val stateId = viewModel.selectedState?.STATEID.orEmpty()
        val pinCode = binding.secondInput.text.toString()

        val request = MIDealerModelRequest(cityId, stateId, pinCode)

        val successConsumer = DealerListCallback(binding, this)
        val errorCallback = DealerReloadCallback(this)

        // Delivering on the main thread lets the callbacks update views. The doOn hooks hand the
        // view model to handlers at subscribe, error and completion.
        val disposable = viewModel.insuranceService
            .getDealerMI(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(QueuedFlagHandler(viewModel))
            .doOnError(ProfileFailureCallback(viewModel))
            .doOnComplete(DispatchTask(8, viewModel))
            .subscribe(
                MIDealerHandler(successConsumer, errorCallback),
                ErrorMessageCallback3(viewModel, errorCallback)
            )

        // Disposal is left to the view model's collection and does not follow this view's
        // lifecycle.
        viewModel.disposables.add(disposable)
    }


    companion object {
        const val MIN_SEARCH_LENGTH = 0

    }
}
