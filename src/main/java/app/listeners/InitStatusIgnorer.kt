/*
 * Initialization callback that takes the status and does nothing with it.
 */
package app.listeners

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus

object InitStatusIgnorer : Function1<InitializationStatus, Unit> {
	override fun invoke(initStatus: InitializationStatus) {
	}
}
