/*
 * Turns each ResponseWrapper emission of claim details into the list's content. On success it
 * builds four fixed rows in stage order (Intimation, Survey, Assessment, Settlement), sets a new
 * ClaimDetailAdapter and expands row DEFAULT_INDEX. On error it shows the title and subtitle and
 * hides the list. Any other state is ignored.
 */
package app.insurance.dashboard

import adapter.ClaimDetailAdapter
import androidx.lifecycle.Observer
import app.databinding.ListHolderBinding
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.ClaimDetailModel
import com.ixsator.rewards.data_model.ClaimDetails
import com.ixsator.rewards.data_model.ResponseWrapper

class ClaimDetailsObserver constructor(
    private val binding: ListHolderBinding,
    private val fragment: ClaimDetailsFragment,
) :
    Observer<ResponseWrapper<ClaimDetails>> {
    override fun onChanged(response: ResponseWrapper<ClaimDetails>) {
        when (response) {
            is ResponseWrapper.Success -> {
                // data!! throws if a Success arrives with null data.
                val claimDetail = listOf(
                    ClaimDetailModel(
                        "Intimation", response.data!!.intimation,
                    ),
                    ClaimDetailModel(
                        "Survey", response.data!!.survey,
                    ),
                    ClaimDetailModel(
                        "Assessment", response.data!!.Assessment,
                    ),
                    ClaimDetailModel(
                        "Settlement", response.data!!.settlement,
                    ),
                )
                // A fresh adapter is set on every emission, so any expanded row returns to
                // DEFAULT_INDEX, the Intimation row.
                val claimDetailAdapter = ClaimDetailAdapter("claim", claimDetail)
                with(binding.recyclerView) {
                    adapter = claimDetailAdapter
                    (adapter as ClaimDetailAdapter).toggleExpanded(
                        ClaimDetailsFragment.DEFAULT_INDEX
                    );
                }
            }
            is ResponseWrapper.Error -> with(fragment.binding) {
                // Skipped when the fragment's binding is null; each show or hide step also needs
                // the fragment's context.
                this?.run {
                    fragment.context?.run {
                        AppUtils.showViews(this, titleView, subtitleView)
                    }
                    fragment.context?.run {
                        AppUtils.hideViews(this, recyclerView)
                    }
                }
            }
            else -> {}
        }
    }
}
