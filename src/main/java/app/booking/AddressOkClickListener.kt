/*
 * Checks the typed address. When it has text, the address is stored in the sheet's view model and
 * passed to the parent booking screen, and the sheet closes.
 */
package app.booking

import android.view.View
import app.databinding.BottomSheetAddressBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.booking.BookServiceFragment

/**
 * OK button of [AddressBottomSheet]'s typed ("other") address: the typed text becomes the booking
 * address of the parent [BookServiceFragment], labelled "other", and the sheet closes. An empty
 * text only shows a toast. [kind] is the R8 dispatcher's selector and is kept as given.
 */
class AddressOkClickListener(
    val kind: Int,
    private val binding: BottomSheetAddressBinding,
    private val sheet: AddressBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null text gives an empty string, and trimming makes a text of only spaces empty too.
        val typed = binding.etAddres.text?.toString().orEmpty().trim()
        if (typed.isEmpty()) {
            sheet.context?.let { AppUtils.showToast(it, "Please enter address.") }
            return
        }
        // Even when the parent is not a BookServiceFragment, the address is stored and the sheet
        // closes.
        sheet.viewModel.selectedAddress = typed
        (sheet.parentFragment as? BookServiceFragment)?.setLocationLabel(typed, "other")
        sheet.dismiss()
    }
}
