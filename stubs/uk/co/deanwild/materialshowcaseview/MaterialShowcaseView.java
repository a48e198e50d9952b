// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry here serves.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay that points at one target view with a line of text. The stand-in lays the text over
 * the activity's content; a touch dismisses it when dismissOnTouch is set.
 */
public class MaterialShowcaseView extends FrameLayout implements View.OnClickListener {
    private View target;
    private CharSequence contentText;
    private boolean dismissOnTouch;
    /**
     * Set by the builder but never drawn: this stub paints no mask or shape around the target,
     * unlike the library's view.
     */
    private boolean rectangleShape;
    private boolean renderOverNav;
    private boolean wasDismissed;
    private final TextView contentView;
    private final List<IShowcaseListener> listeners = new ArrayList<>();

    public MaterialShowcaseView(Context context) {
        super(context);
        contentView = new TextView(context);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public View getTarget() {
        return target;
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public CharSequence getContentText() {
        return contentText;
    }

    private void setContentText(CharSequence text) {
        this.contentText = text;
        contentView.setText(text);
    }

    private void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setConfig(ShowcaseConfig config) {
        // Only the navigation-bar flag is copied; the library's setConfig also applies the delay,
        // colours and shape, which this stub ignores, so views show at once.
        if (config.getRenderOverNavigationBar()) renderOverNav = true;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        listeners.add(listener);
    }

    public void removeShowcaseListener(IShowcaseListener listener) {
        listeners.remove(listener);
    }

    public boolean hasFired() {
        return wasDismissed;
    }

    /** Lays the overlay over the activity's content; false when there is no activity. */
    public boolean show(Activity activity) {
        if (activity == null) return false;
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return false;
        if (getParent() == null) {
            // Added under the content view straight away, while the library attaches the view to
            // the window's decor view.
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (IShowcaseListener l : new ArrayList<>(listeners)) l.onShowcaseDisplayed(this);
        return true;
    }

    public void hide() {
        wasDismissed = true;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        for (IShowcaseListener l : new ArrayList<>(listeners)) l.onShowcaseDismissed(this);
    }

    @Override
    public void onClick(View v) {
        if (dismissOnTouch) hide();
    }

    /** Builds one showcase view. */
    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.setTarget(target);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.setContentText(text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.setDismissOnTouch(dismissOnTouch);
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.rectangleShape = true;
            return this;
        }

        public Builder renderOverNavigationBar() {
            showcaseView.renderOverNav = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }

        public MaterialShowcaseView show() {
            build().show(activity);
            return showcaseView;
        }
    }
}
