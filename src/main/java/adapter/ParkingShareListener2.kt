/*
 * Builds a plain-text share message for a parking entry, with its name, address and a map link,
 * and offers it through the system share chooser.
 */
package adapter

import android.content.Intent
import android.view.View

class ParkingShareListener2(
        private val carParkingAddress: String,
        private val owner: ParkingAdapter2,
        private val position: Int,
        private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        // Spaces become '+' so the address fits in the link, for example "MG Road" gives
        // daddr=MG+Road.
        val link = "http://maps.google.com/maps?daddr=" + "$carParkingAddress".replace(" ","+")
        // Throws if the adapter holds a null entry at this position.
        val parking = owner.data[position]!!
        val address = parking.address

        val name = parking.name
        // A parking with no address shares empty address fields.
        val addressLine = address?.addressLine1 ?: ""

        val city = address?.city ?: ""

        var messageText = "$name\n"
        messageText += "\n Address:\n"
        // The two parts are joined with no separator: addressLine "12 MG Road" and city "Pune"
        // give "12 MG RoadPune".
        messageText += "$addressLine$city"



        messageText += "\n\n  $link"




        val msgIntent = Intent()
        msgIntent.action = Intent.ACTION_SEND
        msgIntent.putExtra(Intent.EXTRA_TEXT, messageText)
        msgIntent.type = "text/plain"
        // A null title leaves the chooser's heading to the system. The activity is started from
        // the constructor's view, not the clicked one.
        val pIntent = Intent.createChooser(msgIntent, null)
        view.context?.startActivity(pIntent)

    }
}
