package app.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a plain view reference; the root is accepted but not kept.
 */
public final class RecyclerBinding {


    public final RecyclerView recyclerView;

    public RecyclerBinding(
            NestedScrollView rootView,
            RecyclerView recyclerView) {

        this.recyclerView = recyclerView;
    }
}
