/*
 * Sets the binding's slidePager to the page index it receives; any argument that is not an Int
 * makes the cast throw.
 */
package com.ixsator.rewards.fragment.enroll

import app.databinding.PagerBinding

class BenefitScrollCallback(private val binding: PagerBinding) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val index = p0 as Int
        val indicator = binding.slidePager
        indicator.currentItem = index
    }
}
