/*
 * Shows a non-cancelable bottom sheet for one vehicle taken from the fragment arguments, listing
 * its non-empty mobile numbers in a two-column grid where a tap selects exactly one. The send-OTP
 * button passes the car and the selected number to the shared VehicleViewModel's detailsListener
 * and dismisses the sheet. The call option rings the help line instead. A local flag lets only the
 * first of these two actions run. The button is disabled when there is no number or when the car's
 * vin is already in the view model's vehicle list.
 */
package addcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AddCarBottomSheetBinding as CostCalculatorBinding
import app.listeners.AppUtils
import app.rewards.callbacks.VehicleViewModel
import adapter.AddCarMobileAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AddCarMobile
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddCarBottomSheet : BottomSheetDialogFragment() {

    /**
     * Koin's sharedViewModel gives the host activity's VehicleViewModel, so the listener and
     * vehicle list read here are the ones the calling screen set.
     */
    val viewModel by sharedViewModel<VehicleViewModel>()

    companion object {
        val TAG = Companion::class.java.name
    }

    val application: CRMApplication by lazy {
        context?.applicationContext as CRMApplication
    }
    private var binding: CostCalculatorBinding? = null

    /**
     * Set only from the "vehicleDetails" argument in onViewCreated; every later step reads it, so
     * the sheet must be created with that argument.
     */
    lateinit var vehicleDetails: VehicleDetailsResultModel
    lateinit var list: List<AddCarMobile>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CostCalculatorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer dismiss; only the clear icon or the send-OTP
        // action closes the sheet.
        isCancelable = false
        // Shared by both actions so that only one of them runs
        var isClicked = false
        arguments?.getParcelable<VehicleDetailsResultModel>("vehicleDetails")?.let {
            vehicleDetails = it
        }
        binding?.let {
            it.textCarNameBottomSheet.text = AppUtils.capitalizeWords(vehicleDetails.p_Model)
            it.textRegNoBottomSheet.text = vehicleDetails.p_RegOUT

            val mobiles = arrayListOf<AddCarMobile>()
            if (AppUtils.isNotEmpty(vehicleDetails.MOBILE_PHONE)) {
                mobiles.add(AddCarMobile(vehicleDetails.MOBILE_PHONE, false))
            }
            if (AppUtils.isNotEmpty(vehicleDetails.MOBILE_LOYALTY)) {
                mobiles.add(AddCarMobile(vehicleDetails.MOBILE_LOYALTY, false))
            }
            if (AppUtils.isNotEmpty(vehicleDetails.MOBILE_SERVICE)) {
                mobiles.add(AddCarMobile(vehicleDetails.MOBILE_SERVICE, false))
            }
            if (AppUtils.isNotEmpty(vehicleDetails.MOBILE_MI)) {
                mobiles.add(AddCarMobile(vehicleDetails.MOBILE_MI, false))
            }
            // toSet keeps the first-seen order and drops entries that compare equal under
            // AddCarMobile's equality, so four filled fields can give fewer than four chips.
            this.list = mobiles.toSet().toList()
            if (this.list.isEmpty()) {
                context?.let { mContext ->
                    AppUtils.showViews(mContext, it.groupNoNumber)
                }
                context?.let { mContext ->
                    AppUtils.hideViews(mContext, it.groupMobileNumber)
                }
                it.btnSendOtpBottomSheet.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.light_grey)
                it.btnSendOtpBottomSheet.isEnabled = false
            } else {
                context?.let { mContext ->
                    AppUtils.showViews(mContext, it.groupMobileNumber)
                }
                context?.let { mContext ->
                    AppUtils.hideViews(mContext, it.groupNoNumber)
                }
                it.btnSendOtpBottomSheet.isEnabled = true
            }

            // A span count of two lays out, for example, three numbers as two rows: two chips,
            // then one.
            it.recycleGridNumber.apply {
                isNestedScrollingEnabled = false
                // The callback sets selected only on the tapped index. Tapping position 1 of three
                // gives false, true, false, then redraws every chip.
                adapter = AddCarMobileAdapter(this@AddCarBottomSheet.list) { position ->
                    this@AddCarBottomSheet.list.forEachIndexed { index, number ->
                        number.selected = index == position
                    }
                    (adapter as AddCarMobileAdapter).notifyDataSetChanged()
                }
                layoutManager = GridLayoutManager(context, 2)
            }

            // This runs after the empty-list branch, so an already mapped car stays disabled even
            // when it has numbers.
            val mappedGP = viewModel.vehicleListProvider.invoke().map { it.vin }.toList()
            if (mappedGP.contains(vehicleDetails.vin)) {
                it.btnSendOtpBottomSheet.text = "Already Mapped"
                it.btnSendOtpBottomSheet.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.light_grey)
                it.btnSendOtpBottomSheet.isEnabled = false
            }
        }
        binding?.let {
            it.imageClearBottomSheet.setOnClickListener {
                dismiss()
            }
            val listener = View.OnClickListener {
                if (isClicked) return@OnClickListener
                // The OTP goes to the number picked in the grid; with none picked a toast asks for
                // one (as MultiClickListener kind 3, the sheet's send-OTP handler, does).
                val number = getSelectedNumber()
                    ?: return@OnClickListener AppUtils.showToast(requireContext(), R.string.error_select_number)
                isClicked = true
                // The screen's details listener opens the OTP dialog for the car and the number
                // while this sheet is still shown.
                viewModel.detailsListener?.invoke(vehicleDetails, number, false)
                dismiss()
            }
            it.btnSendOtpBottomSheet.setOnClickListener(listener)
            // This does not dismiss the sheet, but it sets the shared flag, so a later tap on
            // send-OTP does nothing.
            it.tagOtpViaCallAddCarBottomSheer.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true
                AppUtils.callHelpLine(application as CRMApplication, requireContext())
            }
            // Glide shows place_holder_car while the image loads and if it fails, for any URL the
            // view model returns.
            viewModel.fetchVehicleImages(vehicleDetails.p_Model_cd, vehicleDetails.p_Var_cd) { url ->
                Glide.with(requireContext()).load(url).apply(RequestOptions().error(R.drawable.place_holder_car)
                    .placeholder(R.drawable.place_holder_car)
                    .fitCenter()).into(it.imageAddCarBottom)
            }
        }
    }

    /**
     * Returns the first entry marked selected, or null before any grid tap. Since the grid click
     * clears all other flags, at most one entry is selected.
     */
    fun getSelectedNumber(): String? {
        list.forEachIndexed { _, number ->
            if (number.selected) {
                return number.number
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
