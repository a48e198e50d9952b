/*
 * Abstract data-binding base that keeps final references to three image views, a RecyclerView and
 * a label, all mapped and passed in by a concrete subclass. It declares no bound variables, and
 * the static inflate builds an instance from its layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final RecyclerView recyclerView;

    public final AppCompatImageView iconThree;

    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three image views share a type, so only the subclass's argument order decides which view
     * becomes iconOne, iconTwo or iconThree.
     */
    public ListItemBinding(Object bindingComponent, View root, AppCompatImageView iconOne,
        AppCompatImageView iconTwo, RecyclerView recyclerView, AppCompatImageView iconThree,
        TextView labelText) {
        super(bindingComponent, root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.recyclerView = recyclerView;
        this.iconThree = iconThree;
        this.labelText = labelText;
    }

    /** Inflates popup_customer_support through data binding (the generated XBinding.inflate form). */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.popup_customer_support, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
