/*
 * Base binding that exposes a check mark view with a title and a subtitle text view. It has no
 * bindable variables, and its constructor only stores the views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckMarkBaseBinding extends ViewDataBinding {

    public final View checkMark;

    public final TextView titleView;

    public final TextView subtitleView;

    public CheckMarkBaseBinding(Object _bindingComponent, View _root, View checkMark, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.checkMark = checkMark;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
