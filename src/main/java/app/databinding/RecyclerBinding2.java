/*
 * Abstract data-binding base for a screen with a back button and a RecyclerView. The constructor
 * stores them, and the static inflate builds the concrete binding through the library's default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  public final AppCompatImageButton buttonBack;

  public final RecyclerView recyclerList;

  public RecyclerBinding2(Object _bindingComponent, View _root,
      AppCompatImageButton buttonBack, RecyclerView recyclerList) {
    super(0, _root, _bindingComponent);
    this.buttonBack = buttonBack;
    this.recyclerList = recyclerList;
  }

    /** Inflates fragment_assist_view_history through data binding (the generated XBinding.inflate form). */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal attaches the inflated view to root only when attachToRoot is true; the
        // returned binding's getRoot gives that view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_assist_view_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
