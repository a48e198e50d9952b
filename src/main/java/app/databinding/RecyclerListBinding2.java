/*
 * Abstract data-binding base holding a list, an icon and a title view, with no bound variables;
 * inflate creates the concrete binding from fragment_iocl_points_history.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView listView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerListBinding2(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView titleText, RecyclerView listView) {
    // The 0 tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.listView = listView;
  }

  /** Inflates fragment_iocl_points_history through data binding (the generated XBinding.inflate form). */
  public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The binding's view fields come from the inflated layout. attachToRoot follows LayoutInflater
    // rules, so with false the caller adds the root view itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_iocl_points_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
