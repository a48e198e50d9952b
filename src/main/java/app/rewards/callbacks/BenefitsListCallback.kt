/*
 * Casts an untyped result to a list of BenefitsListModel and passes it to the optional listener;
 * with no listener nothing happens.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.BenefitsListModel

class BenefitsListCallback(
    private val listener: ((List<BenefitsListModel>) -> Unit)?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val list = p1 as List<BenefitsListModel>?
        listener?.invoke(list!!)
    }
}
