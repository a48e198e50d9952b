/*
 * Lets the user pick a booking address: home, office, or a typed one. onCreateView inflates and
 * keeps the binding. onViewCreated then reads the home and office addresses from the login model,
 * ticks the box that matches viewModel.selectedAddress and fills the address labels. It then gives
 * the binding and this sheet to a separate click listener for each control, so taps are handled by
 * those listeners, not by this class.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetAddressBinding
import app.listeners.AppUtils
import app.listeners.AppUtils.hideViews
import app.listeners.AppUtils.showViews
import app.listeners.ClickHandler
import app.listeners2.ActionClickListener2
import app.listeners2.ClickHandler2
import addcar.DispatchClickListener
import adapter.SelectionClickListener
import adapter.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Bottom sheet for choosing a booking address: home, office, or a typed "other" address. The view
 * model is shared with the host, so the selection is read from selectedAddress.
 */
class AddressBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view is inflated.
     */
    private var binding: BottomSheetAddressBinding? = null
    val viewModel: BookingViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val inflated = BottomSheetAddressBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }
    companion object {
        const val DEFAULT_SELECTION = 0
    }

    /** Closes the sheet once an address was picked. */
    fun closeSheet() = dismiss()

    /** Same as [closeSheet]. */
    fun dismissSheet() = dismiss()

    /** The office address was confirmed: the sheet closes. */
    fun onAddressConfirmed() = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token provider result is cast to LoginModel?, so a null login is passed on to
        // AppUtils. Both addresses are read before the binding check below.
        val homeAddress = AppUtils.getResidenceAddress(viewModel.tokenProvider.invoke() as LoginModel?)

        val officeAddress = AppUtils.getOfficeAddress(viewModel.tokenProvider.invoke() as LoginModel?)

        // Without a binding nothing is shown or wired, so the method returns early.
        val binding = this.binding ?: return

        // Despite its name, every branch below sets this to the capitalized office address, and it
        // is used only for tvOfficeAddress.
        var currentAddress = "NA"
        val groupOne = binding.groupOne
        val groupTwo = binding.groupOther
        val home = binding.ivHomeCB
        val office = binding.ivOfficeCB
        val other = binding.ivOtherCB
        val homeTV = binding.tvHomeAddress

        // A stored selectedAddress is matched against the home and office addresses ignoring case.
        // Anything else counts as a custom address.
        if(AppUtils.isNotNullOrEmpty(viewModel.selectedAddress)){
            // The !! relies on the check above having rejected null. For example, a stored "12
            // main st" matches a home address "12 Main St", so the home branch runs.
            val data = viewModel.selectedAddress!!
            if(data.equals(homeAddress, true)){
                // On a home match the preset group stays visible, the typed-address group is
                // hidden, and only the home box is ticked.
                context?.hideViews(groupTwo)
                context?.showViews(groupOne)
                other.isChecked = false
                office.isChecked = false
                home.isChecked = true
                 homeTV.text = AppUtils.capitalizeWords(homeAddress)?:"NA"
                 currentAddress = AppUtils.capitalizeWords(officeAddress)?:"NA"
            }
            else if(data.equals(officeAddress, true)) {
                context?.hideViews(groupTwo)
                context?.showViews(groupOne)
                other.isChecked = false
                office.isChecked = true
                home.isChecked = false
                homeTV.text = AppUtils.capitalizeWords(homeAddress)?:"NA"
                currentAddress = AppUtils.capitalizeWords(officeAddress)?:"NA"
            }
            else{
                // With no match, the typed-address group replaces the preset group and the edit
                // field is prefilled with the stored text, capitalized.
                context?.hideViews(groupOne)
                context?.showViews(groupTwo)
                binding.etAddres.setText(AppUtils.capitalizeWords(viewModel.selectedAddress))
                home.isChecked = false
                office.isChecked = false
                other.isChecked = true
                homeTV.text = AppUtils.capitalizeWords(homeAddress)?:"NA"
                currentAddress = AppUtils.capitalizeWords(officeAddress)?:"NA"
            }
        }
        else{
            // When nothing is stored yet, home is the default, exactly as in a home match.
            context?.hideViews(groupTwo)
            context?.showViews(groupOne)
            other.isChecked = false
            office.isChecked = false
            home.isChecked = true
            homeTV.text = AppUtils.capitalizeWords(homeAddress)?:"NA"
            currentAddress = AppUtils.capitalizeWords(officeAddress)?:"NA"
        }

        // The office label is filled once after the branches, since each branch sets
        // currentAddress the same way.
        binding.tvOfficeAddress.setText(currentAddress)

        // Each listener receives this sheet and the binding, so it can switch views and close the
        // sheet itself.
        homeTV.setOnClickListener(ClickHandler(4, this, binding))

        home.setOnClickListener(SelectionClickListener(4, this, binding))

        other.setOnClickListener(ActionClickListener2(3, this, binding))

        office.setOnClickListener(SwitchClickListener(4, this, binding))

        binding.tvOfficeAddress.setOnClickListener(ClickHandler2(5, this, binding))

        binding.btnOther.setOnClickListener(DispatchClickListener(1,this, binding))

        binding.btnOK.setOnClickListener(AddressOkClickListener(4, binding, this))

    }

}
