/*
 * Holds the four views of a comparison item, an image plus title, value and unit texts, and the
 * CompareResponseModel meant for them. The views are fixed at construction; the model sits in a
 * public field and setCompareData is left for subclasses to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.CompareResponseModel;

public abstract class CompareBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CompareResponseModel mCompareData;

  public final AppCompatImageView imageView;

  public final TextView titleText;

  public final TextView unitText;

  public final TextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CompareBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, TextView titleText, TextView valueText, TextView unitText) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  public abstract void setCompareData(CompareResponseModel compareData);
}
