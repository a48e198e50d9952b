// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry here serves.
package uk.co.deanwild.materialshowcaseview;

/** Settings every view of a sequence takes unless it sets its own. */
public class ShowcaseConfig {
    public static final long DEFAULT_DELAY = 0;

    private long delay = DEFAULT_DELAY;
    private boolean renderOverNav;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public boolean getRenderOverNavigationBar() {
        return renderOverNav;
    }

    public void setRenderOverNavigationBar(boolean renderOverNav) {
        this.renderOverNav = renderOverNav;
    }
}
