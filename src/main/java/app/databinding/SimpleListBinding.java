/*
 * View binding for activity_quiz_jimny_badge. inflate creates the view tree, bind finds the
 * imageBack and recyclerView views by id, and the constructor keeps both with the root. It does
 * not extend ViewDataBinding, so there are no variables or rebinds, and each inflate call yields a
 * new, independent view tree and binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView list;
    public SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.image = imageBack;
        this.list = recyclerView;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false, so parent only supplies layout params
        // and the returned view is the layout's own root. Attaching happens below, and a null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_quiz_jimny_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of activity_quiz_jimny_badge by id; a missing one throws with its resource name. */
    @NonNull
    public static SimpleListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was missing;
        // the block ends only by return or by break.
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBackView = ViewBindings.findChildViewById(rootView, id);
            if (imageBackView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new SimpleListBinding((ConstraintLayout) rootView, imageBackView, recyclerViewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
