/*
 * Describes the navigation to the add-document destination: the six constructor values are packed
 * into a fresh Bundle under fixed keys each time arguments is read, and actionId names the
 * destination action.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ImagesVault
import androidx.navigation.NavDirections
import java.io.Serializable

data class AddDocumentAction(
    val vehiclePos: Int,
    val document: ImagesVault?,
    val docType: String,
    val update: Boolean,
    val svocId: String?,
    val vinNo: String?
) : NavDirections {

    override val actionId: Int = R.id.action_nav_add_document

    override val arguments: Bundle get() {
        return Bundle().apply {
            putInt("vehiclePos", vehiclePos)
            // The choice depends on the ImagesVault class at run time, not on the value, so a null
            // document is still stored under the "document" key. If the class is neither
            // Parcelable nor Serializable, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ImagesVault::class.java)) {
                putParcelable("document", document as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ImagesVault::class.java)) {
                putSerializable("document", document as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    ImagesVault::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("docType", docType)
            putBoolean("update", update)
            putString("svocId", svocId)
            putString("vinNo", vinNo)
        }
    }


    override fun toString(): String {
        return "ActionNavAddDocument(vehiclePos=$vehiclePos, document=$document, docType=$docType, " +
            "update=$update, svocId=$svocId, vinNo=$vinNo)"
    }
}
