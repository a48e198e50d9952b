package cancellation

import androidx.fragment.app.Fragment

/**
 * Screen listing the reasons an appointment can be cancelled (adapter.CancelReasonViewHolder is its
 * list adapter and only needs its context).
 */
class CancelReasonFragment : Fragment()
