/*
 * Builds and keeps the drawables behind a MaterialCardView: a g_2 background made from the card's
 * attributes, an empty g_2 foreground, and a ripple plus checked-icon layer that is made on first
 * need. setShapeAppearance pushes one k_2 model into the background, the foreground and the ripple
 * shape. maxCornerRadius reads that model back to size the corner insets. wrapWithInsets and
 * updateContentPadding turn that inset and the card's max elevation into drawable insets and
 * content padding, and updateBackground puts the wrapped drawables on the card. The init block
 * sets the shape first, because maxCornerRadius and buildCheckedLayer dereference
 * shapeAppearanceModel with !!.
 */
package app.card

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.google.android.material.card.MaterialCardView
import com.ixsator.rewards.R
import jc.d_2
import jc.g_2
import jc.j_2
import jc.k_2
import kotlin.jvm.internal.c0_2

class MaterialCardHelper(val cardView: MaterialCardView, attrs: AttributeSet?, defStyleAttr: Int) {
    /**
     * Base padding that updateContentPadding adds the corner inset to; it starts at all zeros.
     */
    val contentPadding = Rect()
    /**
     * When true, updateBackground leaves the card's background alone and only replaces its
     * foreground.
     */
    var backgroundSet = false

    var paddingLeftCompat = 0
    var paddingTopCompat = 0
    var paddingRightCompat = 0

    /**
     * Passed to wrapWithInsets as it is, even when null, each time updateBackground runs.
     */
    var foreground: Drawable? = null

    /**
     * Holds the mutated, wrapped and tinted form of the icon once setCheckedIcon has run;
     * buildCheckedLayer reads it only when it first builds the layer.
     */
    @JvmField
    var checkedIcon: Drawable? = null
    var rippleColor: ColorStateList? = null
    var checkedIconTint: ColorStateList? = null

    var shapeAppearanceModel: k_2? = null

    var rippleColorList: ColorStateList? = null
    /**
     * Made once by buildCheckedLayer and used as the bottom layer of checkedLayer.
     */
    var rippleDrawable: RippleDrawable? = null
    /**
     * Three layers, bottom to top: ripple, cardForeground, checked-icon state list. The top one
     * has an id so it can be swapped.
     */
    var checkedLayer: LayerDrawable? = null
    /**
     * Mask of the ripple; setShapeAppearance can only update it after buildCheckedLayer has
     * created it.
     */
    var rippleShape: g_2? = null
    /**
     * Assigned in init from the card's attributes, falling back to
     * Widget_MaterialComponents_CardView.
     */
    val cardBackground: g_2

    var isCompatPaddingEnabled = false
    /**
     * Middle layer of checkedLayer; it gets the same shape model as the background.
     */
    val cardForeground: g_2

    /**
     * Returns the largest inset needed by any of the four corners, depending on each corner's
     * treatment and size.
     */
    val maxCornerRadius: Float
        get() {
            // Takes one corner inset per corner of the model (a, b, c, d), with sizes read from
            // the background, and keeps the largest. Example: a j_2 corner of size 16 gives (1 −
            // cos45°)·16 ≈ 4.69, a d_2 corner of 16 gives 8, so the result is 8.
            val topLeft: c0_2 = shapeAppearanceModel!!.a
            val background = cardBackground
            return Math.max(
                Math.max(
                    getEdgeCornerSize(topLeft, background.i()),
                    getEdgeCornerSize(shapeAppearanceModel!!.b, background.d.a.f.a(background.g()))
                ),
                Math.max(
                    getEdgeCornerSize(shapeAppearanceModel!!.c, background.d.a.g.a(background.g())),
                    getEdgeCornerSize(shapeAppearanceModel!!.d, background.d.a.h.a(background.g()))
                )
            )
        }

    /**
     * Builds the ripple and the layer only on the first call and returns the same layer after
     * that. Later icon changes must go through setCheckedIcon, because the icon is read here only
     * once.
     */
    fun buildCheckedLayer(): LayerDrawable? {
        if (rippleDrawable == null) {
            val rippleStateSet = hc.a_2.a
            rippleShape = g_2(shapeAppearanceModel!!)
            rippleDrawable = RippleDrawable(rippleColor, null, rippleShape)
        }
        if (checkedLayer == null) {
            // Without a checked icon the state list stays empty, so the top layer draws nothing.
            val drawable = StateListDrawable()
            if (checkedIcon != null) {
                drawable.addState(CHECKED_STATE_SET, checkedIcon)
            }
            // rippleDrawable is guaranteed to be non-null for this method
            checkedLayer =
                LayerDrawable(arrayOf<Drawable?>(rippleDrawable, cardForeground, drawable))
            // The id is set on index 2 so that setCheckedIcon can replace the icon layer by id.
            checkedLayer!!.setId(2, R.id.mtrl_card_checked_layer_id)
        }
        return checkedLayer
    }

    /**
     * The vertical inset is 1.5 times the max elevation and the horizontal inset is 1 times it;
     * both add the corner inset only when shouldApplyCompatPadding holds. Example: elevation 4
     * with corner inset 8 gives vertical ceil(6 + 8) = 14 and horizontal ceil(4 + 8) = 12. Without
     * compat padding both insets are 0.
     */
    fun wrapWithInsets(drawable: Drawable?): CardInsetDrawable {
        val card: CardView = cardView

        val horizontalInset: Int
        val verticalInset: Int
        if (card.getUseCompatPadding()) {
            verticalInset = Math.ceil(
                (card.getMaxCardElevation()
                    .toFloat() * 1.5f + (if (shouldApplyCompatPadding()) maxCornerRadius else 0f)).toDouble()
            ).toInt()
            horizontalInset = Math.ceil(
                (card.getMaxCardElevation()
                    .toFloat() + (if (shouldApplyCompatPadding()) maxCornerRadius else 0f)).toDouble()

            ).toInt()
        } else {
            horizontalInset = 0
            verticalInset = 0
        }

        val insetDrawable = CardInsetDrawable(
            drawable, horizontalInset, verticalInset, horizontalInset, verticalInset
        )

        return insetDrawable
    }

