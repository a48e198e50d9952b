/*
 * When a subscription starts, this switches EmergencyContactsViewModel's optional onLoadingChanged
 * listener to true; the Disposable is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class LoadingFlagOnCallback(
    private val viewModel: EmergencyContactsViewModel
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable){
        viewModel.onLoadingChanged?.invoke(true)
    }

}
