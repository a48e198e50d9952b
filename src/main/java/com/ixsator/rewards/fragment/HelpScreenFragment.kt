/*
 * Runs an intro pager with a dots indicator and Skip and Next buttons, then leaves for the
 * dashboard. onCreateView finds the four required views and keeps them in binding, or throws if
 * one is missing. onViewCreated starts a preference update, gives the image list to the pager
 * adapter and routes both buttons to onClick, which either pages forward or navigates.
 */
package com.ixsator.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.databinding.PagerViews
import app.listeners.AppPreferences
import listeners.PreferenceUpdate
import app.listeners.TaskLauncher
import adapter.IntroPagerAdapter
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.koin.android.ext.android.inject

class HelpScreenFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before the view is returned, so it is already set by the time
     * onViewCreated runs.
     */
    private var binding: PagerViews? = null
    private val viewModel: AppPreferences by inject()
    /**
     * Drawable references, one per intro page; the list size sets the last page index that onClick
     * compares against, which is 7 for these eight entries.
     */
    private val introImages = arrayListOf(
        "@drawable/loyalty_intro",
        "@drawable/car_count_intro",
        "@drawable/document_count_intro",
        "@drawable/book_service_intro",
        "@drawable/service_history_intro",
        "@drawable/view_policy_intro",
        "@drawable/loyalty_icon_intro",
        "@drawable/contact_msil_intro"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = viewModel
        // Starts PreferenceUpdate on the preferences' own scope every time the view is created.
        TaskLauncher.launch(preferences.scope, PreferenceUpdate(preferences))
        if (binding != null) {
            val pagerViews = binding as PagerViews
            val adapter = IntroPagerAdapter(this@HelpScreenFragment.getChildFragmentManager(), introImages)
            pagerViews.viewPager.adapter = adapter
            pagerViews.indicator.setViewPager(pagerViews.viewPager)
        }
        if (binding != null) {
            val pagerViews = binding as PagerViews
            pagerViews.skipButton.setOnClickListener(this)
            pagerViews.nextButton.setOnClickListener(this)
        }
    }

    private fun navigateToDashboard() {
        // Does nothing when the fragment has no activity, because the nav controller is looked up
        // from the activity's dashboard nav host.
        activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(R.id.action_dashboard_clear_stack, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_help_screen, container, false)
        val layout = view as ConstraintLayout
        // id of the view being looked up, reported if it is missing
        var id = R.id.btnNext
        // Views are looked up in the order Next, Skip, dots indicator, pager, and id moves on
        // before each lookup, so the exception names the first view that is missing.
        val nextButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnNext)
        if (nextButton != null) {
            id = R.id.btnSkip
            val skipButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSkip)
            if (skipButton != null) {
                id = R.id.dots_indicator
                val indicator = ViewBindings.findChildViewById<DotsIndicator>(view, R.id.dots_indicator)
                if (indicator != null) {
                    id = R.id.view_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager)
                    if (viewPager != null) {
                        binding = PagerViews(layout, nextButton, skipButton, indicator, viewPager)
                        return layout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Skip goes straight to navigation; a null view or any id other than Skip or Next is
        // ignored.
        if (id == null || id != R.id.btnSkip) {
            if (id == null || id != R.id.btnNext) {
                return
            }
            val pagerViews = binding
            if (pagerViews == null) {
                return
            }
            // With eight images the last index is 7: Next on pages 0 to 6 moves one page on, while
            // Next on page 7 navigates just as Skip does.
            if (pagerViews.viewPager.currentItem != introImages.size - 1) {
                pagerViews.viewPager.currentItem = pagerViews.viewPager.currentItem + 1
                return
            }
        }
        navigateToDashboard()
    }
}
