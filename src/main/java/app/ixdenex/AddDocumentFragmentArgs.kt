/*
 * Rebuilds the add-document screen's arguments from a navigation Bundle. Keys are checked in
 * declaration order, and the first missing required key throws IllegalArgumentException.
 * vehiclePos, document and docType are required. update defaults to false, and svocId and vinNo
 * default to null when their keys are absent. The result is an immutable, typed view of those
 * Bundle entries.
 */
package app.ixdenex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.ImagesVault
import java.io.Serializable

data class AddDocumentFragmentArgs(
  val vehiclePos: Int,
  val document: ImagesVault?,
  val docType: String,
  val update: Boolean,
  val svocId: String?,
  val vinNo: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddDocumentFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel ImagesVault, an app
      // class, when document is read below.
      bundle.setClassLoader(AddDocumentFragmentArgs::class.java.getClassLoader())
      val __vehiclePos : Int
      if (bundle.containsKey("vehiclePos")) {
        // getInt returns 0 when the stored value is not an int, so only a missing key is rejected.
        __vehiclePos = bundle.getInt("vehiclePos")
      } else {
        throw IllegalArgumentException("Required argument \"vehiclePos\" is missing and does not have an android:defaultValue")
      }
      val __document : ImagesVault?
      if (bundle.containsKey("document")) {
        if (Parcelable::class.java.isAssignableFrom(ImagesVault::class.java) ||
            Serializable::class.java.isAssignableFrom(ImagesVault::class.java)) {
          // The key must exist, but it may hold null and still yield a null document; a stored
          // value of another type makes this cast throw ClassCastException.
          __document = bundle.get("document") as ImagesVault?
        } else {
          throw UnsupportedOperationException(ImagesVault::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      val __docType : String?
      if (bundle.containsKey("docType")) {
        __docType = bundle.getString("docType")
        // A present key holding null is rejected for docType, unlike svocId and vinNo below, which
        // accept null.
        if (__docType == null) {
          throw IllegalArgumentException("Argument \"docType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"docType\" is missing and does not have an android:defaultValue")
      }
      val __update : Boolean
      if (bundle.containsKey("update")) {
        // getBoolean returns false for a value of the wrong type, which matches the missing-key
        // default.
        __update = bundle.getBoolean("update")
      } else {
        __update = false
      }
      val __svocId : String?
      if (bundle.containsKey("svocId")) {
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
      return AddDocumentFragmentArgs(__vehiclePos, __document, __docType, __update, __svocId, __vinNo)
    }
  }
}
