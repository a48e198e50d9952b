// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry here serves.
package uk.co.deanwild.materialshowcaseview;

/** Hears one showcase view appear and go. */
public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
