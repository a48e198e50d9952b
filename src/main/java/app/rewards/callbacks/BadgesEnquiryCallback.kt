/*
 * Routes a badges enquiry response to one of two optional callbacks by its status code.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.BadgesEnquiryResponse

class BadgesEnquiryCallback(
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?
) : Function1<BadgesEnquiryResponse, Unit> {
    override fun invoke(p1: BadgesEnquiryResponse) {
        // Any code other than 200 counts as failure and passes the response message to onError;
        // when the matching callback is null, nothing happens.
        if (p1.code != 200) {
            onError?.invoke(p1.message)
        } else{
            onSuccess?.invoke()
        }
    }
}
