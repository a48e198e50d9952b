package app.databinding;

import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds views of a layout; the root view is accepted but not kept.
 */
public final class SpinnerListHolder {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * rootView is only taken to match the layout's shape.
     */
    public SpinnerListHolder(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Spinner spinner, @NonNull AppCompatTextView titleView) {
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.titleView = titleView;
    }






}
