package app.databinding;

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
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
