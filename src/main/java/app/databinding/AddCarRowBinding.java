/*
 * Binds an add-car row to the layout, title, message and button views held by its parent binding
 * type, filling them with fixed resources instead of bound variables. The constructor maps the
 * inflated hierarchy into a seven-slot array, clears the tags of the views it uses, registers
 * itself on the root and calls invalidateAll. That call sets the one bit executeBindings checks.
 * executeBindings then applies a background drawable, a button text colour and icon tint, a null
 * title and a fixed message, and after it clears the flags nothing changes until invalidateAll
 * runs again.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class AddCarRowBinding extends ConfirmDialogBinding2  {

    /**
     * Maps ids of views with no binding expression to their slot in the array from mapBindings;
     * slots 5 and 6 hold the two image views read in the constructor.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll replaces
     * the value with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();

        viewIdIndexMap.put(R.id.row_image_clear_car, 5);
        viewIdIndexMap.put(R.id.rowAddCarImage, 6);

    }

    public AddCarRowBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, the highest being the index given to rowAddCarImage in
        // viewIdIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private AddCarRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[4]);
        // Views that are only looked up by id
        AppCompatImageView addCarImage = (AppCompatImageView) bindings[6];
        ImageView clearCarImage = (ImageView) bindings[5];
        // The tags of the mapped views are set to null after mapBindings has read them.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.okButton.setTag(null);
        // Storing itself under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a bit set by another thread after this
        // point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bits 0x1 and 0x2 count as a change; invalidateAll sets 0x2, so the first pass after
        // construction takes this branch.
        long changedFlags = dirtyFlags & 3L;
        int buttonColor;
        Drawable rowBackground;
        boolean bound;
        if (changedFlags != 0L) {
            if (changedFlags != 0L) {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 8L;
            }
            // The colour is resolved through the button's resources and is used for both the text
            // and the icon tint below.
            buttonColor = ViewDataBinding.getColorFromResource(this.okButton, R.color.colorPrimary);
            rowBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.row_arena_car_bg);
            bound = true;
        } else {
            buttonColor = 0;
            rowBackground = null;
            bound = false;
        }
        long applyFlags = dirtyFlags & 3L;
        // The message is the fixed text only when a change was seen; otherwise it stays null, but
        // the same condition also gates the setters, so nothing is applied.
        String message = applyFlags != 0L && bound ? "NA" : null;
        if (applyFlags != 0L) {
            this.rootLayout.setBackground(rowBackground);
            // The title is set to null on every applying pass, which clears any text the layout
            // gave it.
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.okButton.setTextColor(buttonColor);
            this.okButton.setIconTint(ColorStateList.valueOf(buttonColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it replaces any other pending bits, and
            // executeBindings treats 0x2 as a full change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
