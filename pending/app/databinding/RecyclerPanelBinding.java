package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of views with no data binding behaviour. Fields keep exactly the views passed in.
 */
public final class RecyclerPanelBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * Holds a nested binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final EmptyStateBinding innerBinding;

    public final ImageButton imageButton;

    /**
     * Callers must pass non-null views in this parameter order.
     */
    public RecyclerPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButton,
            @NonNull EmptyStateBinding innerBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyView) {
        this.imageButton = imageButton;
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
