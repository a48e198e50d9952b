/*
 * Opens FaqActivity twice under Robolectric. The first time the backend is up, and the test checks
 * the list's group count and its first question. The second time the server has been stopped, and
 * the test checks that the error text is toasted.
 */
package app.login

import android.widget.ExpandableListView
import com.ixsator.rewards.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 15's FAQ: the login screens' FAQ lists the backend's public questions. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun listsTheBackendsQuestions_andSaysWhenTheyCannotBeHad() {
        val faq = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val list = faq.findViewById<ExpandableListView>(R.id.faq_list)
        // The adapter stays null until the questions are bound, so the checks wait for it.
        await("the FAQs") { list.expandableListAdapter != null }
        assertEquals(4, list.expandableListAdapter.groupCount)
        assertEquals("How do I book a service?", list.expandableListAdapter.getGroup(0))

        // Stopping the server makes the second activity's request fail; ShadowToast reads the
        // toast it raises.
        server.stop()
        Robolectric.buildActivity(FaqActivity::class.java).setup()
        await("the error") { ShadowToast.getTextOfLatestToast() == faq.getString(R.string.error) }
    }
}
