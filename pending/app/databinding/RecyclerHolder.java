package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder for three views.
 */
public final class RecyclerHolder {
    public final ConstraintLayout container;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * root is not stored. Each cast repeats the parameter's declared type, so it cannot fail.
     */
    public RecyclerHolder(ConstraintLayout root, ConstraintLayout container, ImageView imageView, RecyclerView recyclerView) {
        this.container = (ConstraintLayout)container;
        this.imageView = (ImageView)imageView;
        this.recyclerView = (RecyclerView)recyclerView;
    }
}
