/*
 * Navigation action to the owner-manual content destination that carries an optional
 * AssistDataResult under "url" and an optional title under "title", building a new Bundle on each
 * read of arguments.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult
import java.io.Serializable

data class ActionAssistOwnerManualContent(
   val url: AssistDataResult? = null,
   val title: String? = null
) : NavDirections {
   override val actionId = R.id.action_assist_owner_manual_content

   override val arguments: Bundle
      get() {
          val result = Bundle()
          // Parcelable is tried before Serializable; if the class is neither, "url" is left out
          // but "title" is still written, even when null.
          if (Parcelable::class.java.isAssignableFrom(AssistDataResult::class.java)) {
              result.putParcelable("url", this.url as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(AssistDataResult::class.java)) {
              result.putSerializable("url", this.url as Serializable?)
          }
          result.putString("title", this.title)
          return result
      }
}
