/*
 * Holds five text views for a transaction's details and the transaction record they show.
 * Subclasses receive the views by position and implement setTransaction. getTransaction returns
 * the mTransaction field, which is null by default.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.TransactionDetails;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
     public final TextView amountView;
     public final TextView dateView;
     public final TextView typeView;
     public final TextView statusView;
     public final TextView referenceView;

     public TransactionDetails mTransaction;

     public TransactionDetails getTransaction() {
          return mTransaction;
     }

     public TransactionDetailsBinding(Object _bindingComponent, View _root,
                                         TextView amount,TextView date,TextView transactionValue,TextView status,TextView shopName) {
          // Parameters map by position: the third becomes typeView and the fifth referenceView,
          // whatever their names.
          super(_bindingComponent, _root, 0);
          this.amountView = amount;
          this.dateView = date;
          this.typeView = transactionValue;
          this.statusView = status;
          this.referenceView = shopName;

     }

     public static final int NO_ID = 0;


     public abstract void setTransaction(TransactionDetails Transaction);
}
