/*
 * Data binding for a quiz action bar with submit-and-claim, rewatch-video and retake-quiz buttons.
 * It binds no model, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class QuizActionBinding extends DualButtonBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.submit_and_claim, 1);
        viewIndexMap.put(R.id.rewatch_video, 2);
        viewIndexMap.put(R.id.retake_quiz, 3);
    }

    public QuizActionBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 the root layout, 1 submit_and_claim, 2 rewatch_video and 3 retake_quiz.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private QuizActionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass gets them in reverse order: retake (3), rewatch (2), then submit (1),
        // which is the MaterialButton.
        super(bindingComponent, view, (AppCompatButton) objects[3], (AppCompatButton) objects[2], (MaterialButton) objects[1]);

        // The local name continueButton refers to the root layout in slot 0, not to a button.
        ConstraintLayout continueButton = (ConstraintLayout) objects[0];
        continueButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Sets flag 1, so hasPendingBindings reports true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
