/*
 * Publishes the FAQ response to the view model's LiveData, then reports ErrorStatus(90) to the
 * optional callback.
 */
package app.rewards.callbacks

import status.ErrorStatus
import com.ixsator.rewards.data_model.FAQDataResponseModel

class FaqDataHandler(
    private val viewModel: LoginViewModel,
    private val resultCallback: ((ErrorStatus) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        // A response of any other type throws here.
        viewModel.faqLiveData.value = responseObject as FAQDataResponseModel
        resultCallback?.invoke(ErrorStatus(90))
    }
}
