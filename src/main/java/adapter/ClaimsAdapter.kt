/*
 * Shows a list of claims as data-bound rows. Each row gets its claims model and two button
 * listeners. Each listener is built with this adapter, the row's position and the value 2.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyClaimsBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyClaimsModel

class ClaimsAdapter(
        activity: FragmentActivity,
        val claims: List<MyClaimsModel>
) : RecyclerView.Adapter<ClaimsAdapter.ClaimHolder>() {
    /**
     * Kept as a plain Activity reference, although the constructor only accepts a
     * FragmentActivity.
     */
    val activity: Activity = activity


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimHolder {
        return ClaimHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_insurance_claims,
                        parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: ClaimHolder, position: Int) {
        holder.binding.apply {
            // Runs before the new claims value is assigned, so the model set on the next line
            // reaches the views on the binding's next scheduled pass, not at once.
            executePendingBindings()
            claims = this@ClaimsAdapter.claims[position]
            // The position is captured when the row is bound, so the listener keeps that index
            // even if the row later moves.
            secondaryButton.setOnClickListener(DispatchClickListener(this@ClaimsAdapter, position,2))
            primaryButton.setOnClickListener(ClaimDetailClickListener(this@ClaimsAdapter, position,2))
        }
    }

    override fun getItemCount(): Int {
        return claims.size
    }

    class ClaimHolder(val binding: MyClaimsBinding) : RecyclerView.ViewHolder(binding.root)
}
