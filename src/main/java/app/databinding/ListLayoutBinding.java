/*
 * Plain holder for a list screen's views: a back button, a RecyclerView, an empty-state text and a
 * nested EmptyStateBinding. All are passed in by the caller and kept in final fields, and getRoot
 * returns the ConstraintLayout given as the first argument.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {

    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public final EmptyStateBinding listItem;
    private final ConstraintLayout rootView;

    /**
     * The constraintLayout argument is the root, kept for getRoot().
     */
    public ListLayoutBinding(ConstraintLayout constraintLayout, ImageButton imageButton
            , EmptyStateBinding emptyStateBinding, RecyclerView recyclerView
            , TextView textView) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.listItem = emptyStateBinding;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
