/*
 * Holds a back button and two RecyclerViews, one for a list and one for a grid, as public final
 * fields set once in the constructor. No variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final RecyclerView gridView;

  public final RecyclerView listView;

  public ListScreenBinding(Object _bindingComponent, View _root,
      ImageButton backButton, RecyclerView listView, RecyclerView gridView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.listView = listView;
    this.gridView = gridView;
  }
}
