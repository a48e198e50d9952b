/*
 * Forwards a loaded transactions reply to the points history fragment's showTransactions. As a
 * function object, it can be passed wherever the request expects a success callback.
 */
package com.ixsator.rewards.fragment.fuelLocator

import com.ixsator.rewards.data_model.IoclTransactionResponce

/** Success callback of the IOCL points history request: hands the reply to the screen's list. */
class TransactionsLoadedHandler(private val fragment: IoclPointsHistoryFragment) : (IoclTransactionResponce) -> Unit {
    override fun invoke(response: IoclTransactionResponce) {
        fragment.showTransactions(response)
    }
}
