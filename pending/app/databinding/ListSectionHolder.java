package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of three views from a list-section layout.
 */
public final class ListSectionHolder {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  /**
   * The layout argument is accepted but not stored.
   */
  public ListSectionHolder(ConstraintLayout layout, TextView titleText, TextView subtitleText, RecyclerView itemList) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
