/*
 * Holds a ConstraintLayout root and its label TextView as a plain pair, with no data binding or
 * dirty flags.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding {
  public final ConstraintLayout rootLayout;

  public final TextView labelText;

  public ItemBinding(ConstraintLayout rootLayout, TextView labelText) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
