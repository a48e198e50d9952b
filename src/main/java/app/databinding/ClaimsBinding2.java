/*
 * Abstract binding for a claims list layout that holds a close button, an action button, a
 * RecyclerView, two texts, a nested EmptyStateBinding and one MyClaimsModel variable. The
 * constructor only stores the views it is given. setClaims is left to a subclass, while getClaims
 * returns mClaims as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.MyClaimsModel;

public abstract class ClaimsBinding2 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageButton closeButton;

  public final TextView emptyText;

  /**
   * A nested holder of type EmptyStateBinding.
   */
  public final EmptyStateBinding itemHolder;

  /**
   * Null until a subclass's setClaims stores a value; it is the only field here that is not final.
   */
  public MyClaimsModel mClaims;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * The close button comes before the action button in the parameters, which differs from the
   * field order, so callers must follow this list.
   */
  public ClaimsBinding2(Object _bindingComponent, View _root,
      ImageButton closeButton, MaterialButton actionButton, EmptyStateBinding itemHolder,
      RecyclerView recyclerView, TextView emptyText, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.emptyText = emptyText;
    this.itemHolder = itemHolder;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setClaims(MyClaimsModel claims);

  public MyClaimsModel getClaims() {
      return mClaims;
  }
}
