/*
 * Holds the twelve views of a parking result screen, ten texts and two images, along with a
 * ParkingSuccessData and a message string. The views are fixed at construction; setParkingData and
 * setMessage are left to subclasses, and getMessage returns the stored string, which stays null
 * until mMessage is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.ParkingSuccessData;

public abstract class ParkingSuccessBinding extends ViewDataBinding {
  
  public ParkingSuccessData mParkingData;

  public final AppCompatTextView amountView;

  public final AppCompatTextView actionView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView detailView;

  public final AppCompatImageView iconView;

  public String mMessage;

  public final AppCompatTextView noteView;

  public final AppCompatTextView priceView;

  public final AppCompatTextView receiptView;

  public final AppCompatTextView timeView;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView titleView;

  public final AppCompatTextView locationView;

  public ParkingSuccessBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView, AppCompatTextView detailView, AppCompatImageView iconView,
      AppCompatTextView priceView, AppCompatTextView dateView, AppCompatTextView timeView, AppCompatTextView locationView,
      AppCompatImageView statusIcon, AppCompatTextView amountView, AppCompatTextView receiptView,
      AppCompatTextView noteView, AppCompatTextView actionView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.detailView = detailView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.locationView = locationView;
    this.statusIcon = statusIcon;
    this.amountView = amountView;
    this.receiptView = receiptView;
    this.noteView = noteView;
    this.actionView = actionView;
  }

  public abstract void setParkingData(ParkingSuccessData parkingData);

  public abstract void setMessage(String message);

  /**
   * Returns the field as it stands, with no check or default.
   */
  public String getMessage() {
      return mMessage;
  }
}
