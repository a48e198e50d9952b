/*
 * Splits one insurance-detail response into two view-model values, one for insurance and one for
 * claims. Each value is set to Success with that list's first entry, or to Error with an empty
 * message otherwise.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.InsuranceDetailResponse
import com.ixsator.rewards.data_model.ResponseWrapper

class InsuranceAndClaimsHandler(private val viewModel: InsuranceViewModel) :
    Function1<InsuranceDetailResponse, Unit> {
    override fun invoke(it: InsuranceDetailResponse) {
        // An empty list is reported as a failure; only its first entry is checked.
        if (it.insurance != null && it.insurance.isNotEmpty() && (it.insurance[0].error_cd == null || it.insurance[0].error_cd == "0")) {
            viewModel.insuranceDetailsList.value =
                ResponseWrapper.Success(it.insurance[0])

        } else {
            viewModel.insuranceDetailsList.value = ResponseWrapper.Error("")
        }
        // Claims are judged independently, so insurance can succeed while claims fail; a null or
        // "0" error_cd counts as success.
        if (it.claims != null && it.claims.isNotEmpty() && (it.claims[0].error_cd == null || it.claims[0].error_cd == "0")) {
            viewModel.claimDetailsList.value =
                ResponseWrapper.Success(it.claims[0])
        } else {
            viewModel.claimDetailsList.value = ResponseWrapper.Error("")
        }
    }
}
