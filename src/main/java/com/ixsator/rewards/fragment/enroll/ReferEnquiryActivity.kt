/*
 * Shows the refer-a-friend form: onCreate sets a plain FrameLayout as the content view and puts a
 * ReferFriendFragment in it, with the launching intent's extras as its arguments.
 */
package com.ixsator.rewards.fragment.enroll

import android.os.Bundle
import com.ixsator.rewards.R
import android.widget.FrameLayout
import com.ixsator.rewards.BaseActivity

/**
 * Screen that hosts the refer-a-friend form ([ReferFriendFragment]); BadgeDetailsFragment opens it for the "REFF" badge with request code 10 and the fragment closes it through onBackPressed.
 */
class ReferEnquiryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.container }
        setContentView(container)
        // This is skipped after recreation, because the fragment manager has already restored the
        // fragment; adding it again would stack a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, ReferFriendFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
