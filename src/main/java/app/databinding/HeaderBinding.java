/*
 * Abstract data-binding base for a header with back and close image buttons, a container, three
 * text views and a title variable. The constructor stores the views handed in by the concrete
 * subclass. setTitle is left abstract and getTitle only returns mTitle, so what getTitle reports
 * depends on what the implementation writes there. The static inflate builds an instance from its
 * layout through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageButton backButton;

    public final ConstraintLayout container;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    /**
     * Public and non-final, so it is null until something assigns it; getTitle returns that value
     * as is.
     */
    public String mTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeaderBinding(Object bindingComponent, View root, AppCompatImageButton backButton,
        ConstraintLayout container, AppCompatImageButton closeButton,
        AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.container = container;
        this.closeButton = closeButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /** Inflates fragment_assist_warnings through data binding (the generated XBinding.inflate form). */
    public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_assist_warnings, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
