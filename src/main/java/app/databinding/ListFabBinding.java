/*
 * Holds a close button, an add floating action button and a RecyclerView as public final fields.
 * It also keeps a selected index that subclasses receive through setSelectedIndex.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListFabBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final ImageButton closeButton;

  public final RecyclerView recyclerView;

  /**
   * This is a boxed Integer, so it is null until assigned and callers must check it before
   * unboxing.
   */
  public Integer mSelectedIndex;

  public ListFabBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, FloatingActionButton addButton, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setSelectedIndex(Integer selectedIndex);
}
