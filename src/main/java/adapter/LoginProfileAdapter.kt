/*
 * Lists login profiles as selectable rows and reports the tapped position through onSelect. Each
 * bind attaches a ClickDispatcher2 of type 1, which casts back to this adapter and calls onSelect
 * with the position captured at bind time. A row's look follows its model's isSelected flag. The
 * adapter holds no selection state, so the caller must update the flags and refresh the list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel
import app.databinding.LoginBinding2

/**
 * Adapter for the Models of Type Login
 */
class LoginProfileAdapter(val profiles: List<LoginModel>?, val onSelect: ((Int) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoginViewHolder
        val model = profiles!![position]
        val binding = viewHolder.binding
        binding.loginModel = model
        holder.itemView.setOnClickListener(ClickDispatcher2(this, position, 1))

        // Background and text colour are set on both branches, so a recycled row never keeps the
        // highlight of the profile it showed before.
        val color: Int
        if (model.isSelected) {
            binding.container.setBackgroundResource(R.drawable.row_profile_selected)
            color = R.color.colorPrimary
        } else {
            binding.container.setBackgroundResource(R.drawable.row_profile_unselected)
            color = R.color.row_text_color
        }
        binding.secondaryText.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
        binding.primaryText.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LoginBinding2 = DataBindingUtil.inflate<LoginBinding2>(
            inflater, R.layout.row_login_profile,
            parent, false
        )!!
        return LoginViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // profiles must not be null; a null list throws both here and in onBindViewHolder.
        return profiles!!.size
    }

    class LoginViewHolder(val binding: LoginBinding2) : RecyclerView.ViewHolder(binding.root)
}
