/*
 * One LiveData observer does three separate jobs, picked by kind, and each job needs its own
 * fragment type. Kind 0 builds and starts a dashboard tour of highlighted views, gated by a
 * help-screen preference, and records each step's target in the fragment's showcaseViews under
 * showcaseIndex. Kind 1 binds a repair list to the demand selection screen and sets its count,
 * back and filter controls from the fragment's state. Any other kind rebuilds the badge screen's
 * city popup menu from its view model. Each branch casts the fragment, so a fragment that does not
 * match the kind throws ClassCastException.
 */
package app.vehicle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.PopupMenu
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import navigation.DemandSelectionFragment
import app.demand.SearchTextWatcher
import app.listeners.AppUtils
import app.listeners.SetFlagFalseAction
import app.listeners.ClickDispatcher
import app.listeners2.ClickRouter
import app.listeners2.ClickDispatcher3
import app.dispatch2.ActionDispatcher
import app.dispatch2.ShowcaseDismissListener
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import adapter.SpacingItemDecoration
import adapter.DemandRepairAdapter2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence

/**
 * kind is fixed when the observer is built, and the fragment is cast in onChanged rather than
 * here, so a wrong pairing fails only on the first emission.
 */
class DashBoardObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    /**
     * Used only by kind 1. It holds the last binding that received a text watcher and item
     * decoration, held weakly so that a destroyed view's binding can still be collected.
     */
    private var searchBinding: WeakReference<Any>? = null

    /**
     * Runs on each emission; the branch depends on kind alone, and t is cast to the type that
     * branch expects.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val flag = t as Boolean?
                val dashBoardFragment = fragment as DashBoardFragment
                val helpPreferences = dashBoardFragment.appPreferences
                // The tour runs only while the help-screen flag reads true; a key that was never
                // written counts as true.
                if (helpPreferences.profilePreferences.getBoolean(
                        helpPreferences.helpScreenPreFlagKey,
                        true
                    )
                ) {
                    val appPreferences = dashBoardFragment.appPreferences
                    val setFlagFalseAction = SetFlagFalseAction(appPreferences)
                    val preferences = appPreferences.profilePreferences
                    // The preferences are edited before any step is built, so this edit is made
                    // even if a later findViewById!! throws.
                    AppUtils.editPreferences(preferences, setFlagFalseAction)
                    val showcaseConfig = ShowcaseConfig()
                    val sequence = MaterialShowcaseSequence(dashBoardFragment.activity)
                    val clickListener = ShowcaseDismissListener(8, dashBoardFragment)
                    sequence.setOnItemDismissedListener(clickListener)
                    val clickDispatcher =
                        ActionDispatcher(11, dashBoardFragment)
                    sequence.setOnItemShownListener(clickDispatcher)
                    sequence.setConfig(showcaseConfig)

                    // Exactly one of the next two steps is added: loyalty customers get their
                    // points row, and everyone else gets the enrolment prompt on priceText.
                    if (dashBoardFragment.appPreferences.loyaltyCustomer != null) {
                        if (dashBoardFragment.binding != null) {
                            if (dashBoardFragment.binding!!.rowTwoLayout != null) {
                                dashBoardFragment.showcaseViews.put(
                                    dashBoardFragment.showcaseIndex,
                                    dashBoardFragment.binding!!.rowTwoLayout
                                )
                            }
                        }
                        // showcaseIndex rises even when the binding or view is null, so it keeps
                        // matching the number of queued items, and a missing view leaves a gap in
                        // the map. Example: entering with index 5 for a loyalty customer stores
                        // rowTwoLayout at 5, and the next step starts at 6.
                        dashBoardFragment.showcaseIndex++
                        val materialShowcaseView = MaterialShowcaseView.Builder(dashBoardFragment.activity)
                        // With a null binding the target is null, but the step is still queued.
                        materialShowcaseView.setTarget(dashBoardFragment.binding?.rowTwoLayout)
                        materialShowcaseView.withRectangleShape()
                        materialShowcaseView.renderOverNavigationBar()
                        materialShowcaseView.setContentText("Your Current Loyalty Points.")
                        materialShowcaseView.setDismissOnTouch(true)
                        sequence.addSequenceItem(materialShowcaseView.build())
                    }
                    if (dashBoardFragment.appPreferences.loyaltyCustomer == null) {
                        if (dashBoardFragment.binding != null) {
                            if (dashBoardFragment.binding!!.priceText != null) {
                                dashBoardFragment.showcaseViews.put(
                                    dashBoardFragment.showcaseIndex,
                                    dashBoardFragment.binding!!.priceText
                                )
                            }
                        }
                        dashBoardFragment.showcaseIndex++
                        val materialShowcaseView = MaterialShowcaseView.Builder(dashBoardFragment.activity)
                        materialShowcaseView.setTarget(dashBoardFragment.binding?.priceText)
                        materialShowcaseView.withRectangleShape()
                        materialShowcaseView.setContentText("Enroll in our loyalty program and unlock huge benefits.")
                        materialShowcaseView.setDismissOnTouch(true)
                        sequence.addSequenceItem(materialShowcaseView.build())
                    }
                    // The badges step is added only while contactLayout is visible, so the index
                    // is not advanced when it is hidden.
                    if (dashBoardFragment.binding != null && dashBoardFragment.binding!!.contactLayout != null && dashBoardFragment.binding!!.contactLayout.visibility == View.VISIBLE) {
                        dashBoardFragment.showcaseViews.put(
                            dashBoardFragment.showcaseIndex,
                            dashBoardFragment.binding!!.contactLayout
                        )
                        dashBoardFragment.showcaseIndex++
                        val materialShowcaseView = MaterialShowcaseView.Builder(dashBoardFragment.activity)
                        materialShowcaseView.setTarget(dashBoardFragment.binding!!.contactLayout)
                        materialShowcaseView.withRectangleShape()
                        materialShowcaseView.setContentText("Number of badges available for redemption.")
                        materialShowcaseView.setDismissOnTouch(true)
                        sequence.addSequenceItem(materialShowcaseView.build())
                    }
                    // Only the map entry depends on infoLayout; the index bump and the step below
                    // run regardless, so this step is always in the tour.
                    if (dashBoardFragment.binding != null && dashBoardFragment.binding!!.infoLayout != null) {
                        dashBoardFragment.showcaseViews.put(
                            dashBoardFragment.showcaseIndex,
                            dashBoardFragment.binding!!.infoLayout
                        )
                    }
                    dashBoardFragment.showcaseIndex++
                    val materialShowcaseView = MaterialShowcaseView.Builder(dashBoardFragment.activity)
                    materialShowcaseView.setTarget(dashBoardFragment.binding?.infoLayout)
                    materialShowcaseView.withRectangleShape()
                    materialShowcaseView.setContentText("Find the number of cars and documents added by you.")
                    materialShowcaseView.setDismissOnTouch(true)
                    sequence.addSequenceItem(materialShowcaseView.build())
                    // A null binding makes this comparison false, so the discount step is skipped
                    // instead of being queued without a target.
                    if (dashBoardFragment.binding?.discountText?.visibility == View.VISIBLE) {
                        if (dashBoardFragment.binding != null) {
                            if (dashBoardFragment.binding!!.discountText != null) {
                                dashBoardFragment.showcaseViews.put(
                                    dashBoardFragment.showcaseIndex,
                                    dashBoardFragment.binding!!.discountText
                                )
                            }
                        }
                        dashBoardFragment.showcaseIndex++
                        val materialShowcaseView2 =
                            MaterialShowcaseView.Builder(dashBoardFragment.activity)
                        materialShowcaseView2.setTarget(dashBoardFragment.binding?.discountText)
                        materialShowcaseView2.withRectangleShape()
                        materialShowcaseView2.setContentText("Get all the loyalty program details here.")
                        materialShowcaseView2.setDismissOnTouch(true)
                        sequence.addSequenceItem(materialShowcaseView2.build())
                    }
                    // Added only while subtitleText is visible; this step ends the fixed first
                    // part of the tour, and the mode-dependent sections follow.
                    if (dashBoardFragment.binding != null && dashBoardFragment.binding!!.subtitleText.visibility == View.VISIBLE) {
                        dashBoardFragment.showcaseViews.put(
                            dashBoardFragment.showcaseIndex,
                            dashBoardFragment.binding!!.subtitleText
                        )
                        dashBoardFragment.showcaseIndex++
                        val materialShowcaseView = MaterialShowcaseView.Builder(dashBoardFragment.activity)
                        materialShowcaseView.setTarget(dashBoardFragment.binding?.subtitleText)
                        materialShowcaseView.withRectangleShape()
                        materialShowcaseView.setContentText("View All Your Loyalty Tier Benefits.")
                        materialShowcaseView.setDismissOnTouch(true)
                        sequence.addSequenceItem(materialShowcaseView.build())
                    }
                    // The order in which the three dashboard sections are toured depends on the mode.
                    val position: Int = if (dashBoardFragment.dashboardViewModel.modePosition != 0) {
                        // A non-zero modePosition gives 1 when modeFlag is true and 4 when it is
                        // false; a modePosition of 0 gives 2 when modeFlag is true and 3 when it
                        // is false.
                        if (dashBoardFragment.dashboardViewModel.modeFlag) 1 else 4
                    } else if (dashBoardFragment.dashboardViewModel.modeFlag) {
                        2
                    } else {
                        3
                    }
                    // Section order per case: 1 is top, bottom, middle; 2 is bottom, middle, top;
                    // 3 is middle, bottom, top; 4 is top, middle, bottom. Example: modePosition 2
                    // with modeFlag false gives 4, the plain top-to-bottom order. Each add call
                    // appends to the same sequence after the steps above.
                    when (position) {
                        1 -> {
                            dashBoardFragment?.addTopShowcases(sequence)
                            dashBoardFragment?.addBottomShowcases(sequence)
                            dashBoardFragment?.addMiddleShowcases(sequence)
                        }
                        2 -> {
                            dashBoardFragment?.addBottomShowcases(sequence)
                            dashBoardFragment?.addMiddleShowcases(sequence)
                            dashBoardFragment?.addTopShowcases(sequence)
                        }
                        3 -> {
                            dashBoardFragment?.addMiddleShowcases(sequence)
                            dashBoardFragment?.addBottomShowcases(sequence)
                            dashBoardFragment?.addTopShowcases(sequence)
                        }
                        4 -> {
                            dashBoardFragment?.addTopShowcases(sequence)
                            dashBoardFragment?.addMiddleShowcases(sequence)
                            dashBoardFragment?.addBottomShowcases(sequence)
                        }
                    }
                    // The loyalty transactions step is again limited to loyalty customers and
                    // comes after all three sections.
                    if (dashBoardFragment.appPreferences.loyaltyCustomer != null) {
                        // This target is looked up in the activity, not the fragment binding. If
                        // the activity layout lacks dash_loyalty, the !! throws and no tour
                        // starts, although the help flag was already edited above.
                        val view = dashBoardFragment.requireActivity().findViewById<View>(R.id.dash_loyalty)!!
                        dashBoardFragment.showcaseViews.put(dashBoardFragment.showcaseIndex, view)
                        dashBoardFragment.showcaseIndex++
                        val materialShowcaseView2 =
                            MaterialShowcaseView.Builder(dashBoardFragment.activity)
                        materialShowcaseView2.setTarget(view)
                        materialShowcaseView2.withRectangleShape()
                        materialShowcaseView2.setContentText("View Your Loyalty Transactions Here.")
                        materialShowcaseView2.setDismissOnTouch(true)
                        sequence.addSequenceItem(materialShowcaseView2.build())
                    }
                    // The call and assistant steps are always the last two in the tour, in that
                    // order; dash_call and dash_assist must exist in the activity layout, or !!
                    // throws.
                    val call = dashBoardFragment.requireActivity().findViewById<View>(R.id.dash_call)!!
                    dashBoardFragment.showcaseViews.put(dashBoardFragment.showcaseIndex, call)
                    dashBoardFragment.showcaseIndex++
                    val materialShowcaseView3 =
                        MaterialShowcaseView.Builder(dashBoardFragment.activity)
                    materialShowcaseView3.setTarget(call)
                    materialShowcaseView3.withRectangleShape()
                    materialShowcaseView3.setContentText("Contact Us.We Are Happy To Assist You.")
                    materialShowcaseView3.setDismissOnTouch(true)
                    sequence.addSequenceItem(materialShowcaseView3.build())
                    val assistance = dashBoardFragment.requireActivity().findViewById<View>(R.id.dash_assist)!!
                    dashBoardFragment.showcaseViews.put(dashBoardFragment.showcaseIndex, assistance)
                    dashBoardFragment.showcaseIndex++
                    val materialShowcaseView4 =
                        MaterialShowcaseView.Builder(dashBoardFragment.activity)
                    materialShowcaseView4.setTarget(assistance)
                    materialShowcaseView4.withRectangleShape()
                    materialShowcaseView4.setContentText("S-Assist : Your Virtual Car Assistant.")
                    materialShowcaseView4.setDismissOnTouch(true)
                    sequence.addSequenceItem(materialShowcaseView4.build())

                    // Shows the queued steps one after another; a sequence with no steps shows nothing.
                    sequence.start()
                    // Invoked with false straight after start, not when the tour ends, and skipped
                    // when no callback is set.
                    dashBoardFragment.dashboardViewModel.showcaseCallback?.invoke(false)
                }
            }
            1 -> {
                // In kind 1 the emitted value is the repair list for the adapter, cast without any
                // check on its elements, so a wrong element type surfaces only when the adapter
                // reads an item.
                val dashBoardFragment = fragment as DemandSelectionFragment
                val requestCount = t as List<com.ixsator.rewards.data_model.DemandRepair>
                val binding = dashBoardFragment.binding
                // With no binding, as when the view is gone, the list is not shown, but the
                // visibility and count steps below still run with null views.
                if (binding != null) {
                    val editText = binding.searchInput
                    // The text watcher and the decoration are added once per binding, so repeated
                    // emissions do not stack text watchers and item spacing.
                    val firstBind = searchBinding?.get() !== binding
                    if (firstBind) {
                        // Replacing the weak reference drops the old binding; once it has been
                        // collected, get returns null, so any later binding also counts as first.
                        searchBinding = WeakReference<Any>(binding)
                        editText.addTextChangedListener(SearchTextWatcher(binding, dashBoardFragment))
                    }
                    val recyclerView = dashBoardFragment.binding?.recyclerView
                    if (recyclerView != null) {
                        // Nested scrolling is turned off and a new layout manager is set on every
                        // emission; unlike the decoration, setting these twice replaces rather
                        // than stacks.
                        recyclerView.isNestedScrollingEnabled = false
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context)
                        if (firstBind) {
                            recyclerView.addItemDecoration(
                                SpacingItemDecoration(
                                    AppUtils.getDimensionPx(
                                        recyclerView.context,
                                        R.dimen._12sdp
                                    ), true
                                )
                            )
                        }
                        // A new adapter over the emitted list replaces the old one each time, so
                        // the rows always show the latest emission.
                        recyclerView.adapter =
                            DemandRepairAdapter2(requestCount, dashBoardFragment.onRepairSelect)
                    }
                    // setOnClickListener keeps one listener per view, so setting these again on
                    // each emission replaces the previous dispatcher instead of adding another.
                    dashBoardFragment.binding?.backButton?.setOnClickListener(
                        ClickDispatcher3(14, dashBoardFragment)
                    )
                    dashBoardFragment.binding?.filterButton?.setOnClickListener(
                        ClickRouter(18, dashBoardFragment)
                    )
                    dashBoardFragment.binding?.applyButton?.setOnClickListener(
                        ClickDispatcher(15, dashBoardFragment)
                    )
                }
                // Visibility follows state.items, not the emitted list, so the two can differ.
                // Empty items hide the count and back button and, when hasAny is true, show the
                // filter button; non-empty items do the reverse. When hasAny is false, the filter
                // button is left as it was.
                if (dashBoardFragment.state.items.size == 0) {
                    val context = dashBoardFragment.context
                    // Without a context, as after detach, the show and hide calls are skipped.
                    if (context != null) {
                        AppUtils.hideViews(
                            context,
                            dashBoardFragment.binding?.countText
                            , dashBoardFragment.binding?.backButton
                        )
                    }

                    if (dashBoardFragment.state.hasAny) {
                        val filterContext = dashBoardFragment.context
                        if (filterContext != null) {
                            AppUtils.showViews(
                                filterContext,
                                dashBoardFragment.binding?.filterButton
                            )
                        }
                    }

                } else {
                    val context = dashBoardFragment.context
                    if (context != null) {
                        AppUtils.showViews(
                            context,
                            dashBoardFragment.binding?.countText
                            , dashBoardFragment.binding?.backButton
                        )
                    }

                    if (dashBoardFragment.state.hasAny) {
                        val filterContext = dashBoardFragment.context
                        if (filterContext != null) {
                            AppUtils.hideViews(
                                filterContext,
                                dashBoardFragment.binding?.filterButton
                            )
                        }
                    }
                }

                // The count comes from state.items, so three items make the text read 3, whatever
                // the size of the emitted list.
                dashBoardFragment.binding?.countText?.text = dashBoardFragment.state.items.size.toString()
            }
            else -> {
                // In every other kind, the city popup is rebuilt from viewModel.cityList.value on
                // each emission.
                val badgesFragment = this.fragment as BadgesEnquireNowFragment
                val onRepairSelect = t as List<*>?
                val mContext = badgesFragment.context
                // A new PopupMenu anchored to confirmInput replaces the old one each time, so
                // cities do not pile up across emissions.
                badgesFragment.popupCityMenuHome =
                    PopupMenu(mContext, badgesFragment.binding?.confirmInput)
                val repairList = badgesFragment.viewModel.cityList.value
                val newLocations: List<String?> =
                    repairList?.map { it.getCITY_DESC() }?.toMutableList() ?: ArrayList<String?>()
                for (locationItem in newLocations) {
                    // Each description is upper-cased with the default locale, so the result
                    // follows that locale's case rules, and a null description is passed on as a
                    // null title.
                    badgesFragment.popupCityMenuHome.menu.add(locationItem?.uppercase(Locale.getDefault()))
                }
            }
        }
    }
}
