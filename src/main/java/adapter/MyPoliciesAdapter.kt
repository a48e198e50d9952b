/*
 * Shows the user's policies, and each row binds its MyPolicyModel. Taps on the detail button and
 * the detail text both go to a PolicyNavigationAction built with this adapter and the row
 * position. The secondary button only shows a short toast. The policy's POLICY_STATUS decides
 * which action views AppUtils.showViews is asked to show.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PolicyBinding
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyPolicyModel

class MyPoliciesAdapter(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
     val policies: List<MyPolicyModel>,
) : RecyclerView.Adapter<MyPoliciesAdapter.MyPoliciesViewHolder>() {

    class MyPoliciesViewHolder(val myPoliciesListBinding: PolicyBinding) :
        RecyclerView.ViewHolder(myPoliciesListBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyPoliciesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = PolicyBinding.inflate(
            inflater,
            parent,
            false
        )

        return MyPoliciesViewHolder(binding!!)
    }

    /**
     * Holds only the binding that onCreateViewHolder made last; rows are bound through their own
     * holder's binding, not through this field.
     */
    var binding:PolicyBinding?=null
    override fun onBindViewHolder(holder: MyPoliciesViewHolder, position: Int) {
        val policy = policies[position]
        holder.myPoliciesListBinding.setPolicy(policy)

        holder.myPoliciesListBinding.apply {
            val actionArray = arrayOf<View>(btnViewDetail, tvViewDetail)

            // Both views share one listener made for this position, so tapping either one starts
            // the same action.
            AppUtils.setClickListeners(*actionArray, listener = PolicyNavigationAction(this@MyPoliciesAdapter, position))

            secondaryButton.setOnClickListener { Toast.makeText(
                activity,
                activity.getString(R.string.temporary_not_goes_live),
                Toast.LENGTH_SHORT
            ).show() }

            // A null POLICY_STATUS leaves the views as they are. A positive status such as 1 shows
            // secondaryButton and tvViewDetail, while 0 or less shows btnViewDetail.
            policy.POLICY_STATUS?.let {
                holder.itemView.context?.let { context ->
                    if (it > 0) {
                        AppUtils.showViews(context, secondaryButton, tvViewDetail)
                    } else {
                        AppUtils.showViews(context, btnViewDetail)
                    }
                }
            }

        }
    }

    override fun getItemCount() = policies.size
}
