package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder; it keeps the image and list but not the root passed in.
 */
public final class SimpleListBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView list;
    /**
     * All arguments are expected non-null, as annotated.
     */
    public SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageBack, @NonNull RecyclerView recyclerView) {
        this.image = imageBack;
        this.list = recyclerView;
    }
}
