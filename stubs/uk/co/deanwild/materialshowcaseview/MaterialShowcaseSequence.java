// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry here serves.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/** Shows its showcase views one after another, each when the one before is dismissed. */
public class MaterialShowcaseSequence implements IShowcaseListener {
    private final Activity activity;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;
    private int sequencePosition;
    private OnSequenceItemShownListener onItemShownListener;
    private OnSequenceItemDismissedListener onItemDismissedListener;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (config != null) sequenceItem.setConfig(config);
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.onItemShownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.onItemDismissedListener = listener;
    }

    /** The number of views still to show (stand-in only). */
    public int getRemainingCount() {
        return showcaseQueue.size();
    }

    public void start() {
        // Always starts from the head of the queue; the library's sequence can be made single-use,
        // and then it skips already-shown items or the whole sequence.
        if (showcaseQueue.size() > 0) showNextItem();
    }

    private void showNextItem() {
        if (showcaseQueue.size() > 0 && !activity.isFinishing()) {
            MaterialShowcaseView item = showcaseQueue.remove();
            item.addShowcaseListener(this);
            item.show(activity);
            if (onItemShownListener != null) onItemShownListener.onShow(item, sequencePosition);
        }
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showcaseView.removeShowcaseListener(this);
        if (onItemDismissedListener != null) onItemDismissedListener.onDismiss(showcaseView, sequencePosition);
        sequencePosition++;
        showNextItem();
    }

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
