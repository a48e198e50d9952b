/*
 * Declares the abstract binding that exposes two card views and an ExoPlayer PlayerView. Its
 * inflate helper passes no parent and attachToRoot false, so the returned root view belongs to no
 * parent. The caller must attach it or set it as content.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView cardContainer;

  public final PlayerView playerView;

  public final CardView playerCard;

  static {
    DEFAULT_VALUE = 0;
  }

  public PlayerCardBinding(Object _bindingComponent, View _root,
      CardView cardContainer, PlayerView playerView, CardView playerCard) {
    // Zero local fields, so no field observers are created.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.playerView = playerView;
    this.playerCard = playerCard;
  }

    /** Inflates activity_video_player_ads without a parent (the generated XBinding.inflate(inflater) form). */
    public static PlayerCardBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.activity_video_player_ads, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