    /**
     * The tint is whatever checkedIconTint holds at this call. If no layer exists yet,
     * buildCheckedLayer picks up the stored icon later.
     */
    fun setCheckedIcon(checkedIcon: Drawable?) {
        this.checkedIcon = checkedIcon
        if (checkedIcon != null) {
            this.checkedIcon = y0.a_2.g(checkedIcon.mutate())
            y0.a_2.b_2.h(this.checkedIcon, checkedIconTint)
        }
        // Replaces the whole top layer with a new state list, which is empty when the icon is
        // null.
        if (checkedLayer != null) {
            val drawable = StateListDrawable()
            if (this.checkedIcon != null) {
                drawable.addState(CHECKED_STATE_SET, this.checkedIcon)
            }
            checkedLayer!!.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, drawable)
        }
    }

    /**
     * The model is stored first, so later reads by maxCornerRadius and buildCheckedLayer see the
     * new shape.
     */
    fun setShapeAppearance(shapeAppearanceModel: k_2) {
        this.shapeAppearanceModel = shapeAppearanceModel
        val background = cardBackground
        background.setShapeAppearanceModel(shapeAppearanceModel)
        background.y = !background.k()
        val foregroundShape: g_2? = cardForeground
        foregroundShape?.setShapeAppearanceModel(shapeAppearanceModel)
        if (rippleShape != null) {
            rippleShape!!.setShapeAppearanceModel(shapeAppearanceModel)
        }
    }

    /**
     * Whether the corner inset is added to the compat padding: corner overlap is prevented,
     * compat padding is used and the background reports k().
     */
    fun shouldApplyCompatPadding(): Boolean {
        return cardView.getPreventCornerOverlap() && cardBackground.k() &&
                cardView.getUseCompatPadding()
    }

    /**
     * Applies the content padding plus the inset needed for the corners to the card.
     */
    fun updateContentPadding() {
        // inset = corner inset (when overlap is prevented and the background is not k(), or when
        // compat padding applies) minus (1 − cos45°)·cardViewRadius (when overlap is prevented and
        // compat padding is on), truncated toward zero. Example: corner inset 8 and radius 16 with
        // both flags on give 8 − 4.69 = 3.31, so 3. With corner inset 0 the result is −4.
        val card = cardView
        val inset = ((if ((card.getPreventCornerOverlap() && !cardBackground!!.k())
            || shouldApplyCompatPadding()
        )
            maxCornerRadius
        else
            0f) -
                (if (card.getPreventCornerOverlap() && card.getUseCompatPadding())
                    ((1 - COS_45_DEGREES) * card.getCardViewRadius()).toFloat()
                else
                    0f)
                ).toInt()
        // The same inset is added to all four sides of the base padding.
        val padding = contentPadding
        val left = padding.left + inset
        val top = padding.top + inset
        val right = padding.right + inset
        val bottom = padding.bottom + inset
        card.f[left, top, right] = bottom
        CardView.j.j(card.h)
    }

    /**
     * Wraps the background (unless one was set) and the foreground with the insets needed for the
     * corners and the max elevation.
     */
    fun updateBackground() {
        // A background set from outside is kept. Otherwise the card background is wrapped with the
        // current insets.
        if (!backgroundSet) {
            cardView.setBackgroundInternal(wrapWithInsets(cardBackground))
        }
        // The foreground is replaced on every call, so its insets follow the latest elevation and
        // shape.
        cardView.setForeground(wrapWithInsets(foreground))
    }

    companion object {
        /**
         * The state under which the checked icon is shown in the top layer's state list.
         */
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

        // cos(45°), used for the corner insets
        val COS_45_DEGREES = Math.cos(Math.toRadians(45.0))

        // Inset needed by a single corner of the given treatment and size.
        fun getEdgeCornerSize(treatment: c0_2, size: Float): Float {
            // Example: size 16 gives ≈ 4.69 for j_2 and 8 for d_2.
            return if (treatment is j_2) {
                ((1 - COS_45_DEGREES) * size).toFloat()
            } else if (treatment is d_2) {
                size / 2
            } else {
                // Any other treatment adds no inset.
                0f
            }
        }
    }

    init {
        cardBackground =
            g_2(
                cardView.getContext(),
                attrs,
                defStyleAttr,
                R.style.Widget_MaterialComponents_CardView
            )
        // The background is fully set up before its appearance is read into the builder below.
        cardBackground!!.j(cardView.getContext())
        cardBackground!!.p()
        val appearance = cardBackground!!.d.a
        val builder = k_2.a_2(appearance)
        val array =
            cardView.getContext().obtainStyledAttributes(attrs, ta.a_2.q, defStyleAttr, R.style.CardView)
        // A value at styled index 3 overrides the builder via c(); otherwise the background's
        // appearance is kept unchanged.
        if (array.hasValue(3)) {
            builder.c(array.getDimension(3, 0f))
        }

        // Must be assigned before setShapeAppearance on the next statement, which sets the shape
        // on it.
        cardForeground = g_2()

        setShapeAppearance(k_2(builder))

        // Recycled only after the last read from the array.
        array.recycle()
    }
}
