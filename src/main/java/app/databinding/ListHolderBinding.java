package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for view references; the regualList layout passed in is not kept.
 */
public final class ListHolderBinding {


    public final RecyclerView recyclerView;

    public final TextView subtitleView;

    public final TextView titleView;

    public ListHolderBinding(TextView titleView,
            TextView subtitleView,
            ConstraintLayout regualList,
            RecyclerView recyclerView) {
        this.rootView = regualList;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up the views of fragment_tab_claim_detail by id; a missing one throws with its resource name. */
    @NonNull
    public static ListHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleViewView = ViewBindings.findChildViewById(rootView, id);
            if (titleViewView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleViewView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleViewView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewView == null) {
                break missingId;
            }
            return new ListHolderBinding(titleViewView, subtitleViewView, (ConstraintLayout) rootView, recyclerViewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
