/*
 * Abstract binding for one dashboard service tile: the icon, title and container are fixed at
 * construction, and the current DashBoardServices value is kept in mService behind an abstract
 * setter and a plain getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.DashBoardServices;

public abstract class DashboardServiceBaseBinding extends ViewDataBinding {
public static final int defaultVariant;

  public DashBoardServices mService;
  public final ImageView icon;
  public final ConstraintLayout container;
  public final TextView title;

  static {
    defaultVariant = 0;
  }

  /**
   * Takes title before container, unlike the field order, so callers must follow this parameter
   * list.
   */
  public DashboardServiceBaseBinding(View root, ImageView icon, TextView title, ConstraintLayout container,
      Object bindingComponent) {
    super(0, root, bindingComponent);
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  public abstract void setService(DashBoardServices service);

  /**
   * Returns whatever mService holds; this is null until a value is stored.
   */
  public DashBoardServices getService() {
      return mService;
  }
}
