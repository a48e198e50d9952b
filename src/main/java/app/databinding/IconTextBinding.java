/*
 * Abstract binding base that keeps an icon view plus title and subtitle text views for an
 * icon-with-text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Of the two image views passed in, the first becomes iconView.
     */
    public IconTextBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
