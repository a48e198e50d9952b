/*
 * Shows the bill for one service-history record, passed as the "ServiceHistory" parcelable extra,
 * under a header that names the vehicle chosen by the "pos" extra. onCreate selects the vehicle
 * and sets the header first. It then writes the date, dealer, service type with mileage, and the
 * total, parts and labour amounts into actionView, but only when actionView is a
 * BillDetailsBinding. The back icon closes the screen, and the proceed button is hidden.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.HeaderViews
import app.databinding.BillDetailsBinding
import app.listeners.AppUtils
import app.rewards.callbacks.ServiceViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceHistory

class ServicePaymentDetailsActivity : BaseActivity() {

    private var binding: HeaderViews? = null
    /**
     * Bound to this activity's lifetime through the default factory.
     */
    private val viewModel by
    viewModels<ServiceViewModel> { defaultViewModelProviderFactory }
     var serviceHistory: ServiceHistory? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeaderViews.inflate(layoutInflater)
        setContentView(binding!!.root)

        viewModel.selectVehicle(intent.getIntExtra("pos", DEFAULT_POS))
        viewModel.vehicleDetails?.let { vehicle ->
            binding?.titleView?.let { titleView ->
                titleView.text =
                    "${AppUtils.capitalizeWords(vehicle.p_Model)} - ${(vehicle.p_RegOUT)}"
            }
        }

        // Null if the extra is missing; each safe call below then gives null for its field.
        serviceHistory = intent.getParcelableExtra("ServiceHistory")

        (binding?.actionView as? BillDetailsBinding)?.let { details ->
            details.serviceHistoryDateText.text =
                AppUtils.formatDateTime(serviceHistory?.actualDate).replace("am", "AM")
                    .replace("pm", "PM")
            details.dealerNameText.text =
                AppUtils.capitalizeWords(serviceHistory?.dealerName)
            details.dealerAddressText.text =
                AppUtils.capitalizeWords(serviceHistory?.dealerAddress)?.replace(",", ", ")

            details.serviceTimeText.text =
                "${serviceHistory?.serviceType?.let { AppUtils.normalizeLabel(it) }} - ${(serviceHistory?.mileage ?: "0").let {
                    AppUtils.formatIndianNumber(it)
                }} ${getString(R.string.km)}"

            // Bill Details
            details.totalAmountText.text = serviceHistory?.total?.let { it1 ->
                AppUtils.formatCurrency(it1.toString())
            }
            // Unlike total and labour, partAmount is passed straight to formatCurrency without
            // toString.
            details.partsPriceText.text =
                serviceHistory?.partAmount?.let { it1 ->
                    AppUtils.formatCurrency(it1)
                }
            details.labourPriceText.text = serviceHistory?.labourAmount?.let { it1 ->
                AppUtils.formatCurrency(it1.toString())
            }
        }
        binding?.iconView?.let { back ->
            back.setOnClickListener {
                finish()
            }
        }
        (binding?.actionView as? BillDetailsBinding)?.let { pr ->
            pr.proceedButton.visibility = View.GONE
            pr.proceedButton.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        private const val DEFAULT_POS = 0
    }
}
