/*
 * Holds a progress bar and an image view, leaves setMessage to a concrete subclass, and inflates
 * fragment_banner_parking with the default binding component. The constructor only stores the two
 * views and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressImageBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      AppCompatImageView imageView) {
    // Zero observed local fields, so model changes reach the views only through a subclass.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.imageView = imageView;
  }

  /**
   * The message may be null, and what it updates is decided by the implementing subclass.
   */
  public abstract void setMessage(@Nullable String message);

    /** Inflates fragment_banner_parking through data binding (the generated XBinding.inflate form). */
    public static ProgressImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root view is not yet attached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_banner_parking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
