/*
 * Handles a send-invoice result by showing its message as a short toast in the booking fragment's
 * context.
 */
package app.booking

import android.widget.Toast
import com.ixsator.rewards.data_model.SendInvoiceRes
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class InvoiceResultHandler(private val f:MyBookingFragment) :Function1<SendInvoiceRes,Unit>{
    override fun invoke(p1: SendInvoiceRes) {
        Toast.makeText(f.requireContext(),p1.message,Toast.LENGTH_SHORT).show()
    }
}
