/*
 * Abstract binding for a part-details screen with no bound variables. It holds a header with a
 * back button, search and clear icons, two RecyclerViews and several text views. Besides the views
 * passed in, the constructor looks up a search EditText by id in the root. inflate creates the
 * layout through the library's default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
    public static final int sFlagCount;

    public final AppCompatImageButton backButton;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView clearIcon;

    public final TextView titleText;

    public final TextView emptyText;

    public final RecyclerView itemsList;

    public final RecyclerView secondList;

    public final TextView footerText;

    /** The search field of the part details header, found by id in the root. */
    public final android.widget.EditText searchText;

    static {
        sFlagCount = 0;
    }

    public ListBinding3(Object _bindingComponent, View _root,
                        AppCompatImageButton backButton, AppCompatImageView searchIcon, AppCompatImageView clearIcon,
                        TextView titleText, TextView emptyText, RecyclerView itemsList,
                        RecyclerView secondList, TextView footerText) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.itemsList = itemsList;
        this.secondList = secondList;
        this.footerText = footerText;
        // findViewById returns null when no view in the root's tree has part_search_text, so
        // searchText may be null. If the id belongs to a view that is not an EditText, the
        // inferred cast throws ClassCastException.
        this.searchText = _root.findViewById(com.ixsator.rewards.R.id.part_search_text);
    }

    /** Inflates fragment_part_details through data binding (the generated XBinding.inflate form). */
    public static ListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params. The result is the binding the library creates for this layout,
        // returned typed as ListBinding3.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_part_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
