/*
 * Abstract data binding for a pager screen with back and next buttons, a dots indicator and a
 * ViewPager, all captured by the constructor. inflate creates the binding from its layout through
 * the data binding library's default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageButton backButton;
    public final DotsIndicator indicator;
    public final AppCompatButton nextButton;
    public final ViewPager viewPager;

    public PagerIndicatorBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, DotsIndicator dotsIndicator, ViewPager viewPager2) {
        super(0, view, obj);
        this.backButton = appCompatImageButton;
        this.nextButton = appCompatButton;
        this.indicator = dotsIndicator;
        this.viewPager = viewPager2;
    }

    /** Inflates fragment_iocl_join through data binding (the generated XBinding.inflate form). */
    public static PagerIndicatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from this method's return type. The layout's generated
        // binding must therefore extend this class, or the call fails with ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_iocl_join, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
