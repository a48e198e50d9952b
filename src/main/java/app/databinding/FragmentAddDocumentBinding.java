/*
 * Stores the root and eleven views of fragment_add_document that a caller has already looked up.
 * The public constructor only assigns them, and nothing checks the @NonNull marks. Extension
 * properties in this package read several of these fields under further names, so every name
 * reaches the same view.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View-binding holder of fragment_add_document (AddDocumentFragment, which looks the views up
 * itself): back button, document title and valid-through inputs, the add/upload controls and the
 * image and PDF previews.
 */
public final class FragmentAddDocumentBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    /**
     * Also reached as titleInput and fileNameText; a chosen file's name is written here.
     */
    @NonNull
    public final TextInputEditText editDocumentTitle;

    @NonNull
    public final TextInputEditText editValidThrough;

    /**
     * Also reached as uploadIcon.
     */
    @NonNull
    public final ImageView imageAdd;

    /**
     * Image preview of a chosen file, also reached as previewImage and imageView.
     */
    @NonNull
    public final ImageView imageHolder;

    @NonNull
    public final TextInputLayout inputDocumentTitle;

    @NonNull
    public final TextInputLayout inputValidThrough;

    /**
     * Also reached as uploadHint and placeholderLayout; hidden once a file is chosen.
     */
    @NonNull
    public final ConstraintLayout layoutUpload;

    /**
     * PDF preview of a chosen file, also reached as pdfView.
     */
    @NonNull
    public final PDFView pdfHolder;

    /**
     * Also reached as previewOverlay and placeholderText.
     */
    @NonNull
    public final TextView textTryAgain;

    @NonNull
    public final TextView textUpload;

    /**
     * Arguments follow field order, and several share a type: two TextInputEditText, two
     * ImageView, two TextInputLayout and two TextView. A swapped pair therefore compiles and binds
     * the wrong view.
     */
    public FragmentAddDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton back,
            @NonNull TextInputEditText editDocumentTitle,
            @NonNull TextInputEditText editValidThrough,
            @NonNull ImageView imageAdd,
            @NonNull ImageView imageHolder,
            @NonNull TextInputLayout inputDocumentTitle,
            @NonNull TextInputLayout inputValidThrough,
            @NonNull ConstraintLayout layoutUpload,
            @NonNull PDFView pdfHolder,
            @NonNull TextView textTryAgain,
            @NonNull TextView textUpload) {
        this.rootView = rootView;
        this.back = back;
        this.editDocumentTitle = editDocumentTitle;
        this.editValidThrough = editValidThrough;
        this.imageAdd = imageAdd;
        this.imageHolder = imageHolder;
        this.inputDocumentTitle = inputDocumentTitle;
        this.inputValidThrough = inputValidThrough;
        this.layoutUpload = layoutUpload;
        this.pdfHolder = pdfHolder;
        this.textTryAgain = textTryAgain;
        this.textUpload = textUpload;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
