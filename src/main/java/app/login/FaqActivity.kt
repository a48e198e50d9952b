/*
 * Shows the FAQ list on the login side. The list is filled from the login view model's FAQ
 * LiveData, and a failed fetch shows a toast.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import adapter.FaqExpandableAdapter
import app.listeners.AppUtils
import app.rewards.callbacks.LoginViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The FAQ screen reached from the login screens: the public FAQs, a question opening its answer. */
class FaqActivity : BaseActivity() {
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        val list = findViewById<ExpandableListView>(R.id.faq_list)
        // The observer is attached before the fetch so the result reaches the list. Each emission
        // builds a new adapter from every public group's FAQs, concatenated in group order.
        viewModel.faqLiveData.observe(this) { faqs ->
            list.setAdapter(FaqExpandableAdapter(faqs.Result.result.Public.flatMap { it.FAQs }))
        }
        // The callback only reports failure: any code other than 90 shows the generic error toast.
        viewModel.fetchFaqList { if (it.code != 90) AppUtils.showToast(this, getString(R.string.error)) }
    }

    companion object {
        /** Opens the FAQs over [activity]. */
        @JvmStatic
        fun gotoNextView(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, FaqActivity::class.java))
        }
    }
}
