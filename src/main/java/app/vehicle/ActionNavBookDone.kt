/*
 * Describes one navigation action that carries a booking id under the key "booking_id", for the
 * action's navigation graph.
 */
package app.vehicle

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

class ActionNavBookDone(private val bookingId : String = "id") : NavDirections
{
    override val actionId : Int = R.id.action_nav_book_done
    // Each read builds a new Bundle.
    override val arguments : Bundle
        get()
        {
            val result = Bundle()
            result.putString("booking_id", bookingId)
            return result
        }
    
    override fun toString() : String
    {
        return "ActionNavBookDone(bookingId=$bookingId)"
    }
    
    // Equality and the hash both depend only on bookingId, so two instances with the same id are
    // interchangeable.
    override fun equals(other : Any?) : Boolean
    {
        if (this === other) return true
        if (other !is ActionNavBookDone) return false
        
        if (bookingId != other.bookingId) return false
        
        return true
    }
    
    override fun hashCode() : Int
    {
        return bookingId.hashCode()
    }
    
}
