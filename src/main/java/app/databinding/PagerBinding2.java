/*
 * Abstract data-binding holder for a pager screen: a back button, a logo, a container, a close
 * icon and a ViewPager, plus a fragment variable. Here the fragment setter is concrete and only
 * stores the value. It marks nothing dirty and requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding2 extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageView logo;
    public final ConstraintLayout container;
    public final AppCompatImageView closeIcon;
    public final ViewPager pager;

    /** The fragment variable of fragment_assist_content; null until set. */
    public androidx.fragment.app.Fragment mFragment;

    public androidx.fragment.app.Fragment getFragment() {
        return mFragment;
    }

    /**
     * This implementation does not schedule executeBindings, so views that depend on the fragment
     * are not refreshed by this call alone.
     */
    public void setFragment(androidx.fragment.app.Fragment fragment) {
        mFragment = fragment;
    }




    public PagerBinding2(Object _bindingComponent, View _root,
            AppCompatImageButton backButton, AppCompatImageView logo, ConstraintLayout container,
            AppCompatImageView closeIcon, ViewPager pager) {
        // Zero observed local fields.
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.logo = logo;
        this.container = container;
        this.closeIcon = closeIcon;
        this.pager = pager;
    }


}
