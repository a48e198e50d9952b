/*
 * Abstract binding that exposes six views of a detail card: title, subtitle, a price and its
 * label, an icon and a footer. It binds nothing itself, and refresh is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView iconView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final AppCompatTextView priceLabelView;
    public final AppCompatTextView priceView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Parameters map in order to title, subtitle, price, price label, icon and footer, which
     * differs from the order the fields are declared in.
     */
    public DetailCardBinding(Object obj, View view, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, TextView textView3) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = appCompatTextView;
        this.priceLabelView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.footerView = textView3;
    }

    public abstract void refresh();
}
