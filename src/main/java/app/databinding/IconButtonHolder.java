/*
 * View-binding holder for a layout with a close button and an icon image under a ConstraintLayout
 * root. bind() looks up each child by id in turn and builds the holder when both exist. Otherwise
 * it throws, naming the first id it could not find. getRoot() returns the root the holder was
 * built from.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconButtonHolder {
    public final ImageButton closeButton;
    public final ImageView iconImage;
    /**
     * Keeps the root as a plain View for getRoot() and stores both children as passed.
     */
    public IconButtonHolder(ConstraintLayout _rootView, ImageButton closeButton, ImageView iconImage) {
        this.rootView = _rootView;
      this.closeButton = closeButton;
      this.iconImage = iconImage;
   }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up the views of fragment_claim_process by id; a missing one throws with its resource name. */
    @NonNull
    public static IconButtonHolder bind(@NonNull View rootView) {
        int id;
        // The labelled block is left with break as soon as a lookup returns null, so id still
        // holds the view that failed; for example, a missing iconImage leaves id at
        // R.id.iconImage.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButtonView = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonView == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new IconButtonHolder((ConstraintLayout) rootView, closeButtonView, iconImageView);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
