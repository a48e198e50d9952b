/*
 * Rebuilds the document bottom sheet's arguments from a navigation Bundle. The document key must
 * be present, while svocId and vinNo fall back to null when absent. Checks run in declaration
 * order, so a missing document throws before either string is read.
 */
package app.ixdenex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.ImagesVault
import java.io.Serializable

data class DocumentBottomSheetArgs(
  val document: ImagesVault?,
  val svocId: String?,
  val vinNo: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentBottomSheetArgs {
      // The class loader must be set before the document is unparcelled, since ImagesVault is an
      // app class.
      bundle.setClassLoader(DocumentBottomSheetArgs::class.java.getClassLoader())
      val __document : ImagesVault?
      if (bundle.containsKey("document")) {
        if (Parcelable::class.java.isAssignableFrom(ImagesVault::class.java) ||
            Serializable::class.java.isAssignableFrom(ImagesVault::class.java)) {
          // A present key holding null yields a null document; a value of another type fails the
          // cast.
          __document = bundle.get("document") as ImagesVault?
        } else {
          throw UnsupportedOperationException(ImagesVault::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      val __svocId : String?
      if (bundle.containsKey("svocId")) {
        // A key stored with a null value, as the direction classes write it, also yields null
        // here.
        __svocId = bundle.getString("svocId")
      } else {
        __svocId = null
      }
      val __vinNo : String?
      if (bundle.containsKey("vinNo")) {
        __vinNo = bundle.getString("vinNo")
      } else {
        __vinNo = null
      }
      return DocumentBottomSheetArgs(__document, __svocId, __vinNo)
    }
  }
}
