package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list layout; the root view is taken in but not kept.
 */
public final class ListHolder {
    public final ImageButton buttonAction;

    public final RecyclerView recyclerList;

    public final TextView textLabel;

    /**
     * None of the arguments is checked for null.
     */
    public ListHolder(ConstraintLayout rootView, ImageButton buttonAction,
            RecyclerView recyclerList, TextView textLabel) {
        this.buttonAction = buttonAction;
        this.recyclerList = recyclerList;
        this.textLabel = textLabel;
    }
}
