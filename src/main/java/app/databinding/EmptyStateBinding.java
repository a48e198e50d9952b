/*
 * View binding for an empty-data screen. bind looks up a back button, an image, a message text and
 * a second text among the root's children; when all four are found it builds a binding that holds
 * the button, the message and the root. On the first missing view it throws NullPointerException
 * naming that view's resource id. It does not use data binding, so nothing is rebound later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding {
    public final TextView messageText;

    public final MaterialButton backButton;

    /**
     * Typed as View, so either constructor can store a ConstraintLayout or a TextView here.
     */
    public final View emptyView;

    public EmptyStateBinding(ConstraintLayout rootView, AppCompatImageView imgOops, TextView messageText, MaterialButton backButton, TextView emptyView) {
        this.messageText = messageText;
        this.backButton = backButton;
        this.emptyView = emptyView;
    }

    /**
     * bind uses this form and passes the root as both rootView and emptyView.
     */
    public EmptyStateBinding(ConstraintLayout rootView, ConstraintLayout emptyView, MaterialButton backButton, AppCompatImageView imgOops, TextView messageText) {
        this.emptyView = emptyView;
        this.backButton = backButton;
        this.messageText = messageText;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id; break leaves the block with id naming the first
        // missing view.
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;
            MaterialButton backButton;
            AppCompatImageView imgOops;
            TextView messageText;
            id = R.id.btnNodataBack;
            backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnNodataBack);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.img_oops;
            imgOops = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_oops);
            if (imgOops == null) {
                break missingId;
            }
            id = R.id.tv_no_data;
            messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.tv_oops;
            TextView oopsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_oops);
            if (oopsText == null) {
                break missingId;
            }
            return new EmptyStateBinding(container, container, backButton, imgOops, messageText);
        }
        // If the button and image exist but tv_no_data does not, id is R.id.tv_no_data and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
