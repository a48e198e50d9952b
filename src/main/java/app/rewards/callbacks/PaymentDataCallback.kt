/*
 * Takes the data string from a payment response and passes it to the callback, ignoring every
 * other field.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.PaymentEncResponse

class PaymentDataCallback(
    private val callback: (String) -> Unit
) : Function1<PaymentEncResponse, Unit> {

    override fun invoke(p1: PaymentEncResponse) {
        callback(p1.data)
    }
}
