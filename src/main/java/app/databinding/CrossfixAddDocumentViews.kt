package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.textfield.TextInputEditText

/**
 * The add-document screen's views (fragment_add_document) under the names the file-picked
 * handlers use (app.dispatch.DispatchCallback's document branch, app.dispatch2.CallbackDispatcher's
 * permission branch): once a file is chosen, its preview and the change-file text show, the
 * upload prompt hides and the title field takes the file name.
 */

/** The image preview of the chosen file. */
val FragmentAddDocumentBinding.previewImage: ImageView get() = imageHolder

/** Same as [previewImage]. */
val FragmentAddDocumentBinding.imageView: ImageView get() = imageHolder

/** The PDF preview of the chosen file. */
val FragmentAddDocumentBinding.pdfView: PDFView get() = pdfHolder

/** The text shown over a chosen file's preview (pick another file). */
val FragmentAddDocumentBinding.previewOverlay: View get() = textTryAgain

/** Same as [previewOverlay]. */
val FragmentAddDocumentBinding.placeholderText: TextView get() = textTryAgain

/** The add icon of the empty upload card. */
val FragmentAddDocumentBinding.uploadIcon: View get() = imageAdd

/** The upload prompt, hidden once a file is chosen. */
val FragmentAddDocumentBinding.uploadHint: View get() = layoutUpload

/** Same as [uploadHint]. */
val FragmentAddDocumentBinding.placeholderLayout: View get() = layoutUpload

/** The document title field, filled with the chosen file's name. */
val FragmentAddDocumentBinding.titleInput: TextInputEditText get() = editDocumentTitle

/** Same as [titleInput]. */
val FragmentAddDocumentBinding.fileNameText: TextInputEditText get() = editDocumentTitle
