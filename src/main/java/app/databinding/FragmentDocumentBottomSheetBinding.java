/*
 * Holds the six required views of the document action sheet and can be created in two ways.
 * inflate inflates the sheet's layout without attaching, adds it to the parent on request and
 * delegates to bind, while bind accepts a root that is already inflated. bind looks the views up
 * one after another and records each id before its lookup, so the labeled block can exit on the
 * first absent view. The final throw names that view, and the holder is built only after all six
 * are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;
import com.ixsator.rewards.views.CircleBackground;

/**
 * View-binding holder of fragment_document_bottom_sheet (DocumentBottomSheet): the document's icon and title, close, rename, share and delete.
 */
public final class FragmentDocumentBottomSheetBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** imageCircle */
    @NonNull
    public final CircleBackground imageCircle;

    /** textDocTitle */
    @NonNull
    public final TextView textDocTitle;

    /** imageClose */
    @NonNull
    public final ImageView imageClose;

    /** textRename */
    @NonNull
    public final TextView textRename;

    /** textShare */
    @NonNull
    public final TextView textShare;

    /** textDelete */
    @NonNull
    public final TextView textDelete;

    public FragmentDocumentBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CircleBackground imageCircle, @NonNull TextView textDocTitle, @NonNull ImageView imageClose, @NonNull TextView textRename, @NonNull TextView textShare, @NonNull TextView textDelete) {
        this.rootView = rootView;
        this.imageCircle = imageCircle;
        this.textDocTitle = textDocTitle;
        this.imageClose = imageClose;
        this.textRename = textRename;
        this.textShare = textShare;
        this.textDelete = textDelete;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached sheet: with no parent, nothing is attached and no parent layout
        // params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to create matching layout params; attaching is done
        // separately, so the inflated root rather than parent is the returned view.
        View root = inflater.inflate(R.layout.fragment_document_bottom_sheet, parent, false);
        if (attachToParent) {
            // There is no null check here, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each failure path breaks out with id set to the view that was not found, and the throw
        // after the block uses it.
        missingId: {
            // findChildViewById searches only the children of rootView and their descendants, so
            // the root itself cannot satisfy a lookup.
            id = R.id.imageCircle;
            CircleBackground imageCircle = ViewBindings.findChildViewById(rootView, id);
            if (imageCircle == null) {
                break missingId;
            }
            id = R.id.textDocTitle;
            TextView textDocTitle = ViewBindings.findChildViewById(rootView, id);
            if (textDocTitle == null) {
                break missingId;
            }
            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.textRename;
            TextView textRename = ViewBindings.findChildViewById(rootView, id);
            if (textRename == null) {
                break missingId;
            }
            id = R.id.textShare;
            TextView textShare = ViewBindings.findChildViewById(rootView, id);
            if (textShare == null) {
                break missingId;
            }
            id = R.id.textDelete;
            TextView textDelete = ViewBindings.findChildViewById(rootView, id);
            if (textDelete == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other type fails here with
            // ClassCastException, but only after all six lookups succeeded.
            return new FragmentDocumentBottomSheetBinding((ConstraintLayout) rootView, imageCircle, textDocTitle, imageClose, textRename, textShare, textDelete);
        }
        // Converting the id to its resource name makes the exception message say which view is
        // missing instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
