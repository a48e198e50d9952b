/*
 * Describes an expandable row with an icon and two bound values, a selected flag and a label.
 * Subclasses implement setSelected and setLabel. The getters return the mSelected and mLabel
 * fields, which are null by default. inflate builds the row layout through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    /**
     * Declared as Boolean rather than boolean, so it can be null, and implementations must handle
     * that case.
     */
    public Boolean mSelected;
    public ToggleItemBinding(Object _bindingComponent, View _root,ImageView toggleImage){
        super(0, _root, _bindingComponent);
        this.iconView = toggleImage;
    }

    public static final int NO_ID = 0;

    public abstract void setSelected(Boolean item);

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setLabel(String item);

    public String getLabel() {
        return mLabel;
    }


    public String mLabel;

    /** Inflates row_tips_trick_child through data binding (the generated XBinding.inflate form). */
    public static ToggleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding created for the layout is returned as this type. With attachToRoot true, the
        // view is also added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_tips_trick_child, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
