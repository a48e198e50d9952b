/*
 * Adds dashboard sections to a first-run showcase sequence. It also exposes short names for the
 * enquiry form's states view model, its city list and a city's name.
 */
package app.vehicle

import android.view.View
import app.rewards.callbacks.DealerLocatorViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/*
 * The three dashboard sections of the first-run tour (DashBoardObserver kind 0), whose order the
 * dashboard mode decides: top is the insurance section, middle the parking section and bottom the
 * service section (their order in fragment_dash_board). Each adds its step as the other steps do:
 * only while the section is visible, keyed in showcaseViews by showcaseIndex, which it advances.
 */

private fun DashBoardFragment.addSectionShowcase(sequence: MaterialShowcaseSequence, id: Int, text: String) {
    // A section missing from the layout or not visible adds no step and leaves showcaseIndex
    // unchanged, so the indices stay consecutive over the steps actually added.
    val section = binding?.root?.findViewById<View>(id) ?: return
    if (section.visibility != View.VISIBLE) return
    // The view is stored under the index before the index is advanced: with showcaseIndex at 2,
    // this section is stored at 2 and the next one gets 3.
    showcaseViews.put(showcaseIndex, section)
    showcaseIndex++
    val materialShowcaseView = MaterialShowcaseView.Builder(activity)
    materialShowcaseView.setTarget(section)
    materialShowcaseView.withRectangleShape()
    materialShowcaseView.setContentText(text)
    // Dismiss on touch lets one tap move the sequence on to its next step.
    materialShowcaseView.setDismissOnTouch(true)
    sequence.addSequenceItem(materialShowcaseView.build())
}

/**
 * Each wrapper passes only its section's layout id and caption; the order of steps comes from the
 * caller.
 */
fun DashBoardFragment.addTopShowcases(sequence: MaterialShowcaseSequence) =
    addSectionShowcase(sequence, R.id.insuranceLayout, "Your Car Insurance Details.")

fun DashBoardFragment.addMiddleShowcases(sequence: MaterialShowcaseSequence) =
    addSectionShowcase(sequence, R.id.findParkingLayout, "Find Parking And View Your Bookings.")

fun DashBoardFragment.addBottomShowcases(sequence: MaterialShowcaseSequence) =
    addSectionShowcase(sequence, R.id.serviceLayout, "Book And Track Your Car's Service.")

/** The view model holding the city list of the enquiry form (the states/cities one). */
val BadgesEnquireNowFragment.viewModel: DealerLocatorViewModel get() = getStatesViewModel()

/** The cities loaded for the selected state. */
val DealerLocatorViewModel.cityList get() = citiesLiveData

/** The city's name (the CITY_DESC field), as the city menu reads it. */
fun com.ixsator.rewards.data_model.CityModel.getCITY_DESC(): String? = CITY_DESC
