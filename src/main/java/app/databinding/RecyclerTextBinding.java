/*
 * Abstract data-binding base for fragment_tab_points_earn holding a RecyclerView plus title and
 * subtitle texts; it declares no variables, so the concrete binding only exposes views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerTextBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

    /** Inflates fragment_tab_points_earn through data binding (the generated XBinding.inflate form). */
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component installed with
        // setDefaultComponent applies to this layout as well.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_tab_points_earn, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
