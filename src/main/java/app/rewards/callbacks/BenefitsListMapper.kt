/*
 * Turns an array of loyalty benefit responses into list entries, each labelled with a tier name
 * from the customer provider.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.BenefitsListModel
import com.ixsator.rewards.data_model.LoyaltyBenefitsResponse

class BenefitsListMapper (private val owner: LoyaltyViewModel) :
    (Array<Any?>) -> ArrayList<BenefitsListModel> {

    /**
     * Each element is cast to LoyaltyBenefitsResponse, so a null or other-typed element throws. A
     * null customer gives empty tier names, and an empty array gives an empty list.
     */
    override fun invoke(responses: Array<Any?>): ArrayList<BenefitsListModel> {
        val arrayList = ArrayList<BenefitsListModel>()
        // i counts positions, so only index 0 gets the current tier; three responses give current,
        // next, next.
        var i = 0
        for (loyaltyBenefitsResponse in responses) {
            // The first response belongs to the current tier, the others to the next tier
            arrayList.add(if (i == 0) BenefitsListModel(
                (owner.customerProvider.invoke()?.p_tier_name ?: ""),
                loyaltyBenefitsResponse as LoyaltyBenefitsResponse
            ) else BenefitsListModel(
                (owner.customerProvider.invoke()?.p_next_tier_name ?: ""), loyaltyBenefitsResponse as LoyaltyBenefitsResponse
            ))
            i++
        }
        return arrayList
    }
}
