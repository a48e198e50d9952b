package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base holding three text views and no bound variables. The constructor
 * stores them in order and tracks no observable fields.
 */
public abstract class InfoTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public InfoTextBinding(Object bindingComponent,
                              View view, TextView firstText,
                              TextView secondText, TextView thirdText) {
        // A count of 0 observable fields matches the absence of any bound variable.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
