/*
 * Abstract data-binding base for a screen with a header holding back and close buttons, a
 * ViewPager banner with a dots indicator, cards, several ConstraintLayout sections, five Groups,
 * four RecyclerViews and many text views. It declares no bound variables: the superclass gets a
 * local field count of 0 and sFlagCount is 0, so nothing here observes data or marks itself dirty.
 * The constructor only stores each view it is given in a final field. Filling texts, lists and
 * visibility is left to code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Stays 0, since the class adds no observable variables to track.
     */
    public static final int sFlagCount;

    /**
     * Back and close are AppCompatImageButtons; their click handling is attached by whatever code
     * holds the binding.
     */
    public final AppCompatImageButton backButton;

    public final ConstraintLayout headerLayout;

    /**
     * A ViewPager shows no pages until an adapter is set on it.
     */
    public final ViewPager bannerPager;

    public final ConstraintLayout bottomLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView discountText;

    public final AppCompatButton bookButton;

    public final CardView offerCard;

    public final CardView detailCard;

    public final ConstraintLayout infoLayout;

    public final ConstraintLayout contactLayout;

    public final TextView noteText;

    /**
     * A separate view from the pager; it draws dots for pages only after it is attached to a
     * pager.
     */
    public final DotsIndicator bannerIndicator;

    public final ConstraintLayout ctaLayout;

    public final MaterialButton ctaButton;

    public final ConstraintLayout footerLayout;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting one
     * group GONE hides a whole block at once; which views each group covers is set in the layout.
     */
    public final Group groupOne;

    public final Group groupTwo;

    public final Group groupThree;

    public final Group groupFour;

    public final Group groupFive;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ConstraintLayout cardLayout;

    public final AppCompatImageButton closeButton;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final ConstraintLayout rowOneLayout;

    public final ConstraintLayout rowTwoLayout;

    public final ConstraintLayout rowThreeLayout;

    public final ConstraintLayout rowFourLayout;

    public final ConstraintLayout rowFiveLayout;

    public final MaterialButton secondaryButton;

    /**
     * Each RecyclerView draws no items until it has both an adapter and a layout manager, whether
     * these are set in code or in the layout.
     */
    public final RecyclerView itemsList;

    /**
     * Plain View type, so only generic View operations such as visibility are available without a
     * cast.
     */
    public final View dividerView;

    public final RecyclerView offersList;

    public final RecyclerView storesList;

    public final RecyclerView vehiclesList;

    public final ConstraintLayout emptyLayout;

    /**
     * Sixteen value views with no bound variable behind them; their text is whatever the layout or
     * the holder last set.
     */
    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public final TextView valueFive;

    public final TextView valueSix;

    public final TextView valueSeven;

    public final TextView valueEight;

    public final TextView valueNine;

    public final TextView valueTen;

    public final TextView valueEleven;

    public final TextView valueTwelve;

    public final TextView valueThirteen;

    public final TextView valueFourteen;

    public final TextView valueFifteen;

    public final TextView valueSixteen;

    /**
     * The tabs are plain AppCompatTextViews, so any selected look must be applied by changing
     * their text or background directly.
     */
    public final AppCompatTextView tabOne;

    public final AppCompatTextView tabTwo;

    public final TextView captionOne;

    public final TextView captionTwo;

    public final AppCompatTextView tabThree;

    static {
        sFlagCount = 0;
    }

    /**
     * Every parameter is positional and many share a type (TextView, ConstraintLayout, Group). A
     * caller that swaps two of the same type compiles and silently stores views under the wrong
     * field names, so the order must match the subclass call exactly.
     */
    public HomeBinding(Object _bindingComponent, View _root,
                       AppCompatImageButton backButton, ConstraintLayout headerLayout,
                       ViewPager bannerPager, ConstraintLayout bottomLayout, TextView titleText, TextView subtitleText,
                       TextView priceText, TextView discountText, AppCompatButton bookButton, CardView offerCard,
                       CardView detailCard, ConstraintLayout infoLayout, ConstraintLayout contactLayout, TextView noteText,
                       DotsIndicator bannerIndicator, ConstraintLayout ctaLayout, MaterialButton ctaButton,
                       ConstraintLayout footerLayout, Group groupOne, Group groupTwo, Group groupThree,
                       Group groupFour, Group groupFive, ImageView leftIcon, ImageView rightIcon, ConstraintLayout cardLayout,
                       AppCompatImageButton closeButton, TextView labelOne,
                       TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
                       ConstraintLayout rowOneLayout, ConstraintLayout rowTwoLayout,
                       ConstraintLayout rowThreeLayout, ConstraintLayout rowFourLayout, ConstraintLayout rowFiveLayout,
                       MaterialButton secondaryButton, RecyclerView itemsList, View dividerView, RecyclerView offersList,
                       RecyclerView storesList, RecyclerView vehiclesList, ConstraintLayout emptyLayout,
                       TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
                       TextView valueSix, TextView valueSeven, TextView valueEight, TextView valueNine, TextView valueTen,
                       TextView valueEleven, TextView valueTwelve, TextView valueThirteen, TextView valueFourteen,
                       TextView valueFifteen, TextView valueSixteen, AppCompatTextView tabOne, AppCompatTextView tabTwo,
                       TextView captionOne, TextView captionTwo, AppCompatTextView tabThree) {
        // A local field count of 0 means no observable properties are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.bannerPager = bannerPager;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.bookButton = bookButton;
        this.offerCard = offerCard;
        this.detailCard = detailCard;
        this.infoLayout = infoLayout;
        this.contactLayout = contactLayout;
        this.noteText = noteText;
        this.bannerIndicator = bannerIndicator;
        this.ctaLayout = ctaLayout;
        this.ctaButton = ctaButton;
        this.footerLayout = footerLayout;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
        this.closeButton = closeButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.rowOneLayout = rowOneLayout;
        this.rowTwoLayout = rowTwoLayout;
        this.rowThreeLayout = rowThreeLayout;
        this.rowFourLayout = rowFourLayout;
        this.rowFiveLayout = rowFiveLayout;
        this.secondaryButton = secondaryButton;
        this.itemsList = itemsList;
        this.dividerView = dividerView;
        this.offersList = offersList;
        this.storesList = storesList;
        this.vehiclesList = vehiclesList;
        this.emptyLayout = emptyLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
        this.valueSixteen = valueSixteen;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.tabThree = tabThree;
    }
}
