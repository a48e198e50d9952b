/*
 * Abstract data binding base that keeps an icon image view and a title text view in final fields
 * for its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    /**
     * The title comes before the icon in this parameter list.
     */
    public IconTitleBinding(View root, TextView titleView, AppCompatImageView iconView, Object bindingComponent) {
        super(layoutId, root, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
