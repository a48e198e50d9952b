/*
 * Abstract binding that holds three TextViews as fields. Its constructor takes the root view first
 * and the binding component last, then passes them to ViewDataBinding in the usual order with zero
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;

    public ThreeTextBinding(@NonNull View root, android.widget.TextView textFirst
,
      android.widget.TextView textSecond
,
      android.widget.TextView textThird
,
      Object bindingComponent
) {
        super(bindingComponent, root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
