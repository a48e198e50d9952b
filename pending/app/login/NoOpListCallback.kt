package app.login

import com.ixsator.rewards.data_model.LoginModel

/**
 * Passed where a list callback is required but the delivered list is ignored.
 */
object NoOpListCallback : (List<LoginModel>) -> Unit {
    override fun invoke(it: List<LoginModel>) {
    }
}
