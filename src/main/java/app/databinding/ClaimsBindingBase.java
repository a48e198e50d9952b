/*
 * Base binding for a list screen made of a back image, a RecyclerView and a nested
 * EmptyStateBinding object. No variables are declared, so the views and the nested binding are
 * only stored for callers to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimsBindingBase extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final EmptyStateBinding emptyState;

    public final RecyclerView recyclerView;

    public ClaimsBindingBase(Object _bindingComponent, View _root, AppCompatImageView backButton, EmptyStateBinding emptyState, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }
}
