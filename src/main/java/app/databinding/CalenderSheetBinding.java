/*
 * Holds the root and seven text views of fragment_calender_bottom_sheet. It has no inflate or
 * bind, so the caller finds the views and passes them to the public constructor, which only stores
 * them. The @NonNull marks state that every argument must already be found, and nothing here
 * checks them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View-binding holder of fragment_calender_bottom_sheet (CalendarBottomSheet): the sheet's title
 * (label_select_Car) and the six year choices tvYear0..tvYear5. CalendarBottomSheet looks the
 * views up itself and builds the holder.
 */
public final class CalenderSheetBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelSelectCar;

    @NonNull
    public final TextView tvYear0;

    @NonNull
    public final TextView tvYear1;

    @NonNull
    public final TextView tvYear2;

    @NonNull
    public final TextView tvYear3;

    @NonNull
    public final TextView tvYear4;

    @NonNull
    public final TextView tvYear5;

    /**
     * The six year views are taken in order as tvYear0 to tvYear5. All seven text arguments share
     * a type, so swapping two of them still compiles and silently swaps which label each field
     * reaches.
     */
    public CalenderSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelSelectCar,
            @NonNull TextView tvYear0, @NonNull TextView tvYear1, @NonNull TextView tvYear2,
            @NonNull TextView tvYear3, @NonNull TextView tvYear4, @NonNull TextView tvYear5) {
        this.rootView = rootView;
        this.labelSelectCar = labelSelectCar;
        this.tvYear0 = tvYear0;
        this.tvYear1 = tvYear1;
        this.tvYear2 = tvYear2;
        this.tvYear3 = tvYear3;
        this.tvYear4 = tvYear4;
        this.tvYear5 = tvYear5;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
