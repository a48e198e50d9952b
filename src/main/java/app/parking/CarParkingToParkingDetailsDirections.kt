/*
 * Carries the arguments for navigating from the car parking screen to the parking details
 * destination under a fixed action id. The arguments getter builds a fresh Bundle on each read
 * under fixed keys, which the receiving side must read with the same names and types. Every field
 * has a default, so a bare instance still yields a full bundle.
 */
package app.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Parking
import java.io.Serializable

data class CarParkingToParkingDetailsDirections(
    val pos:Int=0,
    val parking:Parking?=null,
    val updateDateTime:String?=null,
    val opentime:String?=null,
    val closetime:String?=null,
    val isFavoriteFragment:Boolean=false
):NavDirections {
    override val actionId: Int = R.id.action_carParkingFragment_to_parkingDetailedActivity

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("pos", this.pos)
            // Parking goes in as Parcelable if its class implements that interface, else as
            // Serializable; if it implements neither, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(Parking::class.java)) {
                result.putParcelable("parking", this.parking as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Parking::class.java)) {
                result.putSerializable("parking", this.parking as Serializable?)
            }
            result.putString("updateDateTime", this.updateDateTime)
            result.putString("opentime", this.opentime)
            result.putString("closetime", this.closetime)
            result.putBoolean("isFavoriteFragment", this.isFavoriteFragment)
            return result
        }

    override fun toString(): String =
        "ActionCarParkingFragmentToParkingDetailedActivity(pos=$pos, parking=$parking, updateDateTime=$updateDateTime, opentime=$opentime, closetime=$closetime, isFavoriteFragment=$isFavoriteFragment)"

}
