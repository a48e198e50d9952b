/*
 * Holds a two-text row, a key and a value, and the KeyValueData meant for them, with
 * setKeyValueData left to subclasses. inflate builds the binding from row_policy_adpter using the
 * default binding component; the result is cast to KeyValueBinding3, so a layout bound to another
 * class would fail with a ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.KeyValueData;

public abstract class KeyValueBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public KeyValueData mKeyValueData;

  public final TextView keyText;

  public final TextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  public KeyValueBinding3(Object _bindingComponent, View _root,
      TextView keyText, TextView valueText) {
    super(0, _root, _bindingComponent);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  public abstract void setKeyValueData(KeyValueData keyValueData);

    /** Inflates row_policy_adpter through data binding (the generated XBinding.inflate form). */
    public static KeyValueBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_policy_adpter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
