/*
 * Moves the document screen's three arguments into and out of a Bundle under fixed keys, which
 * toBundle and fromBundle must keep in step.
 */
package com.ixsator.rewards.fragment.document_vault

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.ImagesVault

/**
 * Navigation arguments of [DocumentViewFragment] (nav_graph_dashboard's documentViewFragment, set
 * by ActionNavViewDocument): the document shown, the customer's svoc id and the car's VIN.
 */
data class DocumentViewFragmentArgs(
    val document: ImagesVault,
    val svocId: String,
    val vinNo: String
) : NavArgs {
    /** The document shown (the "document" argument). */
    val documentDetails: ImagesVault get() = document

    /** The id of the document shown, used to delete it. */
    val documentId: String get() = document.id

    /**
     * These keys must match the ones fromBundle reads; renaming a key on one side only makes
     * fromBundle throw on every read.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("document", document)
        putString("svocId", svocId)
        putString("vinNo", vinNo)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentViewFragmentArgs {
            // Set before reading, so the Parcelable ImagesVault is unmarshalled with this app's
            // class loader.
            bundle.classLoader = DocumentViewFragmentArgs::class.java.classLoader
            // All three arguments are required: a missing or null value throws
            // IllegalArgumentException instead of falling back to a default.
            val document = bundle.getParcelable<ImagesVault>("document")
                ?: throw IllegalArgumentException("Argument \"document\" is missing and does not have an android:defaultValue")
            val svocId = bundle.getString("svocId")
                ?: throw IllegalArgumentException("Argument \"svocId\" is missing and does not have an android:defaultValue")
            val vinNo = bundle.getString("vinNo")
                ?: throw IllegalArgumentException("Argument \"vinNo\" is missing and does not have an android:defaultValue")
            return DocumentViewFragmentArgs(document, svocId, vinNo)
        }
    }
}
