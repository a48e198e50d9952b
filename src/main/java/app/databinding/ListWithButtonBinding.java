/*
 * Holds a back button, a header given as a nested EmptyStateBinding, and a list view, and leaves
 * setLoading to a concrete subclass. The constructor stores the three references and observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EmptyStateBinding headerBinding;

  @NonNull
  public final RecyclerView listView;

  public ListWithButtonBinding(Object _bindingComponent, View _root,
      ImageButton backButton, EmptyStateBinding headerBinding, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.headerBinding = headerBinding;
    this.listView = listView;
  }

  /**
   * The argument is a nullable Boolean, so an implementation has to handle null as well as true
   * and false.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}
