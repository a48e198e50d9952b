/*
 * Abstract data binding base for the points row: it keeps final references to both the earned and
 * the debit TextViews so one layout can show either kind, and it leaves setTransaction to the
 * implementing class. inflate and bind go through the data binding library's default component,
 * which supplies the class registered for row_points_earned and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.TransactionDetails;
import com.ixsator.rewards.R;

/**
 * Base binding of row_points_earned, one loyalty transaction. An earned row shows its title,
 * points, date, dealer details and expiry; a debit ("D") row shows the debit title, points, date
 * and details instead (PointsEarnedAdapter switches them). The one variable is the transaction.
 */
public abstract class RowPointsEarnedBinding extends ViewDataBinding {

    /** Transaction date of an earned row. */
    public final TextView earnedDate;

    /** Dealer name of an earned row. */
    public final TextView earnedDetails;

    /** Dealer name of a debit row. */
    public final TextView debitDetails;

    /** level_redeemed: the title of a debit row. */
    public final TextView debitTitle;

    /** Transaction name of an earned row. */
    public final TextView earnedTitle;

    /** Expiry date of the earned points. */
    public final TextView earnedExpiry;

    /** Transaction date of a debit row. */
    public final TextView debitDate;

    /** Signed points of a debit row. */
    public final TextView debitPoints;

    /** Points of an earned row. */
    public final TextView earnedPoints;

    /** tv_transaction_date */
    public final TextView tvTransactionDate;

    /** tv_transaction_date_redeemed */
    public final TextView tvTransactionDateRedeemed;

    /** view_line */
    public final View viewLine;

    /**
     * Stays null until an implementation of setTransaction stores a value; getTransaction returns
     * it unchanged.
     */
    public TransactionDetails mTransaction;

    public RowPointsEarnedBinding(Object _bindingComponent, View _root, TextView earnedDate,
            TextView earnedDetails, TextView debitDetails, TextView debitTitle, TextView earnedTitle,
            TextView earnedExpiry, TextView debitDate, TextView debitPoints, TextView earnedPoints,
            TextView tvTransactionDate, TextView tvTransactionDateRedeemed, View viewLine) {
        // The 0 is the count of observed local fields, so this base watches nothing inside a
        // TransactionDetails for changes.
        super(_bindingComponent, _root, 0);
        this.earnedDate = earnedDate;
        this.earnedDetails = earnedDetails;
        this.debitDetails = debitDetails;
        this.debitTitle = debitTitle;
        this.earnedTitle = earnedTitle;
        this.earnedExpiry = earnedExpiry;
        this.debitDate = debitDate;
        this.debitPoints = debitPoints;
        this.earnedPoints = earnedPoints;
        this.tvTransactionDate = tvTransactionDate;
        this.tvTransactionDateRedeemed = tvTransactionDateRedeemed;
        this.viewLine = viewLine;
    }

    /**
     * The annotation allows null; what the row then shows is up to the implementing class.
     */
    public abstract void setTransaction(@Nullable TransactionDetails transaction);

    public TransactionDetails getTransaction() {
        return mTransaction;
    }

    public static RowPointsEarnedBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is also added to root; RecyclerView rows need false,
        // because RecyclerView attaches them itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_points_earned, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowPointsEarnedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowPointsEarnedBinding bind(View view) {
        // The view must come from row_points_earned, since the library looks up the binding by
        // that layout id; the result is cast to this base type.
        return (RowPointsEarnedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_points_earned);
    }
}
