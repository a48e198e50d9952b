/*
 * Abstract data-binding base for a row with a title and subtitle view and a SearchData variable,
 * which a concrete subclass sets through setSearchData; inflate builds the binding from
 * row_assist_previous_search.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.SearchData;

public abstract class SearchItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Starts null until the subclass stores a value.
   */
  public SearchData mSearchData;

  public final TextView subtitle;

  public final TextView title;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the subtitle before the title; both are TextViews, so a swap at the call site would
   * still compile.
   */
  public SearchItemBinding(Object _bindingComponent, View _root, TextView subtitle, TextView title) {
    super(0, _root, _bindingComponent);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setSearchData(SearchData searchData);

    /** Inflates row_assist_previous_search through data binding (the generated XBinding.inflate form). */
    public static SearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_assist_previous_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
