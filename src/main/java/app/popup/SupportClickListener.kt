/*
 * For type 0, opens an SMS composer from a CustomerSupportDialog with a fixed recipient and the
 * body "Renew"; any other type selects "Free Service 2" on a ServiceTypePopup.
 */
package app.popup

import android.content.Intent
import android.net.Uri
import android.view.View

class SupportClickListener(private val type: Int, private val ctx: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> (this.ctx as CustomerSupportDialog).apply {

                val phoneNumber = "5550100200"
                val messageBody = "Renew"

                val smsUri = Uri.parse("smsto:$phoneNumber")
                val intent = Intent(Intent.ACTION_VIEW, smsUri)
                intent.putExtra("sms_body", messageBody)


                // resolveActivity returns null when no app handles the smsto intent, and in that
                // case the click does nothing instead of calling startActivity.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }

            }
            else -> (this.ctx as ServiceTypePopup).onSelect("Free Service 2", false)

        }
    }
}
