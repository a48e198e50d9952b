/*
 * Holds the onboarding layout's action button, dots indicator, pager container and ViewPager as
 * typed fields. The constructor only stores the views it is given and passes a zero
 * observable-field count to ViewDataBinding, so there are no variables to watch.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pagerContainer;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public OnboardingBinding(Object bindingComponent, @NonNull View root, com.google.android.material.button.MaterialButton actionButton
,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator
,
      androidx.constraintlayout.widget.ConstraintLayout pagerContainer
,
      androidx.viewpager.widget.ViewPager viewPager
) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.dotsIndicator = dotsIndicator;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
    }

}
