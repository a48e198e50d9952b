/*
 * Abstract data-binding base that stores a ViewPager, a CardView and a DotsIndicator handed in by
 * a subclass; it declares no variables, no layout and no inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class PagerBinding3 extends ViewDataBinding {

    /**
     * Views are stored as given, with no null checks.
     */
    public PagerBinding3(Object _bindingComponent, View _root, ViewPager pager, CardView cardContainer, DotsIndicator dots) {
        super(0, _root, _bindingComponent);
        this.pager = pager;
        this.cardContainer = cardContainer;
        this.dots = dots;
    }

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final DotsIndicator dots;
}
