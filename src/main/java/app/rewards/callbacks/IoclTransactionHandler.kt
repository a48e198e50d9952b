/*
 * Routes a transaction response either to a success callback or to a message callback, depending
 * on its error flag and whether data is present.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.IoclTransactionResponce

class IoclTransactionHandler(
    private val onSuccess: ((IoclTransactionResponce) -> Unit)?,
    private val onMessage: ((String) -> Unit)?
) : (IoclTransactionResponce) -> Unit {

    override fun invoke(responce: IoclTransactionResponce) {
        val successful = responce.error == false
        val transactions = responce.data

        when {
            // Success still fires when the transaction list is null; the no-transaction message
            // follows it.
            successful && transactions != null -> {
                onSuccess?.invoke(responce)
                if (transactions.loyTransactionList == null) {
                    onMessage?.invoke("No transaction found for this user")
                }
            }

            responce.error == true && transactions == null -> {
                onMessage?.invoke("Data not found")
            }

            else -> {
                // Reached when error is null, when error is true with data present, or when error
                // is false without data; a null errors prints as "null".
                onMessage?.invoke(responce.errors?.errorMessage.toString())
            }
        }
    }
}
