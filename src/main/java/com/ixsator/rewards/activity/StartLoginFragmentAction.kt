/*
 * Adds a new LoginFragment to container_login under LoginFragment.TAG, then returns the same
 * transaction so the caller can go on using it.
 */
package com.ixsator.rewards.activity

import androidx.fragment.app.FragmentTransaction
import com.ixsator.rewards.R
import app.login.LoginFragment

object StartLoginFragmentAction : (FragmentTransaction) -> FragmentTransaction {
    override fun invoke(t: FragmentTransaction): FragmentTransaction {
        t.add(R.id.container_login, LoginFragment(), LoginFragment.TAG)
        return t
    }

}
