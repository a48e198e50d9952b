package navigation

import androidx.fragment.app.FragmentTransaction

/**
 * The transaction the demand selection's submit runs when it does not finish: the selected-list
 * step of the flow (the same as [DemandRepairFragment.instance]).
 */
val DemandSelectionTransition: FragmentTransaction.() -> FragmentTransaction
    get() = DemandRepairFragment.instance
