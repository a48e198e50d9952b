/*
 * Holds a consent screen's views, accept and reject buttons and title, body, note and footer
 * texts, together with the IoclWithOutConcentResponce they show. The views are fixed at
 * construction; the data sits in a public field and setIoclData is left for subclasses to supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.IoclWithOutConcentResponce;

public abstract class IoclConsentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public IoclWithOutConcentResponce mIoclData;

  public final AppCompatButton acceptButton;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView noteText;

  public final AppCompatButton rejectButton;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public IoclConsentBinding(Object _bindingComponent, View _root,
      AppCompatButton acceptButton, AppCompatButton rejectButton, AppCompatTextView titleText,
      AppCompatTextView bodyText, AppCompatTextView noteText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  public abstract void setIoclData(IoclWithOutConcentResponce ioclData);
}
