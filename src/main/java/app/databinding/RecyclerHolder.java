/*
 * View binding, not data binding, for activity_quick_links. inflate creates the layout and hands
 * the root to bind, which looks up the container, image view and RecyclerView by id and wraps them
 * with the root in a new holder. There are no dirty flags or rebinds; the fields are fixed once
 * the holder is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder {
    public final ConstraintLayout container;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public RecyclerHolder(ConstraintLayout root, ConstraintLayout container, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = root;
        this.container = (ConstraintLayout)container;
        this.imageView = (ImageView)imageView;
        this.recyclerView = (RecyclerView)recyclerView;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerHolder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the parent's
        // layout params while returning the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_quick_links, parent, false);
        // Passing attachToParent true with a null parent fails at addView, so callers passing true
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of activity_quick_links by id; a missing one throws with its resource name. */
    @NonNull
    public static RecyclerHolder bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so after a break it names the first missing
        // view; with container found but imageView absent, the message names imageView.
        missingId: {
            id = R.id.container;
            ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageViewView = ViewBindings.findChildViewById(rootView, id);
            if (imageViewView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewView == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new RecyclerHolder((ConstraintLayout) rootView, containerView, imageViewView, recyclerViewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
