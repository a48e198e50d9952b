/*
 * Builds the arguments for the navigation action to the document view screen. The document is
 * written first, then the two required strings. actionId selects the action, and arguments
 * supplies the Bundle the destination reads.
 */
package app.ixdenex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ImagesVault
import java.io.Serializable

data class ActionNavViewDocument(
  val document: ImagesVault,
  val svocId: String,
  val vinNo: String
) : NavDirections {
  override val actionId: Int = R.id.action_nav_view_document

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch depends only on ImagesVault's declared interfaces, so it never changes between
      // calls.
      if (Parcelable::class.java.isAssignableFrom(ImagesVault::class.java)) {
        result.putParcelable("document", this.document as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ImagesVault::class.java)) {
        result.putSerializable("document", this.document as Serializable)
      } else {
        throw UnsupportedOperationException(ImagesVault::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // svocId and vinNo are non-null here, so the destination always receives real strings under
      // both keys.
      result.putString("svocId", this.svocId)
      result.putString("vinNo", this.vinNo)
      return result
    }
}
