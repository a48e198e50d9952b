/*
 * Holds typed references to the 102 id-carrying views of one screen layout, plus its root, for the
 * base class HomeBinding. A static table gives each view id a slot number. The library's
 * mapBindings walks the root view and fills a 103-slot array from that table. The private
 * constructor then casts each slot and hands it to the base constructor. The only state kept here
 * is mDirtyFlags, guarded by synchronizing on this: invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings clears the flags so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixsator.rewards.R;

/**
 * Supplies the view fields that HomeBinding declares. Beyond those it adds only the slot table,
 * the dirty flags and the three overrides below. Being final, it cannot be subclassed.
 */
public final class DashboardBindingImpl extends HomeBinding  {

    /**
     * Maps each view's resource id to its slot in the array built by mapBindings. Slot 0 is left
     * for the root, so the values run from 1 to 102 with no gaps and no repeats. Every value must
     * stay below the array size of 103 passed in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer, before any instance exists, so every constructor
        // call reads the complete table.
        sViewsWithIds = new SparseIntArray();
        // Example: label_good_morning is stored at 1, so mapBindings puts that view in
        // bindings[1]. The private constructor casts it to TextView and passes it as the
        // thirty-first view argument.
        sViewsWithIds.put(R.id.label_good_morning, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.img_bell_dash, 3);
        sViewsWithIds.put(R.id.tv_notification_count, 4);
        sViewsWithIds.put(R.id.layout_loyalty_points, 5);
        sViewsWithIds.put(R.id.text_dash_points, 6);
        sViewsWithIds.put(R.id.labelLoyaltyPoints, 7);
        sViewsWithIds.put(R.id.btn_enroll_now, 8);
        sViewsWithIds.put(R.id.nestedCcrollview, 9);
        sViewsWithIds.put(R.id.counterLayout, 10);
        sViewsWithIds.put(R.id.counterLayoutBadge, 11);
        sViewsWithIds.put(R.id.text_badges_counter, 12);
        sViewsWithIds.put(R.id.label_badges_counter, 13);
        // divider1 takes slot 14, which the constructor casts to TextView. The view with this id
        // must therefore be a TextView (or a subclass) in the layout, or construction fails with
        // ClassCastException.
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.counterLayout1, 15);
        sViewsWithIds.put(R.id.text_car_counter, 16);
        sViewsWithIds.put(R.id.label_car_counter, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.text_documents_counter, 19);
        sViewsWithIds.put(R.id.label_documents_counter, 20);
        sViewsWithIds.put(R.id.text_messages_counter, 21);
        sViewsWithIds.put(R.id.label_messages_counter, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.btn_benefits, 24);
        sViewsWithIds.put(R.id.btn_reward, 25);
        sViewsWithIds.put(R.id.bannerLayout, 26);
        sViewsWithIds.put(R.id.bannerHomeViewPager, 27);
        sViewsWithIds.put(R.id.dots_indicator_home, 28);
        sViewsWithIds.put(R.id.badgesLayout, 29);
        sViewsWithIds.put(R.id.guideStartBadges, 30);
        sViewsWithIds.put(R.id.guideEndBadges, 31);
        sViewsWithIds.put(R.id.labelBadgesTitle, 32);
        sViewsWithIds.put(R.id.badges_info_btn, 33);
        sViewsWithIds.put(R.id.recycler_Badges, 34);
        sViewsWithIds.put(R.id.insuranceLayout, 35);
        sViewsWithIds.put(R.id.guideStartInsurance, 36);
        sViewsWithIds.put(R.id.guideEndInsurance, 37);
        sViewsWithIds.put(R.id.label_insurance_dashboard, 38);
        sViewsWithIds.put(R.id.text_update_details_dashboard, 39);
        sViewsWithIds.put(R.id.text_valid_till_dashboard, 40);
        sViewsWithIds.put(R.id.text_renew_dashboard, 41);
        sViewsWithIds.put(R.id.text_regNo_insurance, 42);
        sViewsWithIds.put(R.id.recycler_insurance, 43);
        sViewsWithIds.put(R.id.card_more_option, 44);
        sViewsWithIds.put(R.id.img_insurance, 45);
        sViewsWithIds.put(R.id.text_title, 46);
        sViewsWithIds.put(R.id.card_insurance_doc, 47);
        sViewsWithIds.put(R.id.img_pdf, 48);
        sViewsWithIds.put(R.id.text_no, 49);
        sViewsWithIds.put(R.id.text_expiry_label, 50);
        sViewsWithIds.put(R.id.text_date, 51);
        sViewsWithIds.put(R.id.findParkingLayout, 52);
        sViewsWithIds.put(R.id.smart_parking, 53);
        sViewsWithIds.put(R.id.video, 54);
        sViewsWithIds.put(R.id.find_parking, 55);
        sViewsWithIds.put(R.id.my_booking, 56);
        sViewsWithIds.put(R.id.findFuelLocatorLayout, 57);
        sViewsWithIds.put(R.id.msgaBannerLayout, 58);
        sViewsWithIds.put(R.id.msga_text, 59);
        sViewsWithIds.put(R.id.msgaBannerBoarderLayout, 60);
        sViewsWithIds.put(R.id.serviceLayout, 61);
        sViewsWithIds.put(R.id.bookServiceAnotherCar, 62);
        sViewsWithIds.put(R.id.serviceLayoutChild, 63);
        sViewsWithIds.put(R.id.guideStartChild, 64);
        sViewsWithIds.put(R.id.guideEndChild, 65);
        sViewsWithIds.put(R.id.groupServiceDue, 66);
        sViewsWithIds.put(R.id.groupService, 67);
        sViewsWithIds.put(R.id.groupServiceTrack, 68);
        sViewsWithIds.put(R.id.label_service_dashboard, 69);
        sViewsWithIds.put(R.id.tvServiceDueLabel, 70);
        sViewsWithIds.put(R.id.recycler_service, 71);
        sViewsWithIds.put(R.id.text_booking_id, 72);
        sViewsWithIds.put(R.id.text_service_type, 73);
        sViewsWithIds.put(R.id.text_registration_no, 74);
        sViewsWithIds.put(R.id.text_amount, 75);
        sViewsWithIds.put(R.id.tvServiceDueDate, 76);
        // Slot 77 is cast only to android.view.View, so the view with this id may be of any type.
        sViewsWithIds.put(R.id.recycler_appointment_hideview, 77);
        sViewsWithIds.put(R.id.recycler_appointment, 78);
        sViewsWithIds.put(R.id.layout_track, 79);
        sViewsWithIds.put(R.id.label_job_Card_open, 80);
        sViewsWithIds.put(R.id.image_car_progressStart, 81);
        sViewsWithIds.put(R.id.image_car_progressEnd, 82);
        sViewsWithIds.put(R.id.line_view_track, 83);
        sViewsWithIds.put(R.id.lineTrackSelectedEnd, 84);
        sViewsWithIds.put(R.id.groupTrackOpen, 85);
        sViewsWithIds.put(R.id.groupTrackEnd, 86);
        sViewsWithIds.put(R.id.trackCircleStart, 87);
        sViewsWithIds.put(R.id.trackCircleEnd, 88);
        sViewsWithIds.put(R.id.label_pickup_drop, 89);
        sViewsWithIds.put(R.id.text_pickup_drop, 90);
        sViewsWithIds.put(R.id.label_Service_advisor, 91);
        sViewsWithIds.put(R.id.text_Service_advisor, 92);
        sViewsWithIds.put(R.id.image_call_sa, 93);
        sViewsWithIds.put(R.id.layoutBannerMOS, 94);
        sViewsWithIds.put(R.id.tvMOSStatusLabel, 95);
        sViewsWithIds.put(R.id.tvMOSStatus, 96);
        sViewsWithIds.put(R.id.tvMOSTicket, 97);
        sViewsWithIds.put(R.id.layoutUpdateDialogue, 98);
        sViewsWithIds.put(R.id.iv_close_dialog_ignore, 99);
        sViewsWithIds.put(R.id.tvUpdateText, 100);
        sViewsWithIds.put(R.id.btnUpdateNew, 101);
        // Slot 102 is the highest value in the table, which is why the public constructor asks for
        // an array of 103 slots.
        sViewsWithIds.put(R.id.iv_close_dialog, 102);
    }
    /**
     * Dirty bits for pending rebinding. The field starts at -1 (all bits set) and is overwritten
     * by invalidateAll during construction. The methods below read and write it only while holding
     * the lock on this.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks root once through mapBindings to collect 103 slots, the root plus the 102 ids in
     * sViewsWithIds. It then passes the array to the private constructor. The includes argument is
     * null, so no included layouts are mapped.
     */
    public DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, null, sViewsWithIds));
    }
    /**
     * Each base-class argument is a fixed slot of bindings, cast to the widget type that slot must
     * hold. The order must match HomeBinding's constructor parameters exactly. A slot in the wrong
     * position either throws ClassCastException or wires a field to the wrong view. Example:
     * bindings[33], badges_info_btn, goes first as an AppCompatImageButton.
     */
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[101]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (com.google.android.material.button.MaterialButton) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[86]
            , (androidx.constraintlayout.widget.Group) bindings[85]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[102]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.view.View) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can later find
        // the existing binding for that view instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set, so the scheduled pass sees a fully built object.
        // hasPendingBindings stays true until that first executeBindings.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x2, replacing any bits already set, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so flag reads and writes
        // from different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. It schedules executeBindings through the base class
        // rather than running it here.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. After invalidateAll that is 0x2, and the result
     * turns false only once executeBindings has zeroed the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No view in this layout has a bound expression. Running bindings therefore only resets the
     * flags, and callers such as executePendingBindings then see no pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


}
