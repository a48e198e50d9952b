/*
 * Declares the abstract binding for a layout holding two text views and a CostSummaryModel
 * variable. A concrete subclass supplies setCostSummary, and the static inflate builds an instance
 * from the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.CostSummaryModel;

public abstract class CostSummaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView amountText;

  public final TextView summaryLabelText;

  public CostSummaryModel mCostSummary;

  static {
    DEFAULT_VALUE = 0;
  }

  public CostSummaryBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView summaryLabelText) {
    // The third argument gives ViewDataBinding its count of local field observers; none are
    // allocated here.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.summaryLabelText = summaryLabelText;
  }

  public abstract void setCostSummary(CostSummaryModel costSummary);

  public CostSummaryModel getCostSummary() {
      // Returns whatever the subclass setter last stored, or null before any call.
      return mCostSummary;
  }

    /** Inflates row_demands_details through data binding (the generated XBinding.inflate form). */
    public static CostSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_demands_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
