/*
 * Abstract data-binding base for a screen with a menu button, promo card, logo, tab strip, two
 * titles and a ViewPager, plus a nested binding for one section. The constructor only stores the
 * views it is given. The static inflate builds the concrete binding for the layout through the
 * data-binding library and returns it typed as this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final ImageButton buttonMenu;

  public final CardView cardPromo;

  public final ImageView imageLogo;

  /**
   * Holds a nested binding object rather than a view, so its own views are reached through its
   * fields.
   */
  public final EmptyStateBinding header;

  public final TabLayout tabs;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final ViewPager pager;

  public MainTabsBinding(Object _bindingComponent, View _root,
      ImageButton buttonMenu, CardView cardPromo, ImageView imageLogo,
      EmptyStateBinding header, TabLayout tabs, TextView textTitle,
      TextView textSubtitle, ViewPager pager) {
    super(0, _root, _bindingComponent);
    this.buttonMenu = buttonMenu;
    this.cardPromo = cardPromo;
    this.imageLogo = imageLogo;
    this.header = header;
    this.tabs = tabs;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.pager = pager;
  }

    /** Inflates fragment_policy_detail through data binding (the generated XBinding.inflate form). */
    public static MainTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_policy_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
