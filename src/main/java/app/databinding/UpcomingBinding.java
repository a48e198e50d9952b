/*
 * Abstract data-binding base for an item with three text views and an arrow icon, bound to an
 * UpcomingData variable through setUpcomingData, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.UpcomingData;

public abstract class UpcomingBinding extends ViewDataBinding {
  public UpcomingData mUpcomingData;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView arrowIcon;

  public final AppCompatTextView infoText;

  /**
   * Three parameters share a type, so title, subtitle and info text must come in this exact order;
   * a mix-up compiles but fills the wrong views.
   */
  public UpcomingBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView arrowIcon, AppCompatTextView infoText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.infoText = infoText;
  }

  public abstract void setUpcomingData(UpcomingData upcomingData);
}
