package app.rewards.callbacks

import com.ixsator.rewards.data_model.InsuranceClaimTrackResponse
import com.ixsator.rewards.data_model.MIClaimTrackModel

class ClaimTrackFirstHandler(callback: (MIClaimTrackModel) -> Unit) : (InsuranceClaimTrackResponse) -> Unit {
  val callback: (MIClaimTrackModel) -> Unit = callback

  override fun invoke(value: InsuranceClaimTrackResponse) {
    // Only the first cursor entry is forwarded; an empty cursor forwards nothing.
    callback(value.result.pMyCursor.firstOrNull() ?: return)
  }
}
