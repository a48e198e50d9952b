/*
 * Builds a holder for the bill details layout by looking up each required child view by id in a
 * fixed order. Views that are only checked for presence are not stored; the nine the caller reads
 * are passed to the constructor. If any lookup returns null, the method stops and throws, naming
 * the resource id it failed on.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.views.CircleBackground;
import androidx.viewbinding.ViewBindings;

public final class BillDetailsBinding {
  /**
   * All nine fields are assigned once in the constructor and never reassigned.
   */
  public final MaterialButton proceedButton;

  public final TextView paymentDetailsLabel;

  public final TextView dealerAddressText;

  public final TextView dealerNameText;

  public final TextView labourPriceText;

  public final TextView partsPriceText;

  public final TextView serviceHistoryDateText;

  public final TextView serviceTimeText;

  public final TextView totalAmountText;

  public BillDetailsBinding(
          MaterialButton proceedButton,
          TextView paymentDetailsLabel,
          TextView dealerAddressText,
          TextView dealerNameText,
          TextView labourPriceText,
          TextView partsPriceText,
          TextView serviceHistoryDateText,
          TextView serviceTimeText,
          TextView totalAmountText
  ) {
    this.proceedButton = proceedButton;
    this.paymentDetailsLabel = paymentDetailsLabel;
    this.dealerAddressText = dealerAddressText;
    this.dealerNameText = dealerNameText;
    this.labourPriceText = labourPriceText;
    this.partsPriceText = partsPriceText;
    this.serviceHistoryDateText = serviceHistoryDateText;
    this.serviceTimeText = serviceTimeText;
    this.totalAmountText = totalAmountText;
  }

  /**
   * Expects a root whose descendants include every id below. findChildViewById searches the root's
   * children and their subtrees, not the root itself. Each nested if runs only when the view
   * before it was found, so lookups stop at the first missing id.
   */
  public static BillDetailsBinding bind(View view) {
    // id always holds the view being looked up, so the final exception can name it.
    int id = R.id.billDetailsLayout;

    // The layout is only checked for presence; it is not kept in the binding.
    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.billDetailsLayout) != null) {
      id = R.id.btn_proceed_payment;
      MaterialButton proceedButton =
              (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_proceed_payment);

      if (proceedButton != null) {
        // Both CircleBackground views must exist for binding to proceed, though neither is stored.
        id = R.id.circle_image_place;
        if ((CircleBackground) ViewBindings.findChildViewById(view, R.id.circle_image_place) != null) {
          id = R.id.circle_image_time;
          if ((CircleBackground) ViewBindings.findChildViewById(view, R.id.circle_image_time) != null) {
            id = R.id.label_at_workshop;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.label_at_workshop) != null) {
              id = R.id.label_labour;
              if ((TextView) ViewBindings.findChildViewById(view, R.id.label_labour) != null) {
                id = R.id.label_parts;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.label_parts) != null) {
                  id = R.id.label_payment_details;

                  TextView paymentDetailsLabel =
                          (TextView) ViewBindings.findChildViewById(view, R.id.label_payment_details);

                  if (paymentDetailsLabel != null) {
                    id = R.id.label_service_status;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.label_service_status) != null) {
                      id = R.id.label_total_amount;
                      if ((TextView) ViewBindings.findChildViewById(view, R.id.label_total_amount) != null) {
                        id = R.id.strait_line;
                        // Checked as a plain View because no widget type is needed, only presence.
                        if (ViewBindings.findChildViewById(view, R.id.strait_line) != null) {
                          id = R.id.text_dealer_address;
                          TextView dealerAddressText = (TextView) ViewBindings.findChildViewById(view, R.id.text_dealer_address);
                          if (dealerAddressText != null) {
                            id = R.id.text_dealer_name;
                            TextView dealerNameText = (TextView) ViewBindings.findChildViewById(view, R.id.text_dealer_name);
                            if (dealerNameText != null) {
                              id = R.id.text_labour_price;
                              TextView labourPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.text_labour_price);
                              if (labourPriceText != null) {
                                id = R.id.text_parts_price;
                                TextView partsPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.text_parts_price);
                                if (partsPriceText != null) {
                                  id = R.id.text_service_history_date;
                                  TextView serviceHistoryDateText =
                                          (TextView) ViewBindings.findChildViewById(view, R.id.text_service_history_date);
                                  if (serviceHistoryDateText != null) {
                                    id = R.id.text_service_time;
                                    TextView serviceTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.text_service_time);
                                    if (serviceTimeText != null) {
                                      id = R.id.text_total_amount;
                                      TextView totalAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.text_total_amount);
                                      if (totalAmountText != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException before the binding is built.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        return new BillDetailsBinding(
                                                proceedButton,
                                                paymentDetailsLabel,
                                                dealerAddressText,
                                                dealerNameText,
                                                labourPriceText,
                                                partsPriceText,
                                                serviceHistoryDateText,
                                                serviceTimeText,
                                                totalAmountText
                                        );
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup failed. For example, if label_parts is absent, id was set to
    // R.id.label_parts just before its check, so the message names that resource.
    throw new NullPointerException(
            "Missing required view with ID: " + view.getResources().getResourceName(id)
    );
  }

}
