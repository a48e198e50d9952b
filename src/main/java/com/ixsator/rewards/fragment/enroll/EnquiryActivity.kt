/*
 * Shows the badge enquiry form full-screen: onCreate sets a plain FrameLayout as the content view
 * and puts a BadgesEnquireNowFragment in it, with the launching intent's extras as its arguments.
 */
package com.ixsator.rewards.fragment.enroll

import android.os.Bundle
import com.ixsator.rewards.R
import android.widget.FrameLayout
import com.ixsator.rewards.BaseActivity

/**
 * Screen that hosts the enquire-now form of a badge ([BadgesEnquireNowFragment]); BadgeDetailsFragment opens it from the badge's action button.
 */
class EnquiryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.container }
        setContentView(container)
        // This is skipped after recreation, because the fragment manager has already restored the
        // fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, BadgesEnquireNowFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
