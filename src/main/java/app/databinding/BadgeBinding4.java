/*
 * Abstract data-binding base that holds the badge image view and the bound BadgesDetails.
 * Subclasses implement setBadge, and getBadge returns whatever mBadge currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeBinding4 extends ViewDataBinding {
  public final AppCompatImageView image;

  public BadgesDetails mBadge;

  public BadgeBinding4(Object _bindingComponent, View _root,
      AppCompatImageView image) {
    super(0, _root, _bindingComponent);
    this.image = image;
  }

  public abstract void setBadge(BadgesDetails badge);

  public BadgesDetails getBadge() {
    return mBadge;
  }
}
