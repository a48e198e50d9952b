/*
 * Handles a tap on the sheet's home choice. It copies the home address text into the sheet's view
 * model, checks only the home radio, hides one field group and shows the other, and passes the
 * address to the parent booking screen labelled "home". Then it dismisses the sheet.
 */
package adapter

import android.view.View
import app.booking.AddressBottomSheet
import app.databinding.BottomSheetAddressBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.booking.BookServiceFragment

/**
 * Click on the home check box of the address sheet (kind 4; owner is the AddressBottomSheet, extra
 * its binding): the home address becomes the booking address, home alone is checked, the saved
 * addresses are shown instead of the typed one, the booking screen gets the address labelled
 * "home" and the sheet closes. It mirrors the office branch of [SwitchClickListener].
 */
class SelectionClickListener(
    val kind: Int,
    val owner: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both casts throw ClassCastException unless owner is the sheet and extra its binding.
        val sheet = owner as AddressBottomSheet
        val binding = extra as BottomSheetAddressBinding

        sheet.viewModel.selectedAddress = binding.homeAddressText.text.toString()

        binding.homeRadio.isChecked = true
        binding.officeRadio.isChecked = false
        binding.otherRadio.isChecked = false

        // Each visibility change runs only while the sheet still has a context.
        sheet.context?.let { AppUtils.hideViews(it, binding.homeFields) }
        sheet.context?.let { AppUtils.showViews(it, binding.officeFields) }

        (sheet.parentFragment as BookServiceFragment).setLocationLabel(
            sheet.viewModel.selectedAddress,
            "home"
        )
        sheet.dismiss()
    }
}
