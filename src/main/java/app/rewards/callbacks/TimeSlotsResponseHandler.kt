/*
 * Handles time-slot responses for ServiceViewModel. An error body reports a message and empties
 * slotsTimeLiveData; otherwise the first date entry goes to onSuccess.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.SlotsTimeResponseBody

class TimeSlotsResponseHandler(
    private val viewModel: ServiceViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((SlotsTimeResponseBody.TimeSlotsResponse) -> Unit)?
) : (SlotsTimeResponseBody) -> Unit {

    override fun invoke(body: SlotsTimeResponseBody) {
        if (body.error == true) {
            // The message is read from the first entry of the nested errors list, with fixed
            // fallback text when any link in that chain is null.
            onError?.invoke(body.errors?.errors?.get(0)?.errorMessage ?: "something went wrtong")
            // An empty list is set instead of null, so observers receive a cleared slot list.
            viewModel.slotsTimeLiveData.value = ArrayList()
        } else {
            // Only the first date entry is delivered; a null or empty data list skips
            // onSuccess.
            body.data?.firstOrNull()?.let { slotsDateModel ->
                onSuccess?.invoke(slotsDateModel)
            }

        }

    }

}
