/*
 * Navigation action to the booking-done screen; it puts the booking id into a new Bundle under the
 * key booking_id each time its arguments are read.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

data class ActionNavBookDone(
    val bookingId:String = "id"
) : NavDirections {
    override val actionId: Int = R.id.action_nav_book_done
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("booking_id", this.bookingId)

            return result
        }


}
