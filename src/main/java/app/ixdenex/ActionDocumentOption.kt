/*
 * Builds the arguments for the navigation action to the document option destination: one document
 * and two optional strings. The navigation controller reads actionId to choose the action and
 * reads arguments to fill the destination's Bundle. The Bundle keys must match the keys the
 * destination reads back.
 */
package app.ixdenex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ImagesVault
import java.io.Serializable

data class ActionDocumentOption(
  val document: ImagesVault,
  val vinNo: String?,
  val svocId: String?
) : NavDirections {
  override val actionId: Int = R.id.action_document_option

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type check tests the class, not the value, so every call takes the same branch; if
      // ImagesVault is neither Parcelable nor Serializable, every call throws.
      if (Parcelable::class.java.isAssignableFrom(ImagesVault::class.java)) {
        result.putParcelable("document", this.document as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ImagesVault::class.java)) {
        result.putSerializable("document", this.document as Serializable)
      } else {
        throw UnsupportedOperationException(ImagesVault::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null string is still stored under its key, so a reader's containsKey check succeeds and
      // getString returns null.
      result.putString("vinNo", this.vinNo)
      result.putString("svocId", this.svocId)
      return result
    }
}
