/*
 * Abstract data-binding holder for a layout with a close icon, a title, a subtitle and a
 * ViewPager2 for slides, all kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatImageView closeIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ViewPager2 slidePager;

  static {
    NONE = 0;
  }

  public PagerBinding(Object bindingComponent, View root, AppCompatImageView closeIcon, TextView titleText, TextView subtitleText, ViewPager2 slidePager) {
    // Passes a local field count of 0, so no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.slidePager = slidePager;
  }
}
