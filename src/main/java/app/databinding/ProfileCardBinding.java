/*
 * Abstract data-binding holder for a profile screen with two cards, an edit button, a round avatar
 * image, a divider, a list and seven text views. The constructor only stores each view in its
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  /**
   * Every field is final and is set once by the constructor from the views it is given.
   */
  public final CardView topCard;

  public final CardView bottomCard;

  public final ImageButton editButton;

  public final CircleImageView avatarImage;

  public final View divider;

  public final RecyclerView itemList;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView vehicleText;

  public final TextView statusText;

  public final TextView dateText;

  public ProfileCardBinding(Object bindingComponent, View root, CardView topCard, CardView bottomCard, ImageButton editButton, CircleImageView avatarImage, View divider, RecyclerView itemList, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView vehicleText, TextView statusText, TextView dateText) {
    // The base constructor receives 0, the root and the binding component in this order.
    super(0, root, bindingComponent);
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.editButton = editButton;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.itemList = itemList;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.vehicleText = vehicleText;
    this.statusText = statusText;
    this.dateText = dateText;
  }
}
