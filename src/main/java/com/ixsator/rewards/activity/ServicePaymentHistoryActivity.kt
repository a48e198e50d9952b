/*
 * Shows the payment history of one vehicle, picked by the position passed in the intent. onCreate
 * inflates the panel, selects that vehicle in the view model, links the view model's loading flag
 * to a progress dialog, fills the header and then calls loadPaymentHistory. That method runs the
 * request off the main thread and gives one status callback to both the success handler and the
 * error handler; depending on the code, that callback attaches a PaymentHistoryAdapter or shows
 * the empty view. A dialog result of type payment_history runs the load again.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.os.Bundle
import app.databinding.RecyclerPanelBinding
import app.listeners.AppUtils
import app.listeners.ClickDispatcher
import app.dispatch2.ActionDispatcher
import app.rewards.callbacks.CallbackConsumer
import app.rewards.callbacks.ConsumerAdapter
import callbacks.ConsumerBridge
import app.rewards.callbacks.ConsumerDispatcher
import app.rewards.callbacks.EnableCallback
import app.rewards.callbacks.ErrorCodeHandler
import app.rewards.callbacks.ErrorFalseNotifier
import app.rewards.callbacks.PaymentDetailsHandler
import app.rewards.callbacks.ServiceViewModel
import adapter.PaymentHistoryAdapter
import dialog.ServiceDialogFragment
import status.ErrorStatus
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceTrackingRequestModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ServicePaymentHistoryActivity : BaseActivity(), ServiceDialogFragment.RefreshListener {

    private var binding: RecyclerPanelBinding? = null
    /**
     * Resolved through Koin on first access, and every later use in this activity reads that same
     * instance.
     */
    private val viewModel by lazy { getViewModel<ServiceViewModel>() as ServiceViewModel }
    private val progressDialog by lazy { AppUtils.getProgressDialog(this) }

    companion object {
        const val DEFAULT_POS = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = this.layoutInflater

        val panelBinding = RecyclerPanelBinding.inflate(inflater)
        binding = panelBinding
        val rootView = panelBinding.root
        setContentView(rootView)

        // get pos from Intent
        val pos = intent.getIntExtra("pos", DEFAULT_POS)
        // Runs before vehicleDetails is read below and in loadPaymentHistory, which takes the VIN
        // from it; a missing extra falls back to position 0.
        viewModel.selectVehicle(pos) // pass the pos

        // Set before loadPaymentHistory runs, so loading changes reported by the view model during
        // the request show or hide the dialog.
        viewModel.onResult = { loading ->
            if (loading) progressDialog.show()
            else progressDialog.dismiss()
        }

        // With no vehicle details the header keeps its layout text; otherwise it reads the model,
        // a dash, then the registration.
        viewModel.vehicleDetails?.let { vehicle ->
            binding?.emptyView?.text =
                AppUtils.capitalizeWords(vehicle.p_Model) + " - " + vehicle.p_RegOUT
        }
        binding?.imageButton?.setOnClickListener(ClickDispatcher(2, this))

        binding?.innerBinding?.backButton?.setOnClickListener(ClickDispatcher(2, this))
        loadPaymentHistory()
    }


    /**
     * Without a network it only shows a toast and sends no request; onDialogResult calls it again
     * to reload.
     */
    fun loadPaymentHistory() {
        if (AppUtils.isNetworkAvailable(this)) {
            // status codes reported by the payment history request
            val onPaymentHistoryLoadResult: (ErrorStatus) -> Unit = { errorStatus ->
                when (errorStatus.code) {
                    90 -> {

                        binding?.recyclerView?.apply {
                            isNestedScrollingEnabled = false
                            // Nested scrolling is off so the list scrolls with its parent; the
                            // adapter takes whatever value the LiveData holds right now, possibly
                            // null.
                            adapter = PaymentHistoryAdapter(this@ServicePaymentHistoryActivity,viewModel.paymentDetailsLiveData.value)
                        }
                    }

                    91 -> {
                        // Codes 91 and 92 both only reveal the empty view, and any other code does
                        // nothing.
                        AppUtils.showViews(this, binding?.innerBinding?.emptyView)

                    }

                    92 -> {
                        AppUtils.showViews(this, binding?.innerBinding?.emptyView)

                    }
                }
            }
            val request = viewModel.serviceHistoryRequest
            // request runs on the IO scheduler, results are handled on the main thread
            val disposable = request.getPaymentHistory(ServiceTrackingRequestModel(viewModel.vehicleDetails?.vin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ConsumerDispatcher(7, EnableCallback(viewModel)))
                .doOnError(ConsumerAdapter(10, ErrorFalseNotifier(viewModel)))
                .doOnComplete(ActionDispatcher(20, viewModel))
                .subscribe(
                    CallbackConsumer(10, PaymentDetailsHandler(viewModel, onPaymentHistoryLoadResult)),
                    ConsumerBridge(6, ErrorCodeHandler(onPaymentHistoryLoadResult))
                )
            // Keeping the subscription in the view model's container lets it be disposed along
            // with the view model's other subscriptions.
            viewModel.disposables.add(disposable)
        } else AppUtils.showToast(this, R.string.no_internet)
    }

    override fun onDialogResult(type: String?) {
        // Any other type, including null, is ignored.
        if(type== "payment_history"){
            loadPaymentHistory()
        }
    }

}
