package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder of two views; it does not extend ViewDataBinding.
 */
public final class IconButtonHolder {
    public final ImageButton closeButton;
    public final ImageView iconImage;
    /**
     * The root view is accepted but not stored.
     */
    public IconButtonHolder(ConstraintLayout _rootView, ImageButton closeButton, ImageView iconImage) {
      this.closeButton = closeButton;
      this.iconImage = iconImage;
   }
}
