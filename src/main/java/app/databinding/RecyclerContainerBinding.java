/*
 * Plain holder, not a ViewDataBinding, that keeps the RecyclerView and TextView passed to its
 * constructor as public final fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public RecyclerContainerBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      TextView emptyText) {
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
