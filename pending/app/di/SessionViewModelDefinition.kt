package app.di

import android.app.Application
import app.rewards.callbacks.FuelViewModel

/**
 * Creates FuelViewModel from the scope's Application binding; the cast throws for another type.
 */
object SessionViewModelDefinition : Function2<pk.b_2, nk.a_2, FuelViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): FuelViewModel {
        return FuelViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
