/*
 * Holds the controls of a paged screen: a ViewPager, a DotsIndicator, and skip and next buttons.
 * The constructor takes the buttons before the indicator and pager, and callers must match that
 * order; the root is not kept.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PagerViews {

    public final ViewPager viewPager;
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    public final DotsIndicator indicator;

    public PagerViews(ConstraintLayout root, MaterialButton skipButton, MaterialButton nextButton, DotsIndicator indicator, ViewPager viewPager) {
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
