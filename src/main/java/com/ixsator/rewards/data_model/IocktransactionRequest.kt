/*
 * Carries only a phone number, which the type allows to be null.
 */
package com.ixsator.rewards.data_model

data class IocktransactionRequest (

        val phoneNumber:String?)
