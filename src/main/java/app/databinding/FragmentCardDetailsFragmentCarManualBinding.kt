/*
 * Gives typed access to the back button and the PDF view of the car-manual layout once it is
 * inflated. inflate never lets the inflater attach the view and adds the root to the parent itself
 * only on request. Both paths end in bind, which fails fast with a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.github.barteksc.pdfviewer.PDFView
import com.ixsator.rewards.R

/**
 * View binding of fragment_card_details_fragment_car_manual: the back button and the PDF view showing the car manual.
 */
class FragmentCardDetailsFragmentCarManualBinding(
    val root: LinearLayout,
    val back: ImageButton,
    val pdfHolder: PDFView
) {
    companion object {
        /** Inflates fragment_card_details_fragment_car_manual; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCardDetailsFragmentCarManualBinding {
            // parent is given only for layout params; false keeps the return value the inflated
            // root rather than parent.
            val view = inflater.inflate(R.layout.fragment_card_details_fragment_car_manual, parent, false)
            // A null parent makes the safe call skip addView, so the root stays detached even when
            // attaching was requested.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_card_details_fragment_car_manual; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): FragmentCardDetailsFragmentCarManualBinding {
            val back = view.findViewById<ImageButton>(R.id.back)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back))
            val pdfHolder = view.findViewById<PDFView>(R.id.pdf_holder)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pdf_holder))
            // bind expects the layout's root view itself; any other view type fails this cast.
            return FragmentCardDetailsFragmentCarManualBinding(view as LinearLayout, back, pdfHolder)
        }
    }
}
