/*
 * Navigation action to the action_assist_more_info destination that carries an optional
 * MoreInfoResult under "more_info", building a new Bundle on each read of arguments.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MoreInfoResult
import java.io.Serializable

data class ActionAssistMoreInfo(
   val moreInfo: MoreInfoResult? = null
) : NavDirections {
   override val actionId = R.id.action_assist_more_info

   override val arguments: Bundle
      get() {
          val result = Bundle()
          // Parcelable is tried before Serializable; if the class is neither, the key is left out,
          // and a null moreInfo is stored as a null entry.
          if (Parcelable::class.java.isAssignableFrom(MoreInfoResult::class.java)) {
              result.putParcelable("more_info", this.moreInfo as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(MoreInfoResult::class.java)) {
              result.putSerializable("more_info", this.moreInfo as Serializable?)
          }
          return result
      }
}
